package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Maps a trigger field to the metadata fields whose values a change of the trigger field sets.
 */
public class TriggerMapping implements Serializable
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
