package com.eldanex.search;

import java.io.Serializable;
import java.util.List;

/**
 * The suggestions found for a suggestion request.
 */
public class SearchSuggestionResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<String> _suggestions;

	public List<String> getSuggestions()
	{
		return _suggestions;
	}

	public void setSuggestions(List<String> suggestions)
	{
		_suggestions = suggestions;
	}
}
