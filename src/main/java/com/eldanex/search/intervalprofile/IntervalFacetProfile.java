package com.eldanex.search.intervalprofile;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A named set of intervals a numeric or date interval facet groups its values by.
 */
public class IntervalFacetProfile implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _id;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}
}
