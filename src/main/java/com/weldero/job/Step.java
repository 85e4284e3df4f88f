package com.weldero.job;

import java.io.Serializable;
import java.util.List;

/**
 * A step of a job.
 */
public class Step implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String status;

	private List<StepProperty> stepProperties;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public List<StepProperty> getStepProperties()
	{
		return stepProperties;
	}

	public void setStepProperties(List<StepProperty> stepProperties)
	{
		this.stepProperties = stepProperties;
	}
}
