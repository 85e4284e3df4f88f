package com.eldanex.common.encryption.encryption;

/**
 * The user and the decrypted password of the SMTP server login.
 */
public class SMTPAuthenticationData
{
	private final String _user;
	private final String _password;

	public SMTPAuthenticationData(String user, String password)
	{
		_user = user;
		_password = password;
	}

	public String getUsername()
	{
		return _user;
	}

	public String getPassword()
	{
		return _password;
	}
}
