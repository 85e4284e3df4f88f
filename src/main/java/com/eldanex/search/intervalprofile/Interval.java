package com.eldanex.search.intervalprofile;

import java.io.Serializable;

/**
 * An interval of an interval facet profile, named by its label.
 */
public class Interval implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _intervalLabel;

	public String getIntervalLabel()
	{
		return _intervalLabel;
	}

	public void setIntervalLabel(String intervalLabel)
	{
		_intervalLabel = intervalLabel;
	}
}
