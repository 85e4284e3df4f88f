package com.eldanex.common.exception;

/**
 * Thrown when a call comes without a valid security session.
 */
public class InvalidSecuritySessionException extends BaseTeamsException
{
	public InvalidSecuritySessionException(String messageId, String debugMessage)
	{
		super(messageId, debugMessage);
	}
}
