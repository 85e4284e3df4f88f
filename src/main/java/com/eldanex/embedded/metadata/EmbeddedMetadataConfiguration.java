package com.eldanex.embedded.metadata;

import java.io.Serializable;

/**
 * One mapping between an embedded metadata tag and a metadata field: its mapping type
 * (STANDARD, CUSTOM or REGEX, see EmbeddedMetadataConstants) and whether an administrator
 * may edit it.
 */
public class EmbeddedMetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String mappingType;
	private boolean editable;

	public String getMappingType()
	{
		return mappingType;
	}

	public void setMappingType(String mappingType)
	{
		this.mappingType = mappingType;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}
}
