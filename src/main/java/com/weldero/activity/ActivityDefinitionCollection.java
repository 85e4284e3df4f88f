package com.weldero.activity;

import java.io.Serializable;

/**
 * The total count of a page of activity definitions.
 */
public class ActivityDefinitionCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int totalCount;

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
