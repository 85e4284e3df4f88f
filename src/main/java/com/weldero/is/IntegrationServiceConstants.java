/*
 * Shared string constants: key names for job IDs, job name, login, job status, assignment status
 * and assignment response, plus the callback servlet path ISCallback.do.
 */
package com.weldero.is;

public class IntegrationServiceConstants {

	public final static String IS_ID_STR = "jobId";
	public final static String OTMM_JOB_ID = "otmmJobId";
	public final static String OTMM_JOB_NAME = "otmmJobName";
	public final static String LOGIN_NAME = "loginName";
	
	public final static String IS_CALLBACK_SERVLET = "ISCallback.do";
	
	public final static String IS_JOB_STATUS = "isJobStatus";
	public final static String ASSIGNMENT_STATUS = "assignmentStatus";
	public final static String ASSIGNMENT_RESPONSE = "assignmentResponse";
}
