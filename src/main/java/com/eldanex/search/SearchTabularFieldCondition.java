package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

/**
 * A condition on one field of a table, within a tabular condition.
 */
public class SearchTabularFieldCondition extends SearchCondition
{
	private TeamsIdentifier _metadataFieldId;

	private TeamsIdentifier _relationalOperatorId;

	private String _value;

	public SearchTabularFieldCondition()
	{
	}

	public SearchTabularFieldCondition(TeamsIdentifier metadataFieldId, TeamsIdentifier relationalOperatorId, String value)
	{
		_metadataFieldId = metadataFieldId;
		_relationalOperatorId = relationalOperatorId;
		_value = value;
	}

	public TeamsIdentifier getMetadataFieldId()
	{
		return _metadataFieldId;
	}

	public void setMetadataFieldId(TeamsIdentifier metadataFieldId)
	{
		_metadataFieldId = metadataFieldId;
	}

	public TeamsIdentifier getRelationalOperatorId()
	{
		return _relationalOperatorId;
	}

	public void setRelationalOperatorId(TeamsIdentifier relationalOperatorId)
	{
		_relationalOperatorId = relationalOperatorId;
	}

	public String getValue()
	{
		return _value;
	}

	public void setValue(String value)
	{
		_value = value;
	}
}
