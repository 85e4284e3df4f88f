package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Restricts a search to the chosen values of a cascading facet.
 */
public class FacetCascadingFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	public FacetCascadingFieldRestriction()
	{
		super();
	}

	public FacetCascadingFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}
}
