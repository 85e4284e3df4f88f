package com.eldanex.search;

/**
 * A condition the search plug-in reads as it is, named by a custom key.
 */
public class SearchCustomCondition extends SearchCondition
{
	private String _key;

	private String _value;

	public SearchCustomCondition()
	{
	}

	public SearchCustomCondition(String key, String value)
	{
		_key = key;
		_value = value;
	}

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
}
