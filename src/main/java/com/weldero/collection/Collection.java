/*
 * Serializable JAXB root element named Collection that carries only a TeamsIdentifier id, exposed
 * through a plain getter and setter.
 */
package com.weldero.collection;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A user collection of assets.
 */
@XmlRootElement(name = "Collection")
public class Collection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
	}
}
