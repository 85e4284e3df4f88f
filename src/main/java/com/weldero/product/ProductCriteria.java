package com.weldero.product;

import java.io.Serializable;
import java.util.List;

/**
 * Criteria for retrieving products.
 */
public class ProductCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<String> productIds;

	private int offset;

	private int limit;

	public List<String> getProductIds()
	{
		return productIds;
	}

	public void setProductIds(List<String> productIds)
	{
		this.productIds = productIds;
	}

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
}
