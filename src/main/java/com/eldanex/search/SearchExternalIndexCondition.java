package com.eldanex.search;

/**
 * A condition answered by an external index: it stands alone and replaces all other conditions of the search.
 */
public class SearchExternalIndexCondition extends SearchCondition
{
	public SearchExternalIndexCondition()
	{
	}
}
