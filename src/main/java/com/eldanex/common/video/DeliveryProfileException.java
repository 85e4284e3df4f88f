package com.eldanex.common.video;

/**
 * Thrown when the delivery profile configuration cannot be read.
 */
public class DeliveryProfileException extends Exception
{
	public DeliveryProfileException(String message)
	{
		super(message);
	}
}
