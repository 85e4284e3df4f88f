package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The priority of a review job.
 */
public class ReviewJobPriority implements Serializable
{
	private static final long serialVersionUID = 1L;
}
