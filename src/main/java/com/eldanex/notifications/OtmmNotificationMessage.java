/*
 * Carries the notification mail texts of one event: the sender, plus a subject, title, content and
 * footer. Each of those four texts is held twice, once as the server default and once as a custom
 * replacement. Every field is a plain property with no checks or derived values, so the choice
 * between a default and its custom counterpart is left to the code that reads them.
 */
package com.eldanex.notifications;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * The texts of the notification mail of one event: the server's default texts and
 * the custom ones an administrator set in their place.
 */
public class OtmmNotificationMessage implements Serializable
{
	private TeamsIdentifier _eventId;
	private String _from;
	private String _subject;
	/**
	 * Each custom field sits beside the default of the same text, and nothing here prefers the
	 * custom one or falls back to the default when the custom one is null.
	 */
	private String _customSubject;
	private String _title;
	private String _customTitle;
	private String _content;
	private String _customContent;
	private String _footer;
	private String _customFooter;

	public TeamsIdentifier getEventId()
	{
		return _eventId;
	}

	public void setEventId(TeamsIdentifier eventId)
	{
		_eventId = eventId;
	}

	public String getFrom()
	{
		return _from;
	}

	public void setFrom(String from)
	{
		_from = from;
	}

	public String getSubject()
	{
		return _subject;
	}

	public void setSubject(String subject)
	{
		_subject = subject;
	}

	public String getCustomSubject()
	{
		return _customSubject;
	}

	public void setCustomSubject(String customSubject)
	{
		_customSubject = customSubject;
	}

	public String getTitle()
	{
		return _title;
	}

	public void setTitle(String title)
	{
		_title = title;
	}

	public String getCustomTitle()
	{
		return _customTitle;
	}

	public void setCustomTitle(String customTitle)
	{
		_customTitle = customTitle;
	}

	public String getContent()
	{
		return _content;
	}

	public void setContent(String content)
	{
		_content = content;
	}

	public String getCustomContent()
	{
		return _customContent;
	}

	public void setCustomContent(String customContent)
	{
		_customContent = customContent;
	}

	public String getFooter()
	{
		return _footer;
	}

	public void setFooter(String footer)
	{
		_footer = footer;
	}

	public String getCustomFooter()
	{
		return _customFooter;
	}

	public void setCustomFooter(String customFooter)
	{
		_customFooter = customFooter;
	}
}
