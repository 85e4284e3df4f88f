package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

/**
 * A condition on a scalar (non-metadata) property of the asset, such as its name or its import date.
 */
public class SearchScalarCondition extends SearchCondition
{
	private TeamsIdentifier _fieldId;

	private TeamsIdentifier _relationalOperatorId;

	private String _value;

	public SearchScalarCondition()
	{
	}

	public SearchScalarCondition(TeamsIdentifier fieldId, TeamsIdentifier relationalOperatorId, String value)
	{
		_fieldId = fieldId;
		_relationalOperatorId = relationalOperatorId;
		_value = value;
	}

	public TeamsIdentifier getFieldId()
	{
		return _fieldId;
	}

	public void setFieldId(TeamsIdentifier fieldId)
	{
		_fieldId = fieldId;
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
