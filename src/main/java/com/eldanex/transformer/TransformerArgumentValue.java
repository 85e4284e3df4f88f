package com.eldanex.transformer;

import java.io.Serializable;

/**
 * One of the values offered for a transformer argument, with its display name.
 */
public class TransformerArgumentValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
