package com.eldanex.search.intervalprofile;

/**
 * Constants of the interval facet profiles.
 */
public class IntervalProfileConstants
{
	/** The kinds of profile a retrieval asks for; ALL asks for every kind. */
	public enum PROFILE_TYPES
	{
		ALL
	}
}
