package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The mode a review job runs in.
 */
public class ReviewJobMode implements Serializable
{
	private static final long serialVersionUID = 1L;
}
