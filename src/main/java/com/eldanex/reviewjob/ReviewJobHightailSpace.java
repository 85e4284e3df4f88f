package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The collaboration space of a review job.
 */
public class ReviewJobHightailSpace implements Serializable
{
	private static final long serialVersionUID = 1L;
}
