package com.weldero.product;

import java.io.Serializable;

/**
 * Criteria for retrieving products.
 */
public class ProductCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
