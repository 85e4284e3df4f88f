package com.weldero.job.task;

import java.io.Serializable;
import java.util.List;

/**
 * A page of tasks with the total count.
 */
public class TaskCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Task> tasks;

	private int totalCount;

	public List<Task> getTasks()
	{
		return tasks;
	}

	public void setTasks(List<Task> tasks)
	{
		this.tasks = tasks;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
