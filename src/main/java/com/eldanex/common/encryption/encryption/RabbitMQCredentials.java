package com.eldanex.common.encryption.encryption;

/**
 * The user and the decrypted password of the RabbitMQ login.
 */
public class RabbitMQCredentials
{
	private final String _user;
	private final String _password;

	public RabbitMQCredentials(String user, String password)
	{
		_user = user;
		_password = password;
	}

	public String getUser()
	{
		return _user;
	}

	public String getPassword()
	{
		return _password;
	}
}
