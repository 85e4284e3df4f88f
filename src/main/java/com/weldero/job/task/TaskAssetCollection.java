package com.weldero.job.task;

import com.eldanex.asset.Asset;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the assets of a task.
 */
public class TaskAssetCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Asset> assets;

	private int totalCount;

	public List<Asset> getAssets()
	{
		return assets;
	}

	public void setAssets(List<Asset> assets)
	{
		this.assets = assets;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
