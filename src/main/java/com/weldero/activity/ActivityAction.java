package com.weldero.activity;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * An action an activity can run, registered with the activity service.
 */
public class ActivityAction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;

	private String name;

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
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
