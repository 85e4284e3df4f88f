package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.util.List;

/**
 * A condition on a tabular field, met when one row of the table meets the conditions of its fields.
 */
public class SearchTabularCondition extends SearchCondition
{
	private TeamsIdentifier _tableId;

	private List<SearchTabularFieldCondition> _tabularFieldConditions;

	public SearchTabularCondition()
	{
	}

	public SearchTabularCondition(TeamsIdentifier tableId, List<SearchTabularFieldCondition> tabularFieldConditions)
	{
		_tableId = tableId;
		_tabularFieldConditions = tabularFieldConditions;
	}

	public TeamsIdentifier getTableId()
	{
		return _tableId;
	}

	public void setTableId(TeamsIdentifier tableId)
	{
		_tableId = tableId;
	}

	public List<SearchTabularFieldCondition> getTabularFieldConditions()
	{
		return _tabularFieldConditions;
	}

	public void setTabularFieldConditions(List<SearchTabularFieldCondition> tabularFieldConditions)
	{
		_tabularFieldConditions = tabularFieldConditions;
	}
}
