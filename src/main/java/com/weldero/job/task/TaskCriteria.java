package com.weldero.job.task;

import java.io.Serializable;

/**
 * Criteria for retrieving tasks.
 */
public class TaskCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
