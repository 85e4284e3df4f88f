package com.eldanex.transformer;

import java.io.Serializable;

/**
 * How a transformer argument is passed to the transformer (its option type), by name.
 */
public class ArgumentOptionType implements Serializable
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
