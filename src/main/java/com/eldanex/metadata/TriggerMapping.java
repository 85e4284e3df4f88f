package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Maps a trigger field to the metadata fields whose values a change of the trigger field sets.
 */
public class TriggerMapping implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _id;

	private List<TeamsIdentifier> _targetFieldIds;

	private String _triggerValue;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}

	public List<TeamsIdentifier> getTargetFieldIds()
	{
		return _targetFieldIds;
	}

	public void setTargetFieldIds(List<TeamsIdentifier> targetFieldIds)
	{
		_targetFieldIds = targetFieldIds;
	}

	public String getTriggerValue()
	{
		return _triggerValue;
	}

	public void setTriggerValue(String triggerValue)
	{
		_triggerValue = triggerValue;
	}
}
