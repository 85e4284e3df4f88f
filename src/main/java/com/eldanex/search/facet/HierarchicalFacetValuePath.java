package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * The values of a cascading facet from the top level down to one value.
 */
public class HierarchicalFacetValuePath implements Serializable
{
	private static final long serialVersionUID = 1L;
}
