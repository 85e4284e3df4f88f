package com.weldero.job.task;

import java.io.Serializable;
import java.util.List;

/**
 * The assignees of a task.
 */
public class TaskAssignees implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long taskId;

	private List<Long> userGroupIds;

	public Long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(Long taskId)
	{
		this.taskId = taskId;
	}

	public List<Long> getUserGroupIds()
	{
		return userGroupIds;
	}

	public void setUserGroupIds(List<Long> userGroupIds)
	{
		this.userGroupIds = userGroupIds;
	}
}
