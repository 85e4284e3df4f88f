package com.weldero.job.task;

import java.io.Serializable;

/**
 * The tasks assigned to a user.
 */
public class UserAssignedTasks implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String userId;

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
