package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A reviewer's comment on an asset of a review job.
 */
public class ReviewJobAssetReviewComment implements Serializable
{
	private static final long serialVersionUID = 1L;
}
