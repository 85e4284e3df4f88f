package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One value of a simple facet and the number of assets that hold it.
 */
public class FacetSimpleValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _value;

	private long _assetCount;

	public String getValue()
	{
		return _value;
	}

	public void setValue(String value)
	{
		_value = value;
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
