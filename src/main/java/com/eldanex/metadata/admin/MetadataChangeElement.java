package com.eldanex.metadata.admin;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * One change of a metadata change list: the element changed and the kind of change.
 */
public class MetadataChangeElement implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _elementId;

	private String _elementType;

	private String _changeType;

	public TeamsIdentifier getElementId()
	{
		return _elementId;
	}

	public void setElementId(TeamsIdentifier elementId)
	{
		_elementId = elementId;
	}

	public String getElementType()
	{
		return _elementType;
	}

	public void setElementType(String elementType)
	{
		_elementType = elementType;
	}

	public String getChangeType()
	{
		return _changeType;
	}

	public void setChangeType(String changeType)
	{
		_changeType = changeType;
	}
}
