package com.weldero.job;

/**
 * The fields jobs can be sorted on.
 */
public enum SortField
{
	JOB_ID, JOB_NAME, START_DATE, END_DATE, STATUS
}
