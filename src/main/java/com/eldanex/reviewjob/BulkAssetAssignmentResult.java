package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The outcome of assigning assets to review job tasks in bulk.
 */
public class BulkAssetAssignmentResult implements Serializable
{
	private static final long serialVersionUID = 1L;
}
