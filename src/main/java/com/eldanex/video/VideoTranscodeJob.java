/*
 * Serializable bean for a video transcode job as the server records it. It ties a job id and an
 * asset id to the request that was sent, plus a job type, a status string, submit, start and end
 * times, and an error detail. Every accessor reads or writes one field directly, with no checks or
 * copying, so a new job has every field null.
 */
package com.eldanex.video;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.video.transcode.helper.TranscodeJobRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * A transcode job of a video asset as the server tracks it: the request sent, its status (a
 * VideoConstants.VideoTranscodeStatus name) and its times.
 */
public class VideoTranscodeJob implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String jobId;

	private AssetIdentifier assetId;

	private TranscodeJobRequest jobRequest;

	private String jobType;

	/**
	 * A free string; nothing here limits it to the status names.
	 */
	private String status;

	/**
	 * The Date objects are stored and returned as the same references, so changing one after it is
	 * set also changes the job's recorded time.
	 */
	private Date submitTime;

	private Date startTime;

	private Date endTime;

	private String errorDetail;

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public AssetIdentifier getAssetId()
	{
		return assetId;
	}

	public void setAssetId(AssetIdentifier assetId)
	{
		this.assetId = assetId;
	}

	public TranscodeJobRequest getJobRequest()
	{
		return jobRequest;
	}

	public void setJobRequest(TranscodeJobRequest jobRequest)
	{
		this.jobRequest = jobRequest;
	}

	public String getJobType()
	{
		return jobType;
	}

	public void setJobType(String jobType)
	{
		this.jobType = jobType;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public Date getSubmitTime()
	{
		return submitTime;
	}

	public void setSubmitTime(Date submitTime)
	{
		this.submitTime = submitTime;
	}

	public Date getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
	}

	public Date getEndTime()
	{
		return endTime;
	}

	public void setEndTime(Date endTime)
	{
		this.endTime = endTime;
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
