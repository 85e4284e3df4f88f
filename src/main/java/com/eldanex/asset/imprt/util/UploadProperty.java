package com.eldanex.asset.imprt.util;

/**
 * A METADATA value of an upload manifest: the table and column it goes to, and its value.
 */
public class UploadProperty
{
	private final String _table;

	private final String _column;

	private final String _value;

	public UploadProperty(String table, String column, String value)
	{
		_table = table;
		_column = column;
		_value = value;
	}

	public String getTable()
	{
		return _table;
	}

	public String getColumn()
	{
		return _column;
	}

	public String getValue()
	{
		return _value;
	}

	public String paramString()
	{
		return "[" + _table + "." + _column + "=" + _value + "]";
	}
}
