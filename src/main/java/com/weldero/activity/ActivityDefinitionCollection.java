package com.weldero.activity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of activity definitions with the total count.
 */
public class ActivityDefinitionCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<ActivityDefinition> activityDefinitions;

	private int totalCount;

	public List<ActivityDefinition> getActivityDefinitions()
	{
		return activityDefinitions;
	}

	public void setActivityDefinitions(List<ActivityDefinition> activityDefinitions)
	{
		this.activityDefinitions = activityDefinitions;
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
