package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A user of an external collaboration workspace.
 */
public class CollaborationUser implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private String email;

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

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}
}
