package com.eldanex.security;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.user.TeamsUser;

import java.io.Serializable;

/**
 * A security policy: the permissions that user groups have on the assets it is applied to, and
 * the users who administer it.
 */
public class SecurityPolicy implements Serializable
{
	private TeamsNumberIdentifier _id;
	private String _name;
	private String _description;
	private TeamsUser[] _administrators;

	public TeamsNumberIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsNumberIdentifier id)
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

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	public TeamsUser[] getAdministrators()
	{
		return _administrators;
	}

	public void setAdministrators(TeamsUser[] administrators)
	{
		_administrators = administrators;
	}
}
