package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A scope a search may run in, such as all assets or one folder tree.
 */
public class SearchScope implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _id;

	private String _name;

	private String _description;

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

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}
}
