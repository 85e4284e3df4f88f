package com.weldero.job.task;

import java.io.Serializable;
import java.util.List;

/**
 * The tasks assigned to a user.
 */
public class UserAssignedTasks implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String userId;

	private List<Task> tasks;

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public List<Task> getTasks()
	{
		return tasks;
	}

	public void setTasks(List<Task> tasks)
	{
		this.tasks = tasks;
	}
}
