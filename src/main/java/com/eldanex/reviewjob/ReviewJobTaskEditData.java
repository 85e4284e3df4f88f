package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The changes made to a review job task.
 */
public class ReviewJobTaskEditData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
