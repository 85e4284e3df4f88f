package com.weldero.job.task;

import java.io.Serializable;

/**
 * A task of a job.
 */
public class Task implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long taskId;

	private String name;

	private TaskStatus status;

	private TaskType taskType;

	public Long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(Long taskId)
	{
		this.taskId = taskId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public TaskStatus getStatus()
	{
		return status;
	}

	public void setStatus(TaskStatus status)
	{
		this.status = status;
	}

	public TaskType getTaskType()
	{
		return taskType;
	}

	public void setTaskType(TaskType taskType)
	{
		this.taskType = taskType;
	}
}
