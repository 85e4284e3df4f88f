package com.weldero.job;

import java.io.Serializable;
import java.util.List;

/**
 * A page of jobs with the total count.
 */
public class JobCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Job> jobs;

	private int totalCount;

	public List<Job> getJobs()
	{
		return jobs;
	}

	public void setJobs(List<Job> jobs)
	{
		this.jobs = jobs;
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
