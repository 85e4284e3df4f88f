package com.eldanex.role;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A feature of the product that a role may be allowed: an action, optionally with details, on a
 * target, optionally with details.
 */
public class Feature implements Serializable
{
	private TeamsIdentifier _id;
	private String _action;
	private String _actionDetails;
	private String _target;
	private String _targetDetails;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}

	public String getAction()
	{
		return _action;
	}

	public void setAction(String action)
	{
		_action = action;
	}

	public String getActionDetails()
	{
		return _actionDetails;
	}

	public void setActionDetails(String actionDetails)
	{
		_actionDetails = actionDetails;
	}

	public String getTarget()
	{
		return _target;
	}

	public void setTarget(String target)
	{
		_target = target;
	}

	public String getTargetDetails()
	{
		return _targetDetails;
	}

	public void setTargetDetails(String targetDetails)
	{
		_targetDetails = targetDetails;
	}
}
