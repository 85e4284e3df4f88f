package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A downloaded workspace file.
 */
public class WorkspaceFileInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;

	private String filePath;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getFilePath()
	{
		return filePath;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}
}
