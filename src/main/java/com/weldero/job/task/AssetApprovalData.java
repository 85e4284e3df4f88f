package com.weldero.job.task;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.List;

public class AssetApprovalData implements Serializable{
    private List<AssetIdentifier> approvedAssets;
    private List<AssetIdentifier> rejectedAssets;
    private List<AssetIdentifier> noOperationAssets;

    /**
     * @return the approvedAssets
     */
    public List<AssetIdentifier> getApprovedAssets() {
        return approvedAssets;
    }

    /**
     * @param approvedAssets the approvedAssets to set
     */
    public void setApprovedAssets(List<AssetIdentifier> approvedAssets) {
        this.approvedAssets = approvedAssets;
    }

    /**
     * @return the rejectedAssets
     */
    public List<AssetIdentifier> getRejectedAssets() {
        return rejectedAssets;
    }

    /**
     * @param rejectedAssets the rejectedAssets to set
     */
    public void setRejectedAssets(List<AssetIdentifier> rejectedAssets) {
        this.rejectedAssets = rejectedAssets;
    }

    /**
     * @return the noOperationAssets
     */
    public List<AssetIdentifier> getNoOperationAssets() {
        return noOperationAssets;
    }

    /**
     * @param noOperationAssets the noOperationAssets to set
     */
    public void setNoOperationAssets(List<AssetIdentifier> noOperationAssets) {
        this.noOperationAssets = noOperationAssets;
    }
}
