package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The style of a review job.
 */
public class ReviewJobStyle implements Serializable
{
	private static final long serialVersionUID = 1L;
}
