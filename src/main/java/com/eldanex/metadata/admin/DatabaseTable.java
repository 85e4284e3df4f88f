package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * A database table holding metadata values; tabular when it holds one-to-many rows of an asset.
 */
public class DatabaseTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	private boolean _tabular;

	public String getTableName()
	{
		return _tableName;
	}

	public void setTableName(String tableName)
	{
		_tableName = tableName;
	}

	public boolean isTabular()
	{
		return _tabular;
	}

	public void setTabular(boolean tabular)
	{
		_tabular = tabular;
	}
}
