package com.eldanex.common.encryption.encryption;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.encryption.common.EncryptionException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a secured settings file of $TEAMS_HOME/data/cs/global: a properties file whose "user" is
 * plain and whose "password" is encrypted by EncryptDecrypt.
 */
class SecuredConfigFile
{
	static final String USER = "user";
	static final String PASSWORD = "password";

	/**
	 * The user and the decrypted password of that file.
	 */
	static Properties load(String fileName) throws FileNotFoundException, EncryptionException
	{
		File file = new File(SystemProperty.getTeamsHome(), "data/cs/global/" + fileName);
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file))
		{
			properties.load(in);
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw new EncryptionException("Cannot read " + file, e);
		}
		String password = properties.getProperty(PASSWORD);
		if (password != null)
		{
			properties.setProperty(PASSWORD, EncryptDecrypt.decryptString(password));
		}
		return properties;
	}
}
