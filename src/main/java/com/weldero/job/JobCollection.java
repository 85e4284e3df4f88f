package com.weldero.job;

import java.io.Serializable;

/**
 * A page of jobs.
 */
public class JobCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
