package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Restricts a search to the chosen values of a numericrange facet.
 */
public class FacetNumericRangeFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetNumericRangeFieldRestriction()
	{
		super();
	}

	public FacetNumericRangeFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
