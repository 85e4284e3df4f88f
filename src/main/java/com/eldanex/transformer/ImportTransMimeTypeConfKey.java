package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * The key of an import transformer mime type configuration: the transformer.
 */
public class ImportTransMimeTypeConfKey implements Serializable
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
