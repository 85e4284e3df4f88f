package com.weldero.collection;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * The outcome of an operation on collections: the ids that succeeded and failed.
 */
public class CollectionOperationResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<TeamsIdentifier> successfulIds;

	private List<TeamsIdentifier> failedIds;

	public List<TeamsIdentifier> getSuccessfulIds()
	{
		return successfulIds;
	}

	public void setSuccessfulIds(List<TeamsIdentifier> successfulIds)
	{
		this.successfulIds = successfulIds;
	}

	public List<TeamsIdentifier> getFailedIds()
	{
		return failedIds;
	}

	public void setFailedIds(List<TeamsIdentifier> failedIds)
	{
		this.failedIds = failedIds;
	}
}
