package com.eldanex.common.encryption.base64;

import java.io.IOException;
import java.util.Base64;

/**
 * Decodes Base64 text; line breaks and other characters outside the alphabet are skipped.
 */
public class BASE64Decoder
{
	public byte[] decodeBuffer(String encoded) throws IOException
	{
		try
		{
			return Base64.getMimeDecoder().decode(encoded);
		}
		catch (IllegalArgumentException e)
		{
			throw new IOException("Not Base64 text", e);
		}
	}
}
