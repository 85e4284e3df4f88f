package com.weldero.job.task;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaskData")
public class TaskData implements Serializable{

	//List of asset Ids.
	private List<AssetIdentifier> assetIds;
	
	//Task form, if defined.
	private TaskForm taskForm;
	
	//asset count for the task.
	private Long assetCount;
	
	//applicable asset toolbar actions for the task.
	private List<String> assetToolbarActions;
	
	//Custom actions defined for the task.
	private List<String> assetActions; 
	
	//Review type associated with the task.
	private String reviewType;
	
	//Flag specifying if the task is a review task.
	private Boolean isReviewTask;
	
	//flag indicating if task is for authentication purpose
	private Boolean isAuthTask;
	
	private Long collabServiceId;
	
	private String collabServiceName;

	private String workspaceId;
	
	private String workspaceUrl;
	private Map<String, Object> data;

	/**
	 * @return the isAuthTask
	 */
	public Boolean isAuthTask() {
		return isAuthTask;
	}

	/**
	 * @return the collabServiceId
	 */
	public Long getCollabServiceId() {
		return collabServiceId;
	}

	/**
	 * @return the collabServiceName
	 */
	public String getCollabServiceName() {
		return collabServiceName;
	}

	/**
	 * @param isAuthTask the isAuthTask to set
	 */
	public void setAuthTask(Boolean isAuthTask) {
		this.isAuthTask = isAuthTask;
	}

	/**
	 * @param collabServiceId the collabServiceId to set
	 */
	public void setCollabServiceId(Long collabServiceId) {
		this.collabServiceId = collabServiceId;
	}

	/**
	 * @param collabServiceName the collabServiceName to set
	 */
	public void setCollabServiceName(String collabServiceName) {
		this.collabServiceName = collabServiceName;
	}

	/**
	 * @return the assetIds
	 */
	public List<AssetIdentifier> getAssetIds() {
		return assetIds;
	}

	/**
	 * @param assetIds the assetIds to set
	 */
	public void setAssetIds(List<AssetIdentifier> assetIds) {
		this.assetIds = assetIds;
	}

	/**
	 * @return the taskForm
	 */
	public TaskForm getTaskForm() {
		return taskForm;
	}

	/**
	 * @param taskForm the taskForm to set
	 */
	public void setTaskForm(TaskForm taskForm) {
		this.taskForm = taskForm;
	}

	/**
	 * @return the assetCount
	 */
	public Long getAssetCount() {
		return assetCount;
	}

	/**
	 * @param assetCount the assetCount to set
	 */
	public void setAssetCount(Long assetCount) {
		this.assetCount = assetCount;
	}

	/**
	 * @return the assetToolbarActions
	 */
	public List<String> getAssetToolbarActions() {
		return assetToolbarActions;
	}

	/**
	 * @param assetToolbarActions the assetToolbarActions to set
	 */
	public void setAssetToolbarActions(List<String> assetToolbarActions) {
		this.assetToolbarActions = assetToolbarActions;
	}

	/**
	 * @return the assetActions
	 */
	public List<String> getAssetActions() {
		return assetActions;
	}

	/**
	 * @param assetActions the assetActions to set
	 */
	public void setAssetActions(List<String> assetActions) {
		this.assetActions = assetActions;
	}

	/**
	 * @return the reviewType
	 */
	public String getReviewType() {
		return reviewType;
	}

	/**
	 * @param reviewType the reviewType to set
	 */
	public void setReviewType(String reviewType) {
		this.reviewType = reviewType;
	}

	/**
	 * @return the isReviewTask
	 */
	public Boolean isReviewTask() {
		return isReviewTask;
	}

	/**
	 * @param isReviewTask the isReviewTask to set
	 */
	public void setReviewTask(Boolean isReviewTask) {
		this.isReviewTask = isReviewTask;
	}

	/**
	 * @return the workspaceUrl
	 */
	public String getWorkspaceUrl() {
		return workspaceUrl;
	}

	/**
	 * @param workspaceUrl the workspaceUrl to set
	 */
	public void setWorkspaceUrl(String workspaceUrl) {
		this.workspaceUrl = workspaceUrl;
	}

	/**
	 * @return the workspaceId
	 */
	public String getWorkspaceId() {
		return workspaceId;
	}

	/**
	 * @param workspaceId the workspaceId to set
	 */
	public void setWorkspaceId(String workspaceId) {
		this.workspaceId = workspaceId;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}
}
