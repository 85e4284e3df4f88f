package com.weldero.job.task;

/**
 * A supported source of data for dependent or composite form fields to query options or communicate data.
 *
 */
public enum DataSource {
	SQL,

	DOMAIN_ID,

	STATIC,

	JOB_CONTEXT
}
