package com.eldanex.metadata;

import java.io.Serializable;

/**
 * How cascading domain values are to be retrieved: paging and an optional value filter.
 */
public class CascadingDomainValueRetrievalCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int _startIndex;

	private int _maxValues;

	private String _searchString;

	private boolean _includeExpiredValues;

	public int getStartIndex()
	{
		return _startIndex;
	}

	public void setStartIndex(int startIndex)
	{
		_startIndex = startIndex;
	}

	public int getMaxValues()
	{
		return _maxValues;
	}

	public void setMaxValues(int maxValues)
	{
		_maxValues = maxValues;
	}

	public String getSearchString()
	{
		return _searchString;
	}

	public void setSearchString(String searchString)
	{
		_searchString = searchString;
	}

	public boolean isIncludeExpiredValues()
	{
		return _includeExpiredValues;
	}

	public void setIncludeExpiredValues(boolean includeExpiredValues)
	{
		_includeExpiredValues = includeExpiredValues;
	}
}
