package evsara.common.common;

import com.eldanex.common.exception.BaseTeamsException;

/**
 * The legacy layer's checked exception: a severity, a message id and a message, or a wrapped
 * cause whose message id it keeps when the cause is a BaseTeamsException.
 */
public class TeamsException extends Exception
{
    private int _severity;

    private String _messageId = BaseTeamsException.DEFAULT_MESSAGE_ID;

    public TeamsException(String message)
    {
        super(message);
    }

    public TeamsException(int severity, String messageId, String message)
    {
        super(message);
        _severity = severity;
        _messageId = messageId;
    }

    public TeamsException(Exception cause)
    {
        super(cause.getMessage(), cause);
        if (cause instanceof BaseTeamsException)
        {
            _messageId = ((BaseTeamsException) cause).getMessageId();
        }
    }

    public String getMessageID()
    {
        return _messageId;
    }

    /**
     * The wrapped BaseTeamsException, or a new one carrying this exception's id and message.
     */
    public BaseTeamsException getBaseTeamsException()
    {
        if (getCause() instanceof BaseTeamsException)
        {
            return (BaseTeamsException) getCause();
        }
        return new BaseTeamsException(_messageId, getMessage(), (Throwable) this);
    }
}
