package com.eldanex.transformer;

import java.io.Serializable;

/**
 * The data type of a transformer argument (text, number, ...), by name.
 */
public class ArgumentDataType implements Serializable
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
