package evsara.common.common;

import java.io.Serializable;

/**
 * A name and its value.
 */
public class NameValue implements Serializable
{
	private String name;

	private String value;

	public NameValue(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	public String toString()
	{
		return name + "=" + value;
	}
}
