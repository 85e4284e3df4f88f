package com.weldero.collection;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A template a collection can be created from.
 */
public class CollectionTemplate implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
	}
}
