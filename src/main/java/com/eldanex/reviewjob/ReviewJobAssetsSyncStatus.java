package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * How far a review job's assets are synchronised with the collaboration space.
 */
public class ReviewJobAssetsSyncStatus implements Serializable
{
	private static final long serialVersionUID = 1L;
}
