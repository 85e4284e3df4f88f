package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One interval of a date interval facet and the number of assets in it.
 */
public class FacetDateIntervalValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
