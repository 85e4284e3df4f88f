package com.eldanex.event;

import java.io.Serializable;
import java.util.List;

/**
 * A page of status events and the total number there are.
 */
public class StatusEventResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Event> _events;

	private int _totalCount;

	public List<Event> getEvents()
	{
		return _events;
	}

	public void setEvents(List<Event> events)
	{
		_events = events;
	}

	public int getTotalCount()
	{
		return _totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		_totalCount = totalCount;
	}
}
