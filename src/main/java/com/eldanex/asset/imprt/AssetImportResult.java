package com.eldanex.asset.imprt;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What an import gave: the identifiers of the assets it made, keyed by the reference of each in
 * the import XML, and the error of each asset that failed.
 */
public class AssetImportResult implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Map<String, AssetIdentifier> _successfulAssetIdMap = new LinkedHashMap<String, AssetIdentifier>();

    private Map<String, String> _failedAssetMap = new LinkedHashMap<String, String>();

    public Map<String, AssetIdentifier> getSuccessfulAssetIdMap()
    {
        return _successfulAssetIdMap;
    }

    public void setSuccessfulAssetIdMap(Map<String, AssetIdentifier> successfulAssetIdMap)
    {
        _successfulAssetIdMap = successfulAssetIdMap;
    }

    public Map<String, String> getFailedAssetMap()
    {
        return _failedAssetMap;
    }

    public void setFailedAssetMap(Map<String, String> failedAssetMap)
    {
        _failedAssetMap = failedAssetMap;
    }
}
