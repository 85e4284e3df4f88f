package com.weldero.job;

import java.io.Serializable;

/**
 * A page of job instances.
 */
public class JobInstanceCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
