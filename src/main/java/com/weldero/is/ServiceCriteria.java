package com.weldero.is;

import java.io.Serializable;

/**
 * Criteria for listing integration services.
 */
public class ServiceCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String state;

	private String sortBy;

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getSortBy()
	{
		return sortBy;
	}

	public void setSortBy(String sortBy)
	{
		this.sortBy = sortBy;
	}
}
