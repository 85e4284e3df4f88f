package com.weldero.job.task;

import java.io.Serializable;

/**
 * The assignees of a task.
 */
public class TaskAssignees implements Serializable
{
	private static final long serialVersionUID = 1L;
}
