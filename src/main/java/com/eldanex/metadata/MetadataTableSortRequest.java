package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks that the rows of tabular metadata come back sorted by one column of the table.
 */
public class MetadataTableSortRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _tableId;

	public TeamsIdentifier getTableId()
	{
		return _tableId;
	}

	public void setTableId(TeamsIdentifier tableId)
	{
		_tableId = tableId;
	}
}
