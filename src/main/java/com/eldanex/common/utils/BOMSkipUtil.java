package com.eldanex.common.utils;

import com.eldanex.common.exception.BaseTeamsException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the byte order mark at the start of a stream: how many bytes it takes and the encoding
 * it names. Without a mark, no bytes are to be skipped and the encoding is null.
 */
public class BOMSkipUtil
{
	private int _unRead;
	private String _encoding;

	/**
	 * Reads up to four bytes of the stream, which the caller then reopens.
	 */
	public void init(InputStream in) throws BaseTeamsException
	{
		byte[] b = new byte[4];
		int n = 0;
		try
		{
			int r;
			while (n < 4 && (r = in.read(b, n, 4 - n)) > 0)
			{
				n += r;
			}
		}
		catch (IOException e)
		{
			throw new BaseTeamsException("message.error.common.io-error", "Unable to read the byte order mark: " + e, e);
		}
		_unRead = 0;
		_encoding = null;
		if (n >= 4 && b[0] == 0 && b[1] == 0 && (b[2] & 0xFF) == 0xFE && (b[3] & 0xFF) == 0xFF)
		{
			set(4, "UTF-32BE");
		}
		else if (n >= 4 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE && b[2] == 0 && b[3] == 0)
		{
			set(4, "UTF-32LE");
		}
		else if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF)
		{
			set(3, "UTF-8");
		}
		else if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
		{
			set(2, "UTF-16BE");
		}
		else if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)
		{
			set(2, "UTF-16LE");
		}
	}

	private void set(int unRead, String encoding)
	{
		_unRead = unRead;
		_encoding = encoding;
	}

	/**
	 * Number of bytes the mark takes.
	 */
	public int getUnRead()
	{
		return _unRead;
	}

	/**
	 * Encoding named by the mark, or null.
	 */
	public String getEncoding()
	{
		return _encoding;
	}
}
