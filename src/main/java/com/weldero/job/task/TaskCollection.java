package com.weldero.job.task;

import java.io.Serializable;

/**
 * A page of tasks.
 */
public class TaskCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
