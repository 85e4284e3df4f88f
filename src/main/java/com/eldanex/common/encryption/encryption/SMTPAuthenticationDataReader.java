/*
 * Builds the SMTP server login from the secured settings file SMTP_SEC_Srv.cfg.
 */
package com.eldanex.common.encryption.encryption;

import com.eldanex.common.encryption.common.EncryptionException;

import java.io.FileNotFoundException;
import java.util.Properties;

/**
 * Reads the SMTP server login from the secured file SMTP_SEC_Srv.cfg.
 */
public class SMTPAuthenticationDataReader
{
	public static SMTPAuthenticationData getSMTPAuthenticationData() throws FileNotFoundException, EncryptionException
	{
		Properties login = SecuredConfigFile.load("SMTP_SEC_Srv.cfg");
		// A missing "user" or "password" entry gives null in the credentials; a missing file
		// throws FileNotFoundException.
		return new SMTPAuthenticationData(login.getProperty(SecuredConfigFile.USER), login.getProperty(SecuredConfigFile.PASSWORD));
	}
}
