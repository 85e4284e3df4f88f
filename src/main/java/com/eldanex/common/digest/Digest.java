package com.eldanex.common.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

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
		StringBuilder sb = new StringBuilder(digest.length * 2);
		for (byte b : digest)
		{
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.toString();
	}
}
