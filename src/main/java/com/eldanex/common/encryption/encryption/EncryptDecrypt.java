/*
 * Encrypts and decrypts strings with AES-GCM under one key per installation. The key is read from
 * its file on first use, or generated and written there if the file does not exist, and is then
 * kept for the life of the JVM. Each result of encryptString is Base64 text that decryptString
 * reverses, so both must run against the same key file.
 */
package com.eldanex.common.encryption.encryption;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.encryption.common.EncryptionException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the installation's secrets (server token, credentials) with AES-GCM under
 * the installation key, $TEAMS_HOME/data/cs/global/secret.key, which is made on first use. An
 * encrypted value is the Base64 text of the 12-byte IV followed by the cipher text.
 */
public class EncryptDecrypt
{
	private static final String KEY_FILE = "data/cs/global/secret.key";
	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	/**
	 * 12 bytes is the IV length GCM takes; each encryption draws a fresh random IV.
	 */
	private static final int IV_LENGTH = 12;
	/**
	 * The 128-bit authentication tag adds 16 bytes to each cipher text and is checked on
	 * decryption.
	 */
	private static final int TAG_BITS = 128;

	/**
	 * Cached key, shared by all calls; set only by getKey.
	 */
	private static SecretKeySpec _key;

	public static String encryptString(String plainText) throws EncryptionException
	{
		try
		{
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
			byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			// The output is the IV followed by the cipher text. For "abc": 3 bytes plus the
			// 16-byte tag gives 19 bytes, with the IV 31, which is 44 Base64 characters.
			byte[] out = Arrays.copyOf(iv, IV_LENGTH + cipherText.length);
			System.arraycopy(cipherText, 0, out, IV_LENGTH, cipherText.length);
			return Base64.getEncoder().encodeToString(out);
		}
		catch (GeneralSecurityException | RuntimeException e)
		{
			throw new EncryptionException("Cannot encrypt the value", e);
		}
	}

	public static String decryptString(String encrypted) throws EncryptionException
	{
		try
		{
			// Trimming lets a value read from a file keep a trailing line break.
			byte[] in = Base64.getDecoder().decode(encrypted.trim());
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// The IV is read from the first 12 decoded bytes, as encryptString wrote it.
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
			// A wrong key or changed text fails the tag check in doFinal, which is wrapped as
			// EncryptionException.
			return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
		}
		catch (GeneralSecurityException | RuntimeException e)
		{
			throw new EncryptionException("Cannot decrypt the value", e);
		}
	}

	/**
	 * The installation key, read from its file, which is written with a new random key when absent.
	 */
	private static synchronized SecretKeySpec getKey() throws EncryptionException
	{
		// If an earlier read failed, _key is still null, so the next call tries again.
		if (_key == null)
		{
			File keyFile = new File(SystemProperty.getTeamsHome(), KEY_FILE);
			try
			{
				// A 128-bit key is 16 bytes, stored as 24 Base64 characters.
				if (!keyFile.exists())
				{
					KeyGenerator generator = KeyGenerator.getInstance("AES");
					generator.init(128);
					Files.write(keyFile.toPath(), Base64.getEncoder().encode(generator.generateKey().getEncoded()));
				}
				// The key is always read back from the file, including one just written, so both
				// paths decode it the same way.
				byte[] key = Base64.getDecoder().decode(new String(Files.readAllBytes(keyFile.toPath()), StandardCharsets.US_ASCII).trim());
				_key = new SecretKeySpec(key, "AES");
			}
			catch (Exception e)
			{
				throw new EncryptionException("Cannot read the key file " + keyFile, e);
			}
		}
		return _key;
	}
}
