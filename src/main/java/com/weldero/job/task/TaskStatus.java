/*
 * Task states with display prompts; ABANDONED shows as Cancelled, so prompt text and constant name
 * differ.
 */
package com.weldero.job.task;

/*
 * Abstract Task status
 */

public enum TaskStatus {
	COMPLETED("Completed"),
	INPROGRESS("In Progress"),
	MEMBERS_COMPLETED("Members Completed"),
	ABANDONED("Cancelled");

	private String prompt;

	private TaskStatus(String prompt) {
		this.prompt = prompt;
	}

	public String getPrompt() {
		return prompt;
	}
}
