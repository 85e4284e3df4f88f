package com.eldanex.dmts;

import java.io.Serializable;

/**
 * A job submitted to the transformation server: the operations to run, the source file to fetch and
 * where to upload the results.
 */
public class TransformationJobRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TransformationParamsList operationParams;

	private String uploadUrl;

	private FileData sourceFile;

	public TransformationParamsList getOperationParams()
	{
		return operationParams;
	}

	public void setOperationParams(TransformationParamsList operationParams)
	{
		this.operationParams = operationParams;
	}

	public String getUploadUrl()
	{
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl)
	{
		this.uploadUrl = uploadUrl;
	}

	public FileData getSourceFile()
	{
		return sourceFile;
	}

	public void setSourceFile(FileData sourceFile)
	{
		this.sourceFile = sourceFile;
	}
}
