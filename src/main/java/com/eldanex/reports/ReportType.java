package com.eldanex.reports;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A type of report, such as an asset or a user report.
 */
public class ReportType implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _id;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}
}
