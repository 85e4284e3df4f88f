package com.eldanex.security.field;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

/**
 * A restriction that hides metadata fields from the user groups it is given to.
 */
public class FieldRestriction implements Serializable
{
	private TeamsNumberIdentifier _id;

	public TeamsNumberIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsNumberIdentifier id)
	{
		_id = id;
	}
}
