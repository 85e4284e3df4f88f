package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The approval summary of an asset in a review job, as an asset carries it.
 */
public class ReviewJobAssetApprovalSummary implements Serializable
{
	private static final long serialVersionUID = 1L;
}
