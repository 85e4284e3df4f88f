package com.weldero.job.task;

/**
 * Defines the acceptance level that a job's task must meet for a task to be completed successfully.
 * <p>
 * Allows specifying if:
 * <li>ALL task assignees must approve,</li> 
 * <li>ANY task assignees must approve, or</li>
 * <li>A MAJORITY of task assignees must approve.</li>
 * 
 *
 */
public enum TaskMembersAcceptLevel {
	ALL,

	ANY,

	MAJORITY
}
