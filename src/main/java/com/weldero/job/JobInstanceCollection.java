package com.weldero.job;

import java.io.Serializable;
import java.util.List;

/**
 * A page of job instances with the total count.
 */
public class JobInstanceCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<JobInstance> jobInstances;

	private int totalCount;

	public List<JobInstance> getJobInstances()
	{
		return jobInstances;
	}

	public void setJobInstances(List<JobInstance> jobInstances)
	{
		this.jobInstances = jobInstances;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
