package com.eldanex.security.util;

import com.eldanex.common.encryption.common.EncryptionException;
import com.eldanex.common.encryption.encryption.EncryptDecrypt;
import com.eldanex.common.exception.BaseTeamsException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecurityUtils {
	
	private final static Log log = LogFactory.getLog(SecurityUtils.class);
	
	/**
	 * Retrieve the actual token by decrypting the secret token
	 * @param secretToken
	 * @return the decrypted server token, or null if none could be retrieved
	 */
	public static String retrieveServerToken(String secretToken){
		// Stays null both for null input and for a failed decryption, so callers cannot tell the
		// two apart.
		String serverToken = null;
		log.trace(">>validateSecretToken()");
		
		if (secretToken != null) {
			log.debug("Get server token.");
			
			try {
				serverToken = EncryptDecrypt.decryptString(secretToken);
			} catch (EncryptionException e) {
				// The failure is logged and swallowed; this method never throws.
				log.error("An error occurred while decrypting the token", e);
			}
		}

		log.trace("<<validateSecretToken()");			
		return serverToken;
	}
	
	/**
	 * Generate a secret token by encrypting the server token
	 * @param serverToken
	 * @return the encrypted secret token
	 * @throws BaseTeamsException
	 */
	public static String generateSecretToken(String serverToken) throws BaseTeamsException{
		log.trace(">>generateSecretToken()");
		
		String secretToken = null;
		
		try {
			secretToken = EncryptDecrypt.encryptString(serverToken);
			log.debug("Generated the secret token.");
		} catch (EncryptionException e) {
			// Unlike retrieveServerToken, which returns null, encryption failures are thrown here
			// with the original cause attached.
			throw new BaseTeamsException("An error occurred while generating the secret token", 
					"An error occurred while generating the secret token", 
					e);
		}
			
		log.trace("<<generateSecretToken()");		
		return secretToken;
	}
}
