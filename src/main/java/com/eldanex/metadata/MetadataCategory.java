package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A category: a named group of metadata fields within a metadata model.
 */
public class MetadataCategory extends MetadataCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	public MetadataCategory()
	{
		super();
	}

	public MetadataCategory(TeamsIdentifier id, String name)
	{
		super(id, name);
	}
}
