package com.weldero.job.task;

/**
 * Sorting fields used to sort query results for My Tasks.
 * <p>
 * Allows querying by the following fields:
 * <li>TASK_NAME, or the task name</li>
 * <li>DUE_DATE, or the task due date</li>
 * <li>PRIORITY, or the task priority</li>
 * <li>STATUS, or the task status</li>
 * <li>JOB_TYPE, or the job type</li>
 * <li>START_TIME, or the date / time the task was started</li>
 * <li>JOB_NAME, or the name of the job that task was created for</li>
 *
 *
 */
public enum SortTaskField {
	TASK_NAME("task_name", "Name"),
	DUE_DATE("due_date", "Due Date"),
	PRIORITY("priority", "Priority"),
	STATUS("status", "Status"),
	JOB_TYPE("job_type", "Job Type"),
	START_TIME("start_time", "Start Date"),
	JOB_NAME("job_name", "Job Name");

	private String messageId;

	private String prompt;

	private SortTaskField(String prompt, String messageId) {
		this.messageId = prompt;
		this.prompt= messageId;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getPrompt(){
		return prompt;
	}

}
