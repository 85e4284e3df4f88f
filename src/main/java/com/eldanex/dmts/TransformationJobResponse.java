package com.eldanex.dmts;

import java.io.Serializable;

/**
 * The transformation server's answer to a submitted job: the job's id and its status.
 */
public class TransformationJobResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Status of a transformation job; its code is the name a video transcode job records.
	 */
	public enum Status
	{
		QUEUED, STARTED, INPROCESS, COMPLETED, ERROR;

		public String getCode()
		{
			return name();
		}
	}

	private String jobId;

	private Status status;

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public Status getStatus()
	{
		return status;
	}

	public void setStatus(Status status)
	{
		this.status = status;
	}
}
