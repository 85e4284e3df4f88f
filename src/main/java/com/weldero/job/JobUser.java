package com.weldero.job;

import java.io.Serializable;

/**
 * A user of a job.
 */
public class JobUser implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String userId;

	private String name;

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
