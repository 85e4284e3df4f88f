/*
 * Bundles the tool, workspace, job and task ids, the grouped workspace files, a target folder
 * identifier and an asset for retrieving external assets. Every field is a nullable reference set
 * and read through plain accessors.
 */
package com.weldero.collaboration;

import com.eldanex.asset.Asset;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

public class RetrieveExternalAssetsRequest implements Serializable {

	/**
	 * The ids are boxed Longs, so an unset one is null, and unboxing it into a long throws
	 * NullPointerException.
	 */
	private Long toolId;
	private String workspaceId;
	private Long jobId;
	private Long taskId;
	/**
	 * Stored by reference, so later changes to the grouped lists show through this request.
	 */
	private GroupedWorkspaceFiles groupedWorkspaceFiles;
	private TeamsIdentifier folderId;
	private Asset asset;

	public Long getToolId() {
		return toolId;
	}

	public void setToolId(Long toolId) {
		this.toolId = toolId;
	}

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

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public GroupedWorkspaceFiles getGroupedWorkspaceFiles() {
		return groupedWorkspaceFiles;
	}

	public void setGroupedWorkspaceFiles(GroupedWorkspaceFiles groupedWorkspaceFiles) {
		this.groupedWorkspaceFiles = groupedWorkspaceFiles;
	}

	public TeamsIdentifier getFolderId() {
		return folderId;
	}

	public void setFolderId(TeamsIdentifier folderId) {
		this.folderId = folderId;
	}

	public Asset getAsset() {
		return asset;
	}

	public void setAsset(Asset asset) {
		this.asset = asset;
	}

}
