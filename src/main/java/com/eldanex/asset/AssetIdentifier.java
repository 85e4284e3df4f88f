/*
 * Wraps an asset's string id in the shared identifier type.
 */
package com.eldanex.asset;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Identifies an asset by its string id.
 */
public class AssetIdentifier extends TeamsIdentifier implements Serializable
{
    public AssetIdentifier()
    {
    }

    public AssetIdentifier(String id)
    {
        super(id);
    }

    /**
     * Returns a one-element array holding this same instance, for calls that take arrays of ids.
     */
    public AssetIdentifier[] asAssetIdArray()
    {
        return new AssetIdentifier[] { this };
    }
}
