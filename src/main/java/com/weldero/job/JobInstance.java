package com.weldero.job;

import java.io.Serializable;

/**
 * A job instance of the job engine.
 */
public class JobInstance implements Serializable
{
	private static final long serialVersionUID = 1L;
}
