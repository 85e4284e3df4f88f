/*
 * Records one synchronization of a workspace: its id, the job id, the sync status and whether it
 * was an upload or download.
 */
package com.weldero.collaboration;

import java.io.Serializable;

/**
 * WorkspaceSyncStatus keeps a track of the status and type of synchronization between LB and the external collaboration server
 *
 */
public class WorkspaceSyncStatus implements Serializable {

    /**
     * Fixed serialization version; change it only when the serialized form stops being compatible.
     */
    private static final long serialVersionUID = 1L;

    private String workspaceId;
    private Long jobId;
    /**
     * Both enums start null until set, so a new instance has no status or type.
     */
    private SyncStatus syncStatus;
    private SyncType syncType;

    public String getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public SyncStatus getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(SyncStatus syncStatus) {
        this.syncStatus = syncStatus;
    }

    public SyncType getSyncType() {
        return syncType;
    }

    public void setSyncType(SyncType syncType) {
        this.syncType = syncType;
    }

}
