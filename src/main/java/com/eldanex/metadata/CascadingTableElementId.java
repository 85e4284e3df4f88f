/*
 * Keys one column of a cascading lookup table by its table name and column name. Equality and
 * hashing both use exactly these two names, so the id works as a map or set key. Either name may
 * be null.
 */
package com.eldanex.metadata;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a column (element) of a cascading lookup table.
 */
public class CascadingTableElementId implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	private String _columnName;

	public CascadingTableElementId()
	{
	}

	public CascadingTableElementId(String tableName, String columnName)
	{
		_tableName = tableName;
		_columnName = columnName;
	}

	public String getTableName()
	{
		return _tableName;
	}

	public void setTableName(String tableName)
	{
		_tableName = tableName;
	}

	public String getColumnName()
	{
		return _columnName;
	}

	public void setColumnName(String columnName)
	{
		_columnName = columnName;
	}

	@Override
	public boolean equals(Object o)
	{
		// The instanceof test also turns away null, so equals(null) returns false instead of
		// throwing.
		if (!(o instanceof CascadingTableElementId))
		{
			return false;
		}
		CascadingTableElementId other = (CascadingTableElementId) o;
		return Objects.equals(_tableName, other._tableName) && Objects.equals(_columnName, other._columnName);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(_tableName, _columnName);
	}
}
