package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One range of a date range facet and the number of assets in it.
 */
public class FacetDateRangeValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
