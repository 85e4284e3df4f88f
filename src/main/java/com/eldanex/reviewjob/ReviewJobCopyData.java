package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * What a copy of a review job takes over.
 */
public class ReviewJobCopyData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
