/*
 * Root element for binding the metadata configuration to and from XML, holding its models as an
 * array that is stored and returned without copying.
 */
package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The whole metadata configuration: its models.
 */
@XmlRootElement(name = "MetadataConfiguration")
public class MetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private MetadataModel[] _models;

	public MetadataModel[] getModels()
	{
		return _models;
	}

	public void setModels(MetadataModel[] models)
	{
		_models = models;
	}
}
