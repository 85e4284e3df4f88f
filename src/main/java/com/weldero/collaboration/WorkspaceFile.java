package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A file in a workspace.
 */
public class WorkspaceFile implements Serializable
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
