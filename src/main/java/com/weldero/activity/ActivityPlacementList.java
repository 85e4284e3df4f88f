package com.weldero.activity;

import java.io.Serializable;
import java.util.List;

/**
 * The activity placements, grouped.
 */
public class ActivityPlacementList implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<ActivityPlacementGroup> activityPlacementGroups;

	public List<ActivityPlacementGroup> getActivityPlacementGroups()
	{
		return activityPlacementGroups;
	}

	public void setActivityPlacementGroups(List<ActivityPlacementGroup> activityPlacementGroups)
	{
		this.activityPlacementGroups = activityPlacementGroups;
	}
}
