package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Maps a content type to an export transformer.
 */
public class ContentTypeTransformerDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier transformerId;

	public TeamsIdentifier getTransformerId()
	{
		return transformerId;
	}

	public void setTransformerId(TeamsIdentifier transformerId)
	{
		this.transformerId = transformerId;
	}
}
