package com.eldanex.user.quicklist;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A list of users a user keeps at hand.
 */
public class UserQuickList implements Serializable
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
