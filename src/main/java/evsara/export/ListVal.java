package evsara.export;

import java.io.Serializable;

/**
 * One value of a transformer attribute's value list: a name and its value.
 */
public class ListVal implements Serializable
{
	private String name;

	private String value;

	public ListVal(String name_, String value_)
	{
		name = name_;
		value = value_;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
