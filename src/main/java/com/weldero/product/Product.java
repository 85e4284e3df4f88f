package com.weldero.product;

import java.io.Serializable;

/**
 * A product assets can be associated with.
 */
public class Product implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String productId;

	public String getProductId()
	{
		return productId;
	}

	public void setProductId(String productId)
	{
		this.productId = productId;
	}
}
