package com.weldero.product;

import java.io.Serializable;
import java.util.List;

/**
 * A page of products with the total count.
 */
public class ProductCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Product> products;

	private int totalCount;

	public List<Product> getProducts()
	{
		return products;
	}

	public void setProducts(List<Product> products)
	{
		this.products = products;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
