package com.weldero.job.task;

import java.io.Serializable;

/**
 * The form of a task.
 */
public class TaskForm implements Serializable
{
	private static final long serialVersionUID = 1L;
}
