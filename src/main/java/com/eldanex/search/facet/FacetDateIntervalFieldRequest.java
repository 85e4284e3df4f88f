package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as the date intervals of an interval profile.
 */
public class FacetDateIntervalFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _intervalFacetProfileId;

	public FacetDateIntervalFieldRequest()
	{
		super();
	}

	public FacetDateIntervalFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public TeamsIdentifier getIntervalFacetProfileId()
	{
		return _intervalFacetProfileId;
	}

	public void setIntervalFacetProfileId(TeamsIdentifier intervalFacetProfileId)
	{
		_intervalFacetProfileId = intervalFacetProfileId;
	}
}
