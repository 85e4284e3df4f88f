/*
 * Serializable result record for a deep-zoom operation: the job id, an overall status, one failure
 * reason, a map from string keys to the reason each was ignored, and a total asset count. Its
 * enums match those of DZIOperationResult except for the DEEP_ZOOM_ prefix in place of DZI_, but
 * the types are separate, so values cannot be passed between the two. All fields are null until
 * set.
 */
package com.weldero.job;

import java.io.Serializable;
import java.util.Map;

public class DeepZoomOperationResult implements Serializable {

    /**
     * Declared explicitly, so the serialized form's version id does not depend on a
     * compiler-computed default.
     */
    private static final long serialVersionUID = 1L;
    private Long jobId;
    private STATUS status;
    private FAILURE_REASON failureReason;
    private Map<String, IGNORED_REASON> ignoredAssetsMap;
    /**
     * A Long rather than a long, so null means no count was set, as distinct from zero.
     */
    private Long totalAssetCount;
    
    public enum STATUS {
        SUCCESS,
        FAILED,
        PARTIAL_SUCCESS
    }
    
    public enum FAILURE_REASON {        
        ASSET_LIMIT_REACHED,
        NO_VALID_ASSETS,        
        DEEP_ZOOM_CONTENT_ALREADY_EXISTS,
        DEEP_ZOOM_NOT_ENABLED
    }
    
    public enum IGNORED_REASON {
        INVALID_CONTENT_TYPE,
        NO_PERMISSIONS,
        DEEP_ZOOM_CONTENT_ALREADY_EXISTS,
        CONTENT_LOCKED
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public STATUS getStatus() {
		return status;
	}

	public void setStatus(STATUS status) {
		this.status = status;
	}

	public FAILURE_REASON getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(FAILURE_REASON failureReason) {
        this.failureReason = failureReason;
    }

    public Map<String, IGNORED_REASON> getIgnoredAssetsMap() {
        return ignoredAssetsMap;
    }

    public void setIgnoredAssetsMap(Map<String, IGNORED_REASON> ignoredAssetsMap) {
        this.ignoredAssetsMap = ignoredAssetsMap;
    }

    public Long getTotalAssetCount() {
        return totalAssetCount;
    }

    public void setTotalAssetCount(Long totalAssetCount) {
        this.totalAssetCount = totalAssetCount;
    }       
}
