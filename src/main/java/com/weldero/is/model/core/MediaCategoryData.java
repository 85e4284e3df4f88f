package com.weldero.is.model.core;

import java.io.Serializable;

/**
 * A media category of a product assignment.
 */
public class MediaCategoryData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}
}
