package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One range of a numeric range facet and the number of assets in it.
 */
public class FacetNumericRangeValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Double _start;

	private Double _end;

	private long _assetCount;

	public Double getStart()
	{
		return _start;
	}

	public void setStart(Double start)
	{
		_start = start;
	}

	public Double getEnd()
	{
		return _end;
	}

	public void setEnd(Double end)
	{
		_end = end;
	}

	public long getAssetCount()
	{
		return _assetCount;
	}

	public void setAssetCount(long assetCount)
	{
		_assetCount = assetCount;
	}
}
