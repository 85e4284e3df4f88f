/*
 * Holds a caller's choices about how much of one job to load: seven boolean flags, each false
 * until set, and an asset id limit that starts at 0. Nothing is computed here; each getter returns
 * what its setter stored, and the class is Serializable so it can travel with a request.
 */
package com.weldero.job;

import java.io.Serializable;

public class JobCriteria implements Serializable{

    private boolean loadJobDetails;
    private boolean loadJobContext;
    private boolean loadErrorDetails;
    private boolean loadSteps;
    private boolean loadAssetDetails;
    private boolean loadTaskDetails;
    private boolean loadForm;
    /**
     * Starts at 0, and the setter accepts any int, negatives included; what 0 or a negative value
     * means is up to the code that reads it.
     */
    private int assetIdsLimit;
	
	public boolean isLoadJobDetails() {
		return loadJobDetails;
	}
	public void setLoadJobDetails(boolean loadJobDetails) {
		this.loadJobDetails = loadJobDetails;
	}
	public boolean isLoadJobContext() {
		return loadJobContext;
	}
	public void setLoadJobContext(boolean loadJobContext) {
		this.loadJobContext = loadJobContext;
	}
	public boolean isLoadErrorDetails() {
		return loadErrorDetails;
	}
	public void setLoadErrorDetails(boolean loadErrorDetails) {
		this.loadErrorDetails = loadErrorDetails;
	}
	public boolean isLoadSteps() {
		return loadSteps;
	}
	public void setLoadSteps(boolean loadSteps) {
		this.loadSteps = loadSteps;
	}
	
	public boolean isLoadAssetDetails() {
		return loadAssetDetails;
	}
	
	public void setLoadAssetDetails(boolean loadAssetDetails) {
		this.loadAssetDetails = loadAssetDetails;
	}
	
	public int getAssetIdsLimit() {
		return assetIdsLimit;
	}
	public void setAssetIdsLimit(int assetIdsLimit) {
		this.assetIdsLimit = assetIdsLimit;
	}

	public boolean isLoadTaskDetails() {
		return loadTaskDetails;
	}

	public void setLoadTaskDetails(boolean loadTaskDetails) {
		this.loadTaskDetails = loadTaskDetails;
	}

	public boolean isLoadForm() {
		return loadForm;
	}

	public void setLoadForm(boolean loadForm) {
		this.loadForm = loadForm;
	}

}
