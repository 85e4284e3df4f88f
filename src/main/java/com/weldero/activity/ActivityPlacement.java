package com.weldero.activity;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Where an activity definition is placed for a user group.
 */
public class ActivityPlacement implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;

	private TeamsIdentifier activityDefinitionId;

	private Long userGroupId;

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
	}

	public TeamsIdentifier getActivityDefinitionId()
	{
		return activityDefinitionId;
	}

	public void setActivityDefinitionId(TeamsIdentifier activityDefinitionId)
	{
		this.activityDefinitionId = activityDefinitionId;
	}

	public Long getUserGroupId()
	{
		return userGroupId;
	}

	public void setUserGroupId(Long userGroupId)
	{
		this.userGroupId = userGroupId;
	}
}
