package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A type of review job.
 */
public class ReviewJobType implements Serializable
{
	private static final long serialVersionUID = 1L;
}
