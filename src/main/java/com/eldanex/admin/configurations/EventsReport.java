package com.eldanex.admin.configurations;

import com.eldanex.common.NameValue;

import java.io.Serializable;

/**
 * What a status page shows of one admin configurations import event: the event, its status, the
 * configuration it is about, the error message and the event's arguments.
 */
public class EventsReport implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String eventId;
	private String status;
	private String configId;
	private String errorMessage;
	private NameValue[] arguments;

	public String getEventId()
	{
		return eventId;
	}

	public void setEventId(String eventId)
	{
		this.eventId = eventId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getConfigId()
	{
		return configId;
	}

	public void setConfigId(String configId)
	{
		this.configId = configId;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public NameValue[] getArguments()
	{
		return arguments;
	}

	public void setArguments(NameValue[] arguments)
	{
		this.arguments = arguments;
	}
}
