package com.weldero.collection;

import com.weldero.common.SortOrder;

import java.io.Serializable;

/**
 * Sorts the assets of a collection.
 */
public class CollectionAssetsSortCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String sortField;

	private SortOrder sortOrder;

	public String getSortField()
	{
		return sortField;
	}

	public void setSortField(String sortField)
	{
		this.sortField = sortField;
	}

	public SortOrder getSortOrder()
	{
		return sortOrder;
	}

	public void setSortOrder(SortOrder sortOrder)
	{
		this.sortOrder = sortOrder;
	}
}
