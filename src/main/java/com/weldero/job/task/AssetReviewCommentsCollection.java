/*
 * Serializable holder for review comments grouped per asset, keyed by AssetIdentifier with a list
 * of AssetReviewComment values for each key.
 */
package com.weldero.job.task;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AssetReviewCommentsCollection implements Serializable{

    /**
     * Stored and returned by reference, so every caller shares and can alter the same map.
     */
    private Map<AssetIdentifier,List<AssetReviewComment>> assetReviewCommentsMap;

    public Map<AssetIdentifier,List<AssetReviewComment>> getAssetReviewCommentsMap() {
        return assetReviewCommentsMap;
    }

    public void setAssetReviewCommentsMap(Map<AssetIdentifier,List<AssetReviewComment>> assetReviewCommentsMap) {
        this.assetReviewCommentsMap = assetReviewCommentsMap;
    }
}
