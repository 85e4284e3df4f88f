package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

/**
 * A condition on a tabular field, met when one row of the table meets the conditions of its fields.
 */
public class SearchTabularCondition extends SearchCondition
{
	private TeamsIdentifier _tableId;

	public SearchTabularCondition()
	{
	}

	public TeamsIdentifier getTableId()
	{
		return _tableId;
	}

	public void setTableId(TeamsIdentifier tableId)
	{
		_tableId = tableId;
	}
}
