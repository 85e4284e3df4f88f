package com.weldero.job;

import java.io.Serializable;

/**
 * A user of a job.
 */
public class JobUser implements Serializable
{
	private static final long serialVersionUID = 1L;
}
