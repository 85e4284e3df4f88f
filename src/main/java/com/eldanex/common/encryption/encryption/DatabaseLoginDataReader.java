/*
 * Builds the database login from the secured settings file Database_SEC_Srv.cfg, whose password
 * SecuredConfigFile has already decrypted.
 */
package com.eldanex.common.encryption.encryption;

import com.eldanex.common.encryption.common.EncryptionException;

import java.io.FileNotFoundException;
import java.util.Properties;

/**
 * Reads the database login from the secured file Database_SEC_Srv.cfg.
 */
public class DatabaseLoginDataReader
{
	public DatabaseLoginCredentials getDatabaseLoginData() throws FileNotFoundException, EncryptionException
	{
		Properties login = SecuredConfigFile.load("Database_SEC_Srv.cfg");
		// A missing "user" or "password" entry gives null in the credentials; a missing file
		// throws FileNotFoundException.
		return new DatabaseLoginCredentials(login.getProperty(SecuredConfigFile.USER), login.getProperty(SecuredConfigFile.PASSWORD));
	}
}
