package com.weldero.product;

import java.io.Serializable;

/**
 * Criteria for retrieving product associations.
 */
public class ProductAssociationsCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int offset;

	private int limit;

	private SortField sortField;

	private boolean ascending;

	public int getOffset()
	{
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public int getLimit()
	{
		return limit;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public SortField getSortField()
	{
		return sortField;
	}

	public void setSortField(SortField sortField)
	{
		this.sortField = sortField;
	}

	public boolean isAscending()
	{
		return ascending;
	}

	public void setAscending(boolean ascending)
	{
		this.ascending = ascending;
	}
}
