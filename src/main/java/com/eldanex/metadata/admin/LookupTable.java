/*
 * Pairs a lookup table name with its array of values. The array is stored and returned as given,
 * without a copy, so writing into it changes this table's values.
 */
package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * A lookup domain table and its values.
 */
public class LookupTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	private LookupValue[] _lookupValues;

	public String getTableName()
	{
		return _tableName;
	}

	public void setTableName(String tableName)
	{
		_tableName = tableName;
	}

	public LookupValue[] getLookupValues()
	{
		return _lookupValues;
	}

	public void setLookupValues(LookupValue[] lookupValues)
	{
		_lookupValues = lookupValues;
	}
}
