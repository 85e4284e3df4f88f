/*
 * Serializable holder for the outcome of a job: its id, an overall status, a single failure
 * reason, and a map from string keys to the reason each entry was ignored. Every field starts null
 * until it is set, and the setters store whatever they are given without checks.
 */
package com.weldero.job;

import java.io.Serializable;
import java.util.Map;

public class DZIOperationResult implements Serializable {

    private Long jobId;
    private STATUS status;
    private FAILURE_REASON failureReason;
    private Map<String, IGNORED_REASON> ignoredAssetsMap;
    
    public enum STATUS {
        SUCCESS,
        FAILED,
        PARTIAL_SUCCESS
    }
    
    public enum FAILURE_REASON {        
        ASSET_LIMIT_REACHED,
        NO_VALID_ASSETS,        
        DZI_CONTENT_ALREADY_EXISTS,
        DEEP_ZOOM_NOT_ENABLED
    }
    
    public enum IGNORED_REASON {
        INVALID_CONTENT_TYPE,
        NO_PERMISSIONS,
        DZI_CONTENT_ALREADY_EXISTS,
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

    /**
     * Returns the stored map itself, not a copy, so changes made by the caller show up in this
     * result.
     */
    public Map<String, IGNORED_REASON> getIgnoredAssetsMap() {
        return ignoredAssetsMap;
    }

    public void setIgnoredAssetsMap(Map<String, IGNORED_REASON> ignoredAssetsMap) {
        this.ignoredAssetsMap = ignoredAssetsMap;
    }
    
    
}
