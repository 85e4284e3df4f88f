package com.eldanex.search.intervalprofile;

import java.io.Serializable;

/**
 * A named set of intervals a numeric or date interval facet groups its values by.
 */
public class IntervalFacetProfile implements Serializable
{
	private static final long serialVersionUID = 1L;
}
