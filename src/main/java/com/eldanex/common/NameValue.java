package com.eldanex.common;

import java.io.Serializable;

/**
 * A named value, with the value it replaced where there is one.
 */
public class NameValue implements Serializable
{
	private String _name;
	private String _value;
	private String _oldValue;

	public NameValue(String name, String value)
	{
		_name = name;
		_value = value;
	}

	public NameValue(String name, String oldValue, String value)
	{
		_name = name;
		_oldValue = oldValue;
		_value = value;
	}

	public String getName()
	{
		return _name;
	}

	public String getValue()
	{
		return _value;
	}

	public String getOldValue()
	{
		return _oldValue;
	}
}
