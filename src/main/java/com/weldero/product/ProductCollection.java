package com.weldero.product;

import java.io.Serializable;

/**
 * The total count of a page of products.
 */
public class ProductCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int totalCount;

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
