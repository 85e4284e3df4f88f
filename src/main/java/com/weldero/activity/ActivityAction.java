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

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
	}
}
