/*
 * A mutable carrier of one transformation job's fields, each read and written by its own getter
 * and setter with no checks, defaults or copying; continueTransformationChain starts false and
 * every object field starts null.
 */
package com.eldanex.transformer;

import com.eldanex.content.ContentData;
import com.eldanex.entity.TeamsIdentifier;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * What the transformation server needs to run a job and hand its results back: the job, the transformer, the
 * source content and the working directory.
 */
public class TransformationJobData implements Serializable
{
	/**
	 * Kept at 1 so that serialized copies still match this class while fields change only in
	 * compatible ways.
	 */
	private static final long serialVersionUID = 1L;

	private String transformationId;

	/**
	 * The job numbers are boxed Long, so an unset one reads as null rather than zero, and any
	 * caller that unboxes one must check it first.
	 */
	private Long jobInstanceId;

	private Long otmmJobId;

	private Long subJobId;

	private String parentJobName;

	private TeamsIdentifier transformerId;

	private String jobType;

	private boolean continueTransformationChain;

	/**
	 * Java serializes a File as its path alone, so the directory's contents never travel with this
	 * object.
	 */
	private File workingDir;

	private ContentData transformContent;

	/**
	 * Stored by reference: the map the setter receives is the one the getter returns, so a change
	 * to it from either side shows here.
	 */
	private Map<String, String> originalToRenamedFiles;

	public String getTransformationId()
	{
		return transformationId;
	}

	public void setTransformationId(String transformationId)
	{
		this.transformationId = transformationId;
	}

	public Long getJobInstanceId()
	{
		return jobInstanceId;
	}

	public void setJobInstanceId(Long jobInstanceId)
	{
		this.jobInstanceId = jobInstanceId;
	}

	public Long getOtmmJobId()
	{
		return otmmJobId;
	}

	public void setOtmmJobId(Long otmmJobId)
	{
		this.otmmJobId = otmmJobId;
	}

	public Long getSubJobId()
	{
		return subJobId;
	}

	public void setSubJobId(Long subJobId)
	{
		this.subJobId = subJobId;
	}

	public String getParentJobName()
	{
		return parentJobName;
	}

	public void setParentJobName(String parentJobName)
	{
		this.parentJobName = parentJobName;
	}

	public TeamsIdentifier getTransformerId()
	{
		return transformerId;
	}

	public void setTransformerId(TeamsIdentifier transformerId)
	{
		this.transformerId = transformerId;
	}

	public String getJobType()
	{
		return jobType;
	}

	public void setJobType(String jobType)
	{
		this.jobType = jobType;
	}

	public boolean isContinueTransformationChain()
	{
		return continueTransformationChain;
	}

	public void setContinueTransformationChain(boolean continueTransformationChain)
	{
		this.continueTransformationChain = continueTransformationChain;
	}

	public File getWorkingDir()
	{
		return workingDir;
	}

	public void setWorkingDir(File workingDir)
	{
		this.workingDir = workingDir;
	}

	/**
	 * Held as given; when set, ContentData must itself be serializable, or serializing this object
	 * fails.
	 */
	public ContentData getTransformContent()
	{
		return transformContent;
	}

	public void setTransformContent(ContentData transformContent)
	{
		this.transformContent = transformContent;
	}

	public Map<String, String> getOriginalToRenamedFiles()
	{
		return originalToRenamedFiles;
	}

	public void setOriginalToRenamedFiles(Map<String, String> originalToRenamedFiles)
	{
		this.originalToRenamedFiles = originalToRenamedFiles;
	}
}
