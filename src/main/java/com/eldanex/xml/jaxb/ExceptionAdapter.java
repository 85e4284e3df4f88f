package com.eldanex.xml.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes an exception as an XmlException and reads it back: one that carries a message id as a
 * BaseTeamsException, any other as an Exception with its message.
 */
public class ExceptionAdapter extends XmlAdapter<XmlException, Exception>
{
	@Override
	public XmlException marshal(Exception exception)
	{
		return exception == null ? null : new XmlException(exception);
	}

	@Override
	public Exception unmarshal(XmlException xmlException)
	{
		if (xmlException == null || xmlException.getMessageId() != null)
		{
			return new BaseTeamsExceptionAdapter().unmarshal(xmlException);
		}
		return new Exception(xmlException.getMessage());
	}
}
