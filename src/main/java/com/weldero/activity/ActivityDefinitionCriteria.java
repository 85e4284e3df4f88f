package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving activity definitions.
 */
public class ActivityDefinitionCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long userGroupId;

	public Long getUserGroupId()
	{
		return userGroupId;
	}

	public void setUserGroupId(Long userGroupId)
	{
		this.userGroupId = userGroupId;
	}
}
