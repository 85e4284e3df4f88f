package com.weldero.activity;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Criteria for releasing activity locks.
 */
public class ActivityUnlockCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<TeamsIdentifier> activityDefinitionIds;

	public List<TeamsIdentifier> getActivityDefinitionIds()
	{
		return activityDefinitionIds;
	}

	public void setActivityDefinitionIds(List<TeamsIdentifier> activityDefinitionIds)
	{
		this.activityDefinitionIds = activityDefinitionIds;
	}
}
