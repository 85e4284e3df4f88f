package com.eldanex.search;

import java.io.Serializable;

/**
 * A summary of the results of a search.
 */
public class SearchResultSummary implements Serializable
{
	private static final long serialVersionUID = 1L;
}
