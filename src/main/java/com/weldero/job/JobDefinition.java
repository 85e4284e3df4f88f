package com.weldero.job;

import java.io.Serializable;

/**
 * The definition of a job type.
 */
public class JobDefinition implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String description;

	private JobClass jobClass;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public JobClass getJobClass()
	{
		return jobClass;
	}

	public void setJobClass(JobClass jobClass)
	{
		this.jobClass = jobClass;
	}
}
