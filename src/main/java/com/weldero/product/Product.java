package com.weldero.product;

import java.io.Serializable;

/**
 * A product assets can be associated with.
 */
public class Product implements Serializable
{
	private static final long serialVersionUID = 1L;
}
