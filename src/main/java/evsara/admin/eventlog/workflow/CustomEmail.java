package evsara.admin.eventlog.workflow;

import java.io.Serializable;

/**
 * The parts of a notification e-mail: from, subject, body and the body's content type. A new one
 * has an empty plain text body.
 */
public class CustomEmail implements Serializable
{
	private String from;

	private String subject;

	private String bodyText = "";

	private String contentType = "text/plain; charset=UTF-8";

	public String getFrom()
	{
		return from;
	}

	public void setFrom(String from)
	{
		this.from = from;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public String getBodyText()
	{
		return bodyText;
	}

	public void setBodyText(String bodyText)
	{
		this.bodyText = bodyText;
	}

	public String getContentType()
	{
		return contentType;
	}

	public void setContentType(String contentType)
	{
		this.contentType = contentType;
	}
}
