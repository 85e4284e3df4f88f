package com.eldanex.search.intervalprofile;

import java.io.Serializable;

/**
 * A date relative to now.
 */
public class RelativeDateIntervalValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
