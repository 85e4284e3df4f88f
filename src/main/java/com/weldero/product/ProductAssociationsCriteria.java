package com.weldero.product;

import java.io.Serializable;

/**
 * Criteria for retrieving product associations.
 */
public class ProductAssociationsCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
