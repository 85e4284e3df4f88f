package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One value of a cascading facet, with its path and the number of assets that hold it.
 */
public class FacetCascadingValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
