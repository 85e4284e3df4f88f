package com.eldanex.search;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

/**
 *  Bean restricting a search to a container.
 */
public class SearchContainerFilter implements Serializable {
	
   private TeamsNumberIdentifier id = null;
   
   private AssetIdentifier assetId = null;
   
   private String restrictionType = null;

   
   /**
    * Constructs a new, empty SearchContainerFilter.
    * @see #setId
    * @see #setAssetId
    * @see #setRestrictionType
    */
	public SearchContainerFilter()
	{
	}
	
	
	public SearchContainerFilter(AssetIdentifier assetId, String restrictionType)
	{
		this.assetId = assetId;
		if (restrictionType.equals(SearchConstants.CONTAINER_RESTRICTION_DIRECT) ||
			 restrictionType.equals(SearchConstants.CONTAINER_RESTRICTION_ALL))
		{
			this.restrictionType = restrictionType;
		}
		else {
			throw new IllegalArgumentException("invalid restrictionType = " + restrictionType);
		}
	}
	
	/**
	 * Gets the uniqueId of the container to which to restrict the search.
	 * @return getId
	 */
	public TeamsNumberIdentifier getId() 
	{
		return id;
	}

	/**
	 * Sets the uniqueId of the container to which to restrict the search.
	 * @param id
	 */
   public void setId(TeamsNumberIdentifier id) 
   {
		this.id = id;
	}

   /**
    * Gets the AssetIdentifier to which to restrict the search.
    * @return getAssetId
    */
	public AssetIdentifier getAssetId() 
	{
		return assetId;
	}
	
	/**
	 * Sets the AssetIdentifier to which to restrict the search.
	 * @param assetId
	 */
	public void setAssetId(AssetIdentifier assetId) 
	{
		this.assetId = assetId;
	}
	
	/**
	 * Gets the type of restriction to be used.
	 * @return getRestrictionType
	 */
	public String getRestrictionType() 
	{
		return restrictionType;
	}

	/**
	 * Sets the type of restriction to be used.  Valid values are {@link SearchConstants#CONTAINER_RESTRICTION_DIRECT}
	 * and {@link SearchConstants#CONTAINER_RESTRICTION_ALL}.
	 * @param restrictionType
	 */
	public void setRestrictionType(String restrictionType) 
	{
		if (restrictionType.equals(SearchConstants.CONTAINER_RESTRICTION_DIRECT) ||
			 restrictionType.equals(SearchConstants.CONTAINER_RESTRICTION_ALL))
		{
			this.restrictionType = restrictionType;
		}
		else {
			throw new IllegalArgumentException("invalid restrictionType = " + restrictionType);
		}
	}


}
