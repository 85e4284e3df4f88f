/*
 * Holds, per media-analysis queue entry, the job id, the raw result text, a status code with its
 * details, and the provider name with its request details, each as an independent nullable field.
 * The setters do no parsing or validation, so what each string holds, and how statusCode pairs
 * with statusDetails, is up to the caller.
 */
package com.weldero.mediaanalysis;

import com.eldanex.entity.TeamsNumberIdentifier;
import java.io.Serializable;

/**
 * The details of one media-analysis job as the server keeps them for its queue entry.
 */
public class MediaAnalysisDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Links these details to their queue entry, using the same identifier type that
	 * WatermarkTemplate uses for its id.
	 */
	private TeamsNumberIdentifier queueId;
	/**
	 * A String here, unlike the queueId identifier.
	 */
	private String jobId;
	private String rawData;
	private String statusCode;
	private String statusDetails;
	private String providerName;
	private String providerReqDetails;

	public TeamsNumberIdentifier getQueueId()
	{
		return queueId;
	}

	public void setQueueId(TeamsNumberIdentifier queueId)
	{
		this.queueId = queueId;
	}

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public String getRawData()
	{
		return rawData;
	}

	public void setRawData(String rawData)
	{
		this.rawData = rawData;
	}

	public String getStatusCode()
	{
		return statusCode;
	}

	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	public String getStatusDetails()
	{
		return statusDetails;
	}

	public void setStatusDetails(String statusDetails)
	{
		this.statusDetails = statusDetails;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public String getProviderReqDetails()
	{
		return providerReqDetails;
	}

	public void setProviderReqDetails(String providerReqDetails)
	{
		this.providerReqDetails = providerReqDetails;
	}
}
