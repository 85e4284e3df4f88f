package com.weldero.is.schedule;

import java.io.Serializable;

/**
 * A job scheduled on an integration service.
 */
public class SchedulerJobInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
