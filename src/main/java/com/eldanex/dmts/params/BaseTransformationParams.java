package com.eldanex.dmts.params;

import java.io.Serializable;

/**
 * One operation of a transformation job: its tag (what it produces) and type (which engine runs it).
 */
public class BaseTransformationParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String tag;

	private String type;

	public String getTag()
	{
		return tag;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
