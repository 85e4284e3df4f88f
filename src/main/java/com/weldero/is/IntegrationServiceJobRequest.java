package com.weldero.is;

import java.io.Serializable;
import java.util.Map;

/**
 * The request to start a job on an integration service.
 */
public class IntegrationServiceJobRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long jobId;

	private Map<String, Object> data;

	public Long getJobId()
	{
		return jobId;
	}

	public void setJobId(Long jobId)
	{
		this.jobId = jobId;
	}

	public Map<String, Object> getData()
	{
		return data;
	}

	public void setData(Map<String, Object> data)
	{
		this.data = data;
	}
}
