package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A file in a workspace.
 */
public class WorkspaceFile implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private String version;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}
}
