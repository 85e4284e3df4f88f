package com.eldanex.search;

/**
 * A condition the search plug-in reads as it is, named by a custom key.
 */
public class SearchCustomCondition extends SearchCondition
{
	public SearchCustomCondition()
	{
	}
}
