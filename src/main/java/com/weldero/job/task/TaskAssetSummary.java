package com.weldero.job.task;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;

/**
 * Asset summary to indicate which assets for a task are pending approval.
 * <p>
 * Includes details for a task asset and any associated comments.
 * <p>
 * Useful for determining if all assets within a review have been approved or rejected, or which assets have comments associated with them.
 *
 */
public class TaskAssetSummary implements Serializable{


    //the asset Id
	private AssetIdentifier assetId;

    //asset approval status
	private AssetApprovalState assetApprovalState;

    //the comments count for the asset.
	private Long commentsCount;

	/**
	 * @return the assetId
	 */
	public AssetIdentifier getAssetId() {
		return assetId;
	}

	/**
	 * @param assetId the assetId to set
	 */
	public void setAssetId(AssetIdentifier assetId) {
		this.assetId = assetId;
	}

	/**
	 * @return the assetApprovalState
	 */
	public AssetApprovalState getAssetApprovalState() {
		return assetApprovalState;
	}

	/**
	 * @param assetApprovalState the assetApprovalState to set
	 */
	public void setAssetApprovalState(AssetApprovalState assetApprovalState) {
		this.assetApprovalState = assetApprovalState;
	}

	/**
	 * @return the commentsCount
	 */
	public Long getCommentsCount() {
		return commentsCount;
	}

	/**
	 * @param commentsCount the commentsCount to set
	 */
	public void setCommentsCount(Long commentsCount) {
		this.commentsCount = commentsCount;
	}

}
