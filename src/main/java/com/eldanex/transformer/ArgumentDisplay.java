package com.eldanex.transformer;

import java.io.Serializable;

/**
 * How a transformer argument is shown to the user (its display mode), by name.
 */
public class ArgumentDisplay implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
