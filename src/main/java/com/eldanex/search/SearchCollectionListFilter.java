/*
 * Wraps a list of collection identifiers for Search's collection list filter. The list is stored
 * as passed, without copying, and stays null after the no-argument constructor until set.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

public class SearchCollectionListFilter implements Serializable
{
	
	private List<TeamsIdentifier> collectionIdList = null;
	
	
	public SearchCollectionListFilter()
	{
		
	}
	

	public SearchCollectionListFilter(List<TeamsIdentifier> collectionIdList)
	{
		this.collectionIdList = collectionIdList;
	}


	public List<TeamsIdentifier> getCollectionIdList()
	{
		return collectionIdList;
	}


	public void setCollectionIdList(List<TeamsIdentifier> collectionIdList)
	{
		this.collectionIdList = collectionIdList;
	}
		 
	 
}
