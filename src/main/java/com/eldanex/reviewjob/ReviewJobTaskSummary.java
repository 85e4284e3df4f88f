package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A summary of a review job task.
 */
public class ReviewJobTaskSummary implements Serializable
{
	private static final long serialVersionUID = 1L;
}
