package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as numeric ranges of a fixed size.
 */
public class FacetNumericRangeFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetNumericRangeFieldRequest()
	{
		super();
	}

	public FacetNumericRangeFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
