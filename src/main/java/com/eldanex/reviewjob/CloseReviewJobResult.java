/*
 * Serializable result of closing a review job. It holds an overall outcome, separate success and
 * failure lists for two per-asset actions (lifecycle status assignment and deletion of rejected
 * assets), and an activity asset count. Each failure pairs an asset identifier with a FailureType.
 * The lists and the count stay null until their setters run; only the outcome has a default.
 */
package com.eldanex.reviewjob;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.List;

public class CloseReviewJobResult implements Serializable{

	/**
	 * The no-argument constructor leaves assetId and reason null, so code reading a failure list
	 * should allow for missing values.
	 */
	public static class FailedAsset implements Serializable{
		AssetIdentifier assetId;
		FailureType reason;
		
		public enum FailureType{
			NO_METAEDIT_PERM,
			NO_METAEDIT_PERM_APPROVED,
			UNABLE_TO_LOCK,
			UNABLE_TO_LOCK_APPROVED,
			NO_DELETE_PERM,
			CHECKED_OUT,
			IS_SEL_DEL,
			DB_ERROR,
			UNKNOWN
		}
		

		public FailedAsset(){};
			
		public FailedAsset(AssetIdentifier assetId, FailureType reason) {
			this.assetId = assetId;
			this.reason = reason;
		}
		
		public AssetIdentifier getAssetId() {
			return assetId;
		}
		public void setAssetId(AssetIdentifier assetId) {
			this.assetId = assetId;
		}
		public FailureType getReason() {
			return reason;
		}
		public void setReason(FailureType reason) {
			this.reason = reason;
		}
		
	}
	
	/**
	 * Nothing in this class derives the outcome from the lists. Whoever fills the lists must also
	 * call setResultForAssets, or the outcome stays RESULT_SUCCESSFUL.
	 */
	public enum resultType{
		RESULT_SUCCESSFUL,
		RESULT_PARTIAL_SUCCESS,
		RESULT_FAILURE
	} 
	
	private resultType resultForAssets = resultType.RESULT_SUCCESSFUL;
	/**
	 * Setters store the given list itself, so a caller that keeps changing its list also changes
	 * this result.
	 */
	List<AssetIdentifier> assignLifecycleStatusSuccessList;
	List<FailedAsset> assignLifecycleStatusFailedList;
	List<AssetIdentifier> deleteRejectedStatusSuccessList;
	List<FailedAsset> deleteRejectedFailedList;
	/**
	 * Declared as Integer rather than int, so it is null while unset.
	 */
	Integer activityAssetCount;
	
	
	public List<AssetIdentifier> getAssignLifecycleStatusSuccessList() {
		return assignLifecycleStatusSuccessList;
	}

	public void setAssignLifecycleStatusSuccessList(
			List<AssetIdentifier> assignLifecycleStatusSuccessList) {
		this.assignLifecycleStatusSuccessList = assignLifecycleStatusSuccessList;
	}

	public List<FailedAsset> getAssignLifecycleStatusFailedList() {
		return assignLifecycleStatusFailedList;
	}

	public void setAssignLifecycleStatusFailedList(
			List<FailedAsset> assignLifecycleStatusFailedList) {
		this.assignLifecycleStatusFailedList = assignLifecycleStatusFailedList;
	}

	public List<AssetIdentifier> getDeleteRejectedStatusSuccessList() {
		return deleteRejectedStatusSuccessList;
	}

	public void setDeleteRejectedStatusSuccessList(
			List<AssetIdentifier> deleteRejectedStatusSuccessList) {
		this.deleteRejectedStatusSuccessList = deleteRejectedStatusSuccessList;
	}

	public List<FailedAsset> getDeleteRejectedFailedList() {
		return deleteRejectedFailedList;
	}

	public void setDeleteRejectedFailedList(
			List<FailedAsset> deleteRejectedFailedList) {
		this.deleteRejectedFailedList = deleteRejectedFailedList;
	}

	public resultType getResultForAssets() {
		return resultForAssets;
	}

	public void setResultForAssets(resultType resultForAssets) {
		this.resultForAssets = resultForAssets;
	}

	public Integer getActivityAssetCount() {
			return activityAssetCount;
	}

	public void setActivityAssetCount(Integer activityAssetCount) {
		this.activityAssetCount = activityAssetCount;
	}
}
