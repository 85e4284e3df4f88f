package com.eldanex.common.email;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Hands the SMTP server login to the mail session when the server asks for it.
 */
public class SMTPAuthenticator extends Authenticator
{
	private final PasswordAuthentication _authentication;

	public SMTPAuthenticator(String user, String password)
	{
		_authentication = new PasswordAuthentication(user, password);
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication()
	{
		return _authentication;
	}
}
