package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving activity forms.
 */
public class ActivityFormCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
