package com.eldanex.common;

import java.io.Serializable;

/**
 * The column and order that lists of locked assets are sorted by.
 */
public class LockedSortOptions implements Serializable
{
	private String _sortBy;
	private int _sortOrder;

	public LockedSortOptions(String sortBy, int sortOrder)
	{
		_sortBy = sortBy;
		_sortOrder = sortOrder;
	}

	public String getSortBy()
	{
		return _sortBy;
	}

	public void setSortBy(String sortBy)
	{
		_sortBy = sortBy;
	}

	public int getSortOrder()
	{
		return _sortOrder;
	}

	public void setSortOrder(int sortOrder)
	{
		_sortOrder = sortOrder;
	}
}
