package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Restricts a search to the chosen values of a daterange facet.
 */
public class FacetDateRangeFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetDateRangeFieldRestriction()
	{
		super();
	}

	public FacetDateRangeFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
