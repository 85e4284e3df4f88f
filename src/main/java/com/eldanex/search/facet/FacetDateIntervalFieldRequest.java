package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as date intervals.
 */
public class FacetDateIntervalFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetDateIntervalFieldRequest()
	{
		super();
	}

	public FacetDateIntervalFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
