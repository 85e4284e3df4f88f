package com.weldero.job;

import java.io.Serializable;

/**
 * A step of a job.
 */
public class Step implements Serializable
{
	private static final long serialVersionUID = 1L;
}
