/*
 * Builds the RabbitMQ login from the secured settings file RabbitMQ_SEC_Srv.cfg.
 */
package com.eldanex.common.encryption.encryption;

import com.eldanex.common.encryption.common.EncryptionException;

import java.io.FileNotFoundException;
import java.util.Properties;

/**
 * Reads the RabbitMQ login from the secured file RabbitMQ_SEC_Srv.cfg.
 */
public class RabbitMQCredentialsReader
{
	public static RabbitMQCredentials getRabbitMQCredentials() throws FileNotFoundException, EncryptionException
	{
		Properties login = SecuredConfigFile.load("RabbitMQ_SEC_Srv.cfg");
		// A missing "user" or "password" entry gives null in the credentials; a missing file
		// throws FileNotFoundException.
		return new RabbitMQCredentials(login.getProperty(SecuredConfigFile.USER), login.getProperty(SecuredConfigFile.PASSWORD));
	}
}
