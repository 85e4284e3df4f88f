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

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}
}
