package com.eldanex.user.quicklist;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A named list of users a user keeps at hand.
 */
public class UserQuickList implements Serializable
{
	private TeamsIdentifier _id;
	private String _name;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}
}
