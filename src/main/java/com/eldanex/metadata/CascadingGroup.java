package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A group of cascading domain elements, whose values depend on the value of the element above.
 */
public class CascadingGroup implements Serializable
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
