package com.eldanex.search;

import java.io.Serializable;
import java.util.Map;

/**
 * The number of hits of a search per asset type.
 */
public class SearchTypeCounts implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<String, Integer> _countsByType;

	public Map<String, Integer> getCountsByType()
	{
		return _countsByType;
	}

	public void setCountsByType(Map<String, Integer> countsByType)
	{
		_countsByType = countsByType;
	}
}
