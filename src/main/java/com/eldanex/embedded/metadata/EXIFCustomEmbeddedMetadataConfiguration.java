package com.eldanex.embedded.metadata;

import java.io.Serializable;

/**
 * A custom EXIF tag an administrator added: its identifier, name and data type.
 */
public class EXIFCustomEmbeddedMetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String tagIdentifier;
	private String name;
	private String dataType;

	public String getTagIdentifier()
	{
		return tagIdentifier;
	}

	public void setTagIdentifier(String tagIdentifier)
	{
		this.tagIdentifier = tagIdentifier;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}
}
