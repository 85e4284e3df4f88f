package com.weldero.collection;

import java.io.Serializable;
import java.util.List;

/**
 * A page of collections with the total count.
 */
public class CollectionList implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Collection> collections;

	private int totalCount;

	public List<Collection> getCollections()
	{
		return collections;
	}

	public void setCollections(List<Collection> collections)
	{
		this.collections = collections;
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
