package com.eldanex.search.facet;

/**
 * What a facet restriction does with values the search no longer holds.
 */
public enum FacetGenerationBehavior
{
	DROP
}
