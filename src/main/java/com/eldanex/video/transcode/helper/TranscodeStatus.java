/*
 * Serializable snapshot of a transcode job's progress, as returned by
 * VideoService.getTranscodeStatus: job id, status string, a progress figure, start and completion
 * times, and an error detail. Accessors read or write one field directly with no checks, so
 * Strings and Dates start null and the progress starts at 0.
 */
package com.eldanex.video.transcode.helper;

import java.io.Serializable;
import java.util.Date;

/**
 * The status of a transcode job: a VideoConstants.VideoTranscodeStatus name, how far it got and
 * when it started and ended.
 */
public class TranscodeStatus implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String jobId;

	private String status;

	/**
	 * A plain int with no range check here; it reads 0 both before any update and when no progress
	 * was ever set.
	 */
	private int processComplete;

	private Date startedTime;

	private Date completedTime;

	private String errorDetail;

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public int getProcessComplete()
	{
		return processComplete;
	}

	public void setProcessComplete(int processComplete)
	{
		this.processComplete = processComplete;
	}

	public Date getStartedTime()
	{
		return startedTime;
	}

	public void setStartedTime(Date startedTime)
	{
		this.startedTime = startedTime;
	}

	public Date getCompletedTime()
	{
		return completedTime;
	}

	public void setCompletedTime(Date completedTime)
	{
		this.completedTime = completedTime;
	}

	public String getErrorDetail()
	{
		return errorDetail;
	}

	public void setErrorDetail(String errorDetail)
	{
		this.errorDetail = errorDetail;
	}
}
