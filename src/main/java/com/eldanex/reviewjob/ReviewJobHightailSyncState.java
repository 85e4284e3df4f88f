package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The synchronisation state of a review job with its collaboration space.
 */
public class ReviewJobHightailSyncState implements Serializable
{
	private static final long serialVersionUID = 1L;
}
