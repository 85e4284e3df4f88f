package com.weldero.job.task;

import java.io.Serializable;

/**
 * A review comment on an asset of a task.
 */
public class AssetReviewComment implements Serializable
{
	private static final long serialVersionUID = 1L;
}
