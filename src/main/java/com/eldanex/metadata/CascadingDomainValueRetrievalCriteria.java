package com.eldanex.metadata;

import java.io.Serializable;

/**
 * How cascading domain values are to be retrieved: where the page starts.
 */
public class CascadingDomainValueRetrievalCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int _startIndex;

	public int getStartIndex()
	{
		return _startIndex;
	}

	public void setStartIndex(int startIndex)
	{
		_startIndex = startIndex;
	}
}
