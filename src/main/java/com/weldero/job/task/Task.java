package com.weldero.job.task;

import java.io.Serializable;

/**
 * A task of a job.
 */
public class Task implements Serializable
{
	private static final long serialVersionUID = 1L;
}
