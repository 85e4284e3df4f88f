package com.eldanex.search.intervalprofile;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * A named set of intervals a numeric or date interval facet groups its values by.
 */
public class IntervalFacetProfile implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _id;

	private String _name;

	private String _description;

	private IntervalProfileConstants.PROFILE_TYPES _profileType;

	private List<Interval> _intervals;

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

	public IntervalProfileConstants.PROFILE_TYPES getProfileType()
	{
		return _profileType;
	}

	public void setProfileType(IntervalProfileConstants.PROFILE_TYPES profileType)
	{
		_profileType = profileType;
	}

	public List<Interval> getIntervals()
	{
		return _intervals;
	}

	public void setIntervals(List<Interval> intervals)
	{
		_intervals = intervals;
	}
}
