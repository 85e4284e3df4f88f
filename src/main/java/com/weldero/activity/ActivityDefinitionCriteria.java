package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving activity definitions.
 */
public class ActivityDefinitionCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private Long userGroupId;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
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
