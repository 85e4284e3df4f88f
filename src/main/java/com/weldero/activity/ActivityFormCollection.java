package com.weldero.activity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of activity forms with the total count.
 */
public class ActivityFormCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<ActivityForm> activityForms;

	private int totalCount;

	public List<ActivityForm> getActivityForms()
	{
		return activityForms;
	}

	public void setActivityForms(List<ActivityForm> activityForms)
	{
		this.activityForms = activityForms;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
