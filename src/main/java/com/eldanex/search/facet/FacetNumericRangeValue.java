package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One range of a numeric range facet and the number of assets in it.
 */
public class FacetNumericRangeValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
