package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A transformer with the argument values a user chose for it, saved under its own id.
 */
@XmlRootElement(name = "TransformerInstance")
public class TransformerInstance implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;

	private TeamsIdentifier transformerId;

	public TeamsIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsIdentifier id)
	{
		this.id = id;
	}

	public TeamsIdentifier getTransformerId()
	{
		return transformerId;
	}

	public void setTransformerId(TeamsIdentifier transformerId)
	{
		this.transformerId = transformerId;
	}
}
