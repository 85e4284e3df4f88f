package com.weldero.usage;

import java.io.Serializable;

/**
 * A category asset usages are registered under.
 */
public class UsageCategory implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}
}
