package com.eldanex.role;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A feature of the product that a role may be allowed.
 */
public class Feature implements Serializable
{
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
