package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving locked activities.
 */
public class LockedActivitiesCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String lockedBy;

	public String getLockedBy()
	{
		return lockedBy;
	}

	public void setLockedBy(String lockedBy)
	{
		this.lockedBy = lockedBy;
	}
}
