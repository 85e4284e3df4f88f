package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as a list of distinct values.
 */
public class FacetSimpleFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetSimpleFieldRequest()
	{
		super();
	}

	public FacetSimpleFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
