package com.eldanex.common.encryption.common;

/**
 * A value could not be encrypted or decrypted, or the key or a secured file could not be read.
 */
public class EncryptionException extends Exception
{
	public EncryptionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
