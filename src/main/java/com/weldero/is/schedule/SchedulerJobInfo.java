package com.weldero.is.schedule;

import java.io.Serializable;

/**
 * A job scheduled on an integration service.
 */
public class SchedulerJobInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String jobName;

	private boolean enabled;

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String jobName)
	{
		this.jobName = jobName;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
