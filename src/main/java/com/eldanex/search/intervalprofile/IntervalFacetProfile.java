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

	private String _name;

	private String _description;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}
}
