package com.eldanex.search.intervalprofile;

import java.io.Serializable;

/**
 * A date relative to now: an offset before or after it.
 */
public class RelativeDateIntervalValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int _offset;

	public int getOffset()
	{
		return _offset;
	}

	public void setOffset(int offset)
	{
		_offset = offset;
	}
}
