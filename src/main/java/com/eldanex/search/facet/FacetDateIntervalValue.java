package com.eldanex.search.facet;

import java.io.Serializable;
import java.util.Date;

/**
 * One interval of a date interval facet and the number of assets in it.
 */
public class FacetDateIntervalValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _intervalLabel;

	private Date _startDate;

	private Date _endDate;

	private long _assetCount;

	public String getIntervalLabel()
	{
		return _intervalLabel;
	}

	public void setIntervalLabel(String intervalLabel)
	{
		_intervalLabel = intervalLabel;
	}

	public Date getStartDate()
	{
		return _startDate;
	}

	public void setStartDate(Date startDate)
	{
		_startDate = startDate;
	}

	public Date getEndDate()
	{
		return _endDate;
	}

	public void setEndDate(Date endDate)
	{
		_endDate = endDate;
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
