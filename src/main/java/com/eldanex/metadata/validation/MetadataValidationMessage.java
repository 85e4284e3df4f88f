package com.eldanex.metadata.validation;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A message of the validation of a metadata configuration: how severe it is, what it says and the element it is about.
 */
public class MetadataValidationMessage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Severity _severity;

	private String _message;

	private TeamsIdentifier _elementId;

	/** How severe a message is; an ERROR blocks the configuration from being applied. */
	public enum Severity
	{
		ERROR
	}


	public MetadataValidationMessage()
	{
	}


	public MetadataValidationMessage(Severity severity, String message, TeamsIdentifier elementId)
	{
		_severity = severity;
		_message = message;
		_elementId = elementId;
	}


	public Severity getSeverity()
	{
		return _severity;
	}

	public void setSeverity(Severity severity)
	{
		_severity = severity;
	}

	public String getMessage()
	{
		return _message;
	}

	public void setMessage(String message)
	{
		_message = message;
	}

	public TeamsIdentifier getElementId()
	{
		return _elementId;
	}

	public void setElementId(TeamsIdentifier elementId)
	{
		_elementId = elementId;
	}

	@Override
	public String toString()
	{
		return _severity + " " + (_elementId == null ? "" : _elementId.asString() + ": ") + _message;
	}
}
