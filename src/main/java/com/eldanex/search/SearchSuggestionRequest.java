package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for searchable fields and values that match the text typed so far.
 */
public class SearchSuggestionRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _keyword;

	private TeamsIdentifier _searchConfigId;

	private String _locale;

	public String getKeyword()
	{
		return _keyword;
	}

	public void setKeyword(String keyword)
	{
		_keyword = keyword;
	}

	public TeamsIdentifier getSearchConfigId()
	{
		return _searchConfigId;
	}

	public void setSearchConfigId(TeamsIdentifier searchConfigId)
	{
		_searchConfigId = searchConfigId;
	}

	public String getLocale()
	{
		return _locale;
	}

	public void setLocale(String locale)
	{
		_locale = locale;
	}
}
