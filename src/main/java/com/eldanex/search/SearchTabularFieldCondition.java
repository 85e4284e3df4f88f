package com.eldanex.search;

/**
 * A condition on one field of a table, within a tabular condition.
 */
public class SearchTabularFieldCondition extends SearchCondition
{
	private String _value;

	public SearchTabularFieldCondition()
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
