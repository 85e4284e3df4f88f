package com.weldero.job;

import java.io.Serializable;

/**
 * The definition of a job type.
 */
public class JobDefinition implements Serializable
{
	private static final long serialVersionUID = 1L;
}
