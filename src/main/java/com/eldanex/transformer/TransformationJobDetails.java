package com.eldanex.transformer;

import java.io.Serializable;

/**
 * A transformation job as the transformation server keeps it: its job data and its response, both as JSON.
 */
public class TransformationJobDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String jobId;

	private String transformationJobData;

	private String transformationResponse;

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public String getTransformationJobData()
	{
		return transformationJobData;
	}

	public void setTransformationJobData(String transformationJobData)
	{
		this.transformationJobData = transformationJobData;
	}

	public String getTransformationResponse()
	{
		return transformationResponse;
	}

	public void setTransformationResponse(String transformationResponse)
	{
		this.transformationResponse = transformationResponse;
	}
}
