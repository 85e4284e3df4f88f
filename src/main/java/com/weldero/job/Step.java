package com.weldero.job;

import java.io.Serializable;

/**
 * A step of a job.
 */
public class Step implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String status;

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
}
