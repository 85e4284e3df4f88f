package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * A database table holding metadata values; tabular when it holds one-to-many rows of an asset.
 */
public class DatabaseTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	private String _description;

	private boolean _tabular;

	private boolean _editable;

	public String getTableName()
	{
		return _tableName;
	}

	public void setTableName(String tableName)
	{
		_tableName = tableName;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	public boolean isTabular()
	{
		return _tabular;
	}

	public void setTabular(boolean tabular)
	{
		_tabular = tabular;
	}

	public boolean isEditable()
	{
		return _editable;
	}

	public void setEditable(boolean editable)
	{
		_editable = editable;
	}
}
