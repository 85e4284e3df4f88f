package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * One value of a lookup domain table.
 */
public class LookupValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _key;

	private String _value;

	private String _description;

	private boolean _expired;

	public String getKey()
	{
		return _key;
	}

	public void setKey(String key)
	{
		_key = key;
	}

	public String getValue()
	{
		return _value;
	}

	public void setValue(String value)
	{
		_value = value;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	public boolean isExpired()
	{
		return _expired;
	}

	public void setExpired(boolean expired)
	{
		_expired = expired;
	}
}
