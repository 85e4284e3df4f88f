package com.eldanex.search;

/**
 * A condition on a scalar (non-metadata) property of the asset, such as its name or its import date.
 */
public class SearchScalarCondition extends SearchCondition
{
	private String _value;

	public SearchScalarCondition()
	{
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
