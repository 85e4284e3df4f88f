package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A page of review job tasks.
 */
public class ReviewJobTaskList implements Serializable
{
	private static final long serialVersionUID = 1L;
}
