/*
 * Pairs one page of asset usage records with a summary of the whole collection, and both are set
 * independently through plain setters.
 */
package com.weldero.usage.asset;

import com.eldanex.common.CollectionSummary;

import java.util.List;

/**
 * A POJO representation of the entire asset usage data.
 */
public class AssetUsageCollection
{
    /**
     * The list is stored and returned by reference, so changes made by the caller show through
     * this object.
     */
    private List<AssetUsage> assetUsages;
    private CollectionSummary collectionSummary;

    public List<AssetUsage> getAssetUsages()
    {
        return assetUsages;
    }

    public void setAssetUsages(List<AssetUsage> assetUsages)
    {
        this.assetUsages = assetUsages;
    }

    public CollectionSummary getCollectionSummary()
    {
        return collectionSummary;
    }

    public void setCollectionSummary(CollectionSummary collectionSummary)
    {
        this.collectionSummary = collectionSummary;
    }
}
