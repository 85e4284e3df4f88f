package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The status a user gives a review job task assigned to them.
 */
public class ReviewJobTaskUserStatus implements Serializable
{
	private static final long serialVersionUID = 1L;
}
