package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A file to upload to a workspace.
 */
public class FileContent implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private String filePath;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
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
