package com.eldanex.search;

import java.io.Serializable;

/**
 * A summary of the results of a search: the hit count.
 */
public class SearchResultSummary implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int _totalHitCount;

	public int getTotalHitCount()
	{
		return _totalHitCount;
	}

	public void setTotalHitCount(int totalHitCount)
	{
		_totalHitCount = totalHitCount;
	}
}
