package com.weldero.watermark.template;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A watermark template.
 */
@XmlRootElement(name = "WatermarkTemplate")
public class WatermarkTemplate implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsNumberIdentifier id;

	private String name;

	private String description;

	public TeamsNumberIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsNumberIdentifier id)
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

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
