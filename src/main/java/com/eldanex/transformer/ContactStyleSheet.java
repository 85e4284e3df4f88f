package com.eldanex.transformer;

import java.io.Serializable;

/**
 * A style sheet of contact sheets, known by its name.
 */
public class ContactStyleSheet implements Serializable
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
