package com.eldanex.search;

/**
 * A condition on a tabular field, met when one row of the table meets the conditions of its fields.
 */
public class SearchTabularCondition extends SearchCondition
{
	public SearchTabularCondition()
	{
	}
}
