package com.weldero.is;

import java.io.Serializable;

/**
 * The state of an integration-service job.
 */
public class IntegrationServiceJobDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long jobId;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public Long getJobId()
	{
		return jobId;
	}

	public void setJobId(Long jobId)
	{
		this.jobId = jobId;
	}
}
