/*
 * Wraps a single collection identifier used as Search's collection filter. The identifier stays
 * null after the no-argument constructor until setCollectionId fills it.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

public class SearchCollectionFilter implements Serializable
{
	
	private TeamsIdentifier collectionId = null;
	
	
	public SearchCollectionFilter()
	{
		
	}
	

	public SearchCollectionFilter(TeamsIdentifier collectionId)
	{
		this.collectionId = collectionId;
	}


	public TeamsIdentifier getCollectionId()
	{
		return collectionId;
	}


	public void setCollectionId(TeamsIdentifier collectionId)
	{
		this.collectionId = collectionId;
	}
		 
	 
}
