package com.eldanex.event;

import com.eldanex.common.NameValue;

import java.io.Serializable;
import java.util.List;

/**
 * The details of one audit event: the attributes it changed and their values.
 */
public class AuditEventDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long _sequenceId;

	private List<NameValue> _attributes;

	public Long getSequenceId()
	{
		return _sequenceId;
	}

	public void setSequenceId(Long sequenceId)
	{
		_sequenceId = sequenceId;
	}

	public List<NameValue> getAttributes()
	{
		return _attributes;
	}

	public void setAttributes(List<NameValue> attributes)
	{
		_attributes = attributes;
	}
}
