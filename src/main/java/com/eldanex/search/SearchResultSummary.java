package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A summary of the results of a search: the result id and the hit count.
 */
public class SearchResultSummary implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _searchResultId;

	private int _totalHitCount;

	public TeamsIdentifier getSearchResultId()
	{
		return _searchResultId;
	}

	public void setSearchResultId(TeamsIdentifier searchResultId)
	{
		_searchResultId = searchResultId;
	}

	public int getTotalHitCount()
	{
		return _totalHitCount;
	}

	public void setTotalHitCount(int totalHitCount)
	{
		_totalHitCount = totalHitCount;
	}
}
