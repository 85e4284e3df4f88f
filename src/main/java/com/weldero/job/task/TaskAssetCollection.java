package com.weldero.job.task;

import java.io.Serializable;

/**
 * A page of the assets of a task.
 */
public class TaskAssetCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
