package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * One level of a cascading group: a column of the cascading table bound to a metadata field.
 */
public class CascadingElement implements Serializable
{
	private static final long serialVersionUID = 1L;

	private CascadingTableElementId _id;

	private TeamsIdentifier _fieldId;

	public CascadingTableElementId getId()
	{
		return _id;
	}

	public void setId(CascadingTableElementId id)
	{
		_id = id;
	}

	public TeamsIdentifier getFieldId()
	{
		return _fieldId;
	}

	public void setFieldId(TeamsIdentifier fieldId)
	{
		_fieldId = fieldId;
	}
}
