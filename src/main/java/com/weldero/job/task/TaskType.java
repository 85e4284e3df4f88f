package com.weldero.job.task;

/**
 * Task types supported by the Jobs task API.
 * <p>
 * Allows specifying whether all members or any members must accept a task.
 *
 */
public enum TaskType {
	ALL_MEMEBER_ACCEPT("All_Member_Accept", "All Member Accept"),
	ANY_MEMBER_ACCEPT("Any_Member_Accept", "Any Member Accept");

	private String messageId;
	
	private String prompt;

	private TaskType(String prompt, String messageId) {
		this.messageId = prompt;
		this.prompt = messageId;
	}

	public String getMessageId() {
		return messageId;
	}
	public String getPrompt(){
		return prompt;
	}
}
