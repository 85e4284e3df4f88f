/*
 * A JAXB bean marshalled as a "WatermarkTemplate" element, holding only the template's identifier.
 */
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

	/**
	 * Null on a newly built template until setId is called.
	 */
	private TeamsNumberIdentifier id;

	public TeamsNumberIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsNumberIdentifier id)
	{
		this.id = id;
	}
}
