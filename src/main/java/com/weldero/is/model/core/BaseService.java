package com.weldero.is.model.core;

import java.io.Serializable;

/**
 * An integration service as the integration-service server knows it.
 */
public class BaseService implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int id;

	private String name;

	private String type;

	private String state;

	private String url;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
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

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
}
