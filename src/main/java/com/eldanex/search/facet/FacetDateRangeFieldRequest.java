package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as date ranges of a fixed size.
 */
public class FacetDateRangeFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetDateRangeFieldRequest()
	{
		super();
	}

	public FacetDateRangeFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
