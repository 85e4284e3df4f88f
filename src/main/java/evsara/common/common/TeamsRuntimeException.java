package evsara.common.common;

/**
 * The unchecked form of TeamsException: a severity, a message id and a message.
 */
public class TeamsRuntimeException extends RuntimeException
{
	private int _severity;

	private String _messageId;

	public TeamsRuntimeException(int severity, String messageId, String message)
	{
		super(message);
		_severity = severity;
		_messageId = messageId;
	}

	public int getSeverity()
	{
		return _severity;
	}

	public String getMessageID()
	{
		return _messageId;
	}
}
