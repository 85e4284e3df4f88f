package com.weldero.job.task;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;

/**
 * A review comment on an asset of a task.
 */
public class AssetReviewComment implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long taskId;

	private AssetIdentifier assetId;

	private String userId;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public Long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(Long taskId)
	{
		this.taskId = taskId;
	}

	public AssetIdentifier getAssetId()
	{
		return assetId;
	}

	public void setAssetId(AssetIdentifier assetId)
	{
		this.assetId = assetId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
