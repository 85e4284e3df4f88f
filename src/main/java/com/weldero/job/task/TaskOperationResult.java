package com.weldero.job.task;

import java.io.Serializable;

public class TaskOperationResult implements Serializable{

	private Long taskId;
	
	private Long jobId;
	
	private Long commentId;
	
	private STATUS status;
	
	private FAILURE_REASON error;
	
	public enum STATUS {
		SUCCESS, 
		FAILURE;
	}
	public enum FAILURE_REASON {
		INVALID_USER,
		ALREADY_APPROVED,
		ALREADY_REJECTED;
	}

	/**
	 * @return the taskId
	 */
	public Long getTaskId() {
		return taskId;
	}

	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	/**
	 * @return the jobId
	 */
	public Long getJobId() {
		return jobId;
	}

	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	
	/**
	 * @return the commentId
	 */
	public Long getCommentId() {
		return commentId;
	}

	/**
	 * @param commentId the commentId to set
	 */
	public void setCommentId(Long commentId) {
		this.commentId = commentId;
	}

	/**
	 * @return the status
	 */
	public STATUS getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(STATUS status) {
		this.status = status;
	}

	/**
	 * @return the error
	 */
	public FAILURE_REASON getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(FAILURE_REASON error) {
		this.error = error;
	}
}
