package com.weldero.job.task;

import java.io.Serializable;

/**
 * The approval of assets within a task.
 */
public class AssetApproval implements Serializable
{
	private static final long serialVersionUID = 1L;
}
