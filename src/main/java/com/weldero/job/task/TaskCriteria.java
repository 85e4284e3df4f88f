package com.weldero.job.task;

import java.io.Serializable;

/**
 * Criteria for retrieving tasks.
 */
public class TaskCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long jobId;

	private int offset;

	private int limit;

	public Long getJobId()
	{
		return jobId;
	}

	public void setJobId(Long jobId)
	{
		this.jobId = jobId;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public int getLimit()
	{
		return limit;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}
}
