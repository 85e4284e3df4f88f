package com.eldanex.common.utils;

import com.eldanex.common.exception.BaseTeamsException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.input.BOMInputStream;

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
		ByteOrderMark bom;
		try
		{
			bom = BOMInputStream.builder().setInputStream(in).setByteOrderMarks(ByteOrderMark.UTF_8,
					ByteOrderMark.UTF_16BE, ByteOrderMark.UTF_16LE, ByteOrderMark.UTF_32BE, ByteOrderMark.UTF_32LE)
					.get().getBOM();
		}
		catch (IOException e)
		{
			throw new BaseTeamsException("message.error.common.io-error", "Unable to read the byte order mark: " + e, e);
		}
		_unRead = bom == null ? 0 : bom.length();
		_encoding = bom == null ? null : bom.getCharsetName();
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
