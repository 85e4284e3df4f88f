package com.eldanex.metadata.inherited;

import java.io.Serializable;

/**
 * Composite key of an inherited metadata field value: the container, the field and the value position.
 */
public class InheritedMetadataFieldValueID implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _containerId;

	private String _fieldId;

	private int _valueSequence;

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

	public int getValueSequence()
	{
		return _valueSequence;
	}

	public void setValueSequence(int valueSequence)
	{
		_valueSequence = valueSequence;
	}
}
