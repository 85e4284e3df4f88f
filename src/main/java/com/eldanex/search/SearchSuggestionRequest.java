package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for searchable fields and values that match the text typed so far.
 */
public class SearchSuggestionRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _searchConfigId;

	public TeamsIdentifier getSearchConfigId()
	{
		return _searchConfigId;
	}

	public void setSearchConfigId(TeamsIdentifier searchConfigId)
	{
		_searchConfigId = searchConfigId;
	}
}
