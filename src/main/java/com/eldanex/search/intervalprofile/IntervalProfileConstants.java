package com.eldanex.search.intervalprofile;

/**
 * Constants of the interval facet profiles.
 */
public class IntervalProfileConstants
{
	/** The kinds of profile; ALL asks for every kind. */
	public enum PROFILE_TYPES
	{
		NUMERIC, DATE, ALL
	}
}
