package com.weldero.collection.security;

import java.io.Serializable;

/**
 * A type of access to a collection.
 */
public class AccessType implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String description;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
