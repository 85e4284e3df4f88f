package com.weldero.product;

import java.io.Serializable;

/**
 * A page of products.
 */
public class ProductCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
