package com.weldero.collaboration;

import java.io.Serializable;

/**
 * The request to create a workspace.
 */
public class WorkspaceRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String description;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
