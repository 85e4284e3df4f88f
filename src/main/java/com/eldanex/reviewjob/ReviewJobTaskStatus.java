package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A status of a review job task.
 */
public class ReviewJobTaskStatus implements Serializable
{
	private static final long serialVersionUID = 1L;
}
