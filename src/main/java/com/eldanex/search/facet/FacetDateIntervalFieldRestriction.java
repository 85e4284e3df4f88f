package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Restricts a search to the chosen values of a dateinterval facet.
 */
public class FacetDateIntervalFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetDateIntervalFieldRestriction()
	{
		super();
	}

	public FacetDateIntervalFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
