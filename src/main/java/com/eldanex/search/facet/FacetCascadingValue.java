package com.eldanex.search.facet;

import java.io.Serializable;

/**
 * One value of a cascading facet, with its path and the number of assets that hold it.
 */
public class FacetCascadingValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _value;

	private HierarchicalFacetValuePath _path;

	private long _assetCount;

	public String getValue()
	{
		return _value;
	}

	public void setValue(String value)
	{
		_value = value;
	}

	public HierarchicalFacetValuePath getPath()
	{
		return _path;
	}

	public void setPath(HierarchicalFacetValuePath path)
	{
		_path = path;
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
