package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as numeric intervals.
 */
public class FacetNumericIntervalFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetNumericIntervalFieldRequest()
	{
		super();
	}

	public FacetNumericIntervalFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
