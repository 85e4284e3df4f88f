package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The details of assigning a review job task: the participant it is assigned to.
 */
public class ReviewJobTaskAssignDetail implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ReviewJobParticipant taskAssignee;

	public ReviewJobParticipant getTaskAssignee()
	{
		return taskAssignee;
	}

	public void setTaskAssignee(ReviewJobParticipant taskAssignee)
	{
		this.taskAssignee = taskAssignee;
	}
}
