package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Maps a content type to an export transformer.
 */
public class ContentTypeTransformerDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String contentType;

	private TeamsIdentifier transformerId;

	public String getContentType()
	{
		return contentType;
	}

	public void setContentType(String contentType)
	{
		this.contentType = contentType;
	}

	public TeamsIdentifier getTransformerId()
	{
		return transformerId;
	}

	public void setTransformerId(TeamsIdentifier transformerId)
	{
		this.transformerId = transformerId;
	}
}
