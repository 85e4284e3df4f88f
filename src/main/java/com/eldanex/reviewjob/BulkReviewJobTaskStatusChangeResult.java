package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The outcome of changing the status of several review job tasks.
 */
public class BulkReviewJobTaskStatusChangeResult implements Serializable
{
	private static final long serialVersionUID = 1L;
}
