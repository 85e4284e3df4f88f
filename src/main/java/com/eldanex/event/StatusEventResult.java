package com.eldanex.event;

import java.io.Serializable;

/**
 * The total number of status events there are.
 */
public class StatusEventResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int _totalCount;

	public int getTotalCount()
	{
		return _totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		_totalCount = totalCount;
	}
}
