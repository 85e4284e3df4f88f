package com.weldero.usage;

import java.io.Serializable;

/**
 * An application asset usages are registered from.
 */
public class UsageApplication implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	private String description;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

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
