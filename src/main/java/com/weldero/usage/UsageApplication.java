package com.weldero.usage;

import java.io.Serializable;

/**
 * An application asset usages are registered from.
 */
public class UsageApplication implements Serializable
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
