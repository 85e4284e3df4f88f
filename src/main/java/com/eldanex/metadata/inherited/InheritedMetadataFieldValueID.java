package com.eldanex.metadata.inherited;

import java.io.Serializable;

/**
 * Composite key of an inherited metadata field value: the container and the field.
 */
public class InheritedMetadataFieldValueID implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _containerId;

	private String _fieldId;

	public String getContainerId()
	{
		return _containerId;
	}

	public void setContainerId(String containerId)
	{
		_containerId = containerId;
	}

	public String getFieldId()
	{
		return _fieldId;
	}

	public void setFieldId(String fieldId)
	{
		_fieldId = fieldId;
	}
}
