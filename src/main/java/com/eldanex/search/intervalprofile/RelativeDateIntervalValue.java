package com.eldanex.search.intervalprofile;

import java.io.Serializable;

/**
 * A date relative to now: a number of units (DAY, MONTH, YEAR ...) before or after it.
 */
public class RelativeDateIntervalValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int _offset;

	private String _unit;

	public int getOffset()
	{
		return _offset;
	}

	public void setOffset(int offset)
	{
		_offset = offset;
	}

	public String getUnit()
	{
		return _unit;
	}

	public void setUnit(String unit)
	{
		_unit = unit;
	}
}
