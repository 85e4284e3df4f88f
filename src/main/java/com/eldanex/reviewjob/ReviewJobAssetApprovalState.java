package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The approval state of an asset in a review job.
 */
public class ReviewJobAssetApprovalState implements Serializable
{
	private static final long serialVersionUID = 1L;
}
