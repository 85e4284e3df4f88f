package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One value of a simple facet and the number of assets that hold it.
 */
public class FacetSimpleValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
