package com.eldanex.metadata.inherited;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * The metadata an asset inherits from one container.
 */
public class InheritedMetadataCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _containerId;

	public TeamsIdentifier getContainerId()
	{
		return _containerId;
	}

	public void setContainerId(TeamsIdentifier containerId)
	{
		_containerId = containerId;
	}
}
