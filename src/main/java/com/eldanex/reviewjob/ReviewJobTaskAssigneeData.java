package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The data of a user assigned to a review job task.
 */
public class ReviewJobTaskAssigneeData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
