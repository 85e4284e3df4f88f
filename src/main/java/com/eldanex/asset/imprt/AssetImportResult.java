package com.eldanex.asset.imprt;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What an import gave: the identifiers of the assets it made, keyed by the reference of each in
 * the import XML.
 */
public class AssetImportResult implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Map<String, AssetIdentifier> _successfulAssetIdMap = new LinkedHashMap<String, AssetIdentifier>();

    public Map<String, AssetIdentifier> getSuccessfulAssetIdMap()
    {
        return _successfulAssetIdMap;
    }

    public void setSuccessfulAssetIdMap(Map<String, AssetIdentifier> successfulAssetIdMap)
    {
        _successfulAssetIdMap = successfulAssetIdMap;
    }
}
