/*
 * Central set of String constants used as message keys for job errors, so callers refer to a named
 * field instead of repeating the literal text.
 */
package com.weldero.job;

public class MessageKeyCatalog 
{
	
	/**
	 * Every value starts with message.error and then uses either dot-separated or hyphen-separated
	 * words. The separators differ between keys, so each key has to be matched exactly rather than
	 * by pattern.
	 */
	public static final String MESSAGE_ERROR_JOB_INITIATE_FAILED_KEY = "message.error.job.initiate.failed";
	public static final String MESSAGE_ERROR_INVALID_JOB_CONTEXT = "message.error.invalid.job.context";
	public static final String MESSAGE_ERROR_NON_EXISTENT_JOB = "message.error.non-existent-job";
	public static final String MESSAGE_ERROR_END_JOB_FAILED = "message.error.end-job-failed";
	public static final String MESSAGE_ERROR_INVALID_DATA = "message.error.invalid-data";
	public static final String MESSAGE_ERROR_TASK_UPDATE_FAILED = "message.error.task-update-failed";
	public static final String MESSAGE_ERROR_INVALID_FORM = "message.error.invalid-form";
	public static final String MESSAGE_ERROR_NON_EXISTENT_TASK = "message.error.non-existent-task";
	public static final String MESSAGE_ERROR_JOB_INSTANCE_RETRIEVAL_FAILED = "message.error.job-instance-retrieval-failed";
	public static final String MESSAGE_ERROR_TASK_ASSIGNMENT_FAILED = "message.error.task-assignment-failed";
	public static final String MESSAGE_ERROR_STEP_EXECUTION_FAILED = "message.error.step-execution-failed";
	/**
	 * The constant name and its key text differ here (NOT_DELETABLE versus cannot-be-deleted), as
	 * they also do for the publish request key below. The string value, not the field name, is
	 * what callers receive.
	 */
	public static final String MESSAGE_ERROR_APPROVAL_COMMENT_NOT_DELETABLE = "message.error.approval-comment-cannot-be-deleted";
	public static final String MESSAGE_ERROR_NON_EXISTENT_COMMENT = "message.error.non-existent-comment";
	public static final String MESSAGE_ERROR_ADD_ASSETS_TO_JOBS_FAILED = "message.error.add-assets-to-jobs-failed";
	public static final String MESSAGE_ERROR_INVALID_REMOTE_DELIVERY_TRANSFORMER = "message.error.invalid-remote-delivery-transformer";
	public static final String MESSAGE_ERROR_PUBLISH_INVALID_REQUEST_KEY = "message.error.invalid-publish-request-key";
}
