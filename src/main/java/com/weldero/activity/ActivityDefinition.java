package com.weldero.activity;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * The definition of an activity: the user group it belongs to.
 */
public class ActivityDefinition implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;

	private Long userGroupId;

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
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
