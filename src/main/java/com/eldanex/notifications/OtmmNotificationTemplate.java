package com.eldanex.notifications;

import java.io.Serializable;

/**
 * The master template of the notification mails, whose tokens OtmmNotificationHelper.replaceTokens
 * fills.
 */
public class OtmmNotificationTemplate implements Serializable
{
	private String _content;

	public String getContent()
	{
		return _content;
	}

	public void setContent(String content)
	{
		_content = content;
	}
}
