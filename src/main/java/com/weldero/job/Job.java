/*
 * A JAXB-mapped bean, marshalled as a "Job" element, that carries a job's id, name, type, class
 * and context; every field starts null and is set through its setter.
 */
package com.weldero.job;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A workflow job.
 */
@XmlRootElement(name = "Job")
public class Job implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long jobId;

	private String jobName;

	private String jobType;

	private JobClass jobClass;

	/**
	 * Holds the key-to-value data passed between steps; the getter returns the stored instance,
	 * not a copy.
	 */
	private JobContext jobContext;

	public Long getJobId()
	{
		return jobId;
	}

	public void setJobId(Long jobId)
	{
		this.jobId = jobId;
	}

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String jobName)
	{
		this.jobName = jobName;
	}

	public String getJobType()
	{
		return jobType;
	}

	public void setJobType(String jobType)
	{
		this.jobType = jobType;
	}

	public JobClass getJobClass()
	{
		return jobClass;
	}

	public void setJobClass(JobClass jobClass)
	{
		this.jobClass = jobClass;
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
