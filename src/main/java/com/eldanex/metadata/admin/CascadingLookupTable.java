package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * A cascading mapping table and the rows of dependent values.
 */
public class CascadingLookupTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	public String getTableName()
	{
		return _tableName;
	}

	public void setTableName(String tableName)
	{
		_tableName = tableName;
	}
}
