package com.eldanex.metadata.admin;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * One change of a metadata change list: the element changed.
 */
public class MetadataChangeElement implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _elementId;

	public TeamsIdentifier getElementId()
	{
		return _elementId;
	}

	public void setElementId(TeamsIdentifier elementId)
	{
		_elementId = elementId;
	}
}
