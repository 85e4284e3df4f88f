package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Restricts a search to the chosen values of a numericinterval facet.
 */
public class FacetNumericIntervalFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetNumericIntervalFieldRestriction()
	{
		super();
	}

	public FacetNumericIntervalFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
