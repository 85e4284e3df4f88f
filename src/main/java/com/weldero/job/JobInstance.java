package com.weldero.job;

import java.io.Serializable;

/**
 * A job instance of the job engine.
 */
public class JobInstance implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long jobInstanceId;

	private String jobName;

	private String status;

	private JobContext jobContext;

	public Long getJobInstanceId()
	{
		return jobInstanceId;
	}

	public void setJobInstanceId(Long jobInstanceId)
	{
		this.jobInstanceId = jobInstanceId;
	}

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String jobName)
	{
		this.jobName = jobName;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public JobContext getJobContext()
	{
		return jobContext;
	}

	public void setJobContext(JobContext jobContext)
	{
		this.jobContext = jobContext;
	}
}
