package com.eldanex.common.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.codec.binary.Hex;

/**
 * Digests that serve as unique identifiers.
 */
public class Digest
{
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final AtomicLong COUNTER = new AtomicLong();

	private Digest()
	{
	}

	/**
	 * Digest, with the given algorithm, of the time, a counter and random bytes.
	 */
	public static byte[] generateUniqueDigest(String algorithm)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance(algorithm);
			byte[] random = new byte[16];
			RANDOM.nextBytes(random);
			md.update(Long.toString(System.currentTimeMillis()).getBytes());
			md.update(Long.toString(COUNTER.incrementAndGet()).getBytes());
			md.update(random);
			return md.digest();
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Lower-case hexadecimal form of a digest.
	 */
	public static String toString(byte[] digest)
	{
		return Hex.encodeHexString(digest);
	}
}
