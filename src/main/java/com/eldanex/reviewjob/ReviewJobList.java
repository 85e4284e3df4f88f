package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A page of review jobs.
 */
public class ReviewJobList implements Serializable
{
	private static final long serialVersionUID = 1L;
}
