package com.eldanex.search;

import java.io.Serializable;

/**
 * The suggestions found for a suggestion request.
 */
public class SearchSuggestionResult implements Serializable
{
	private static final long serialVersionUID = 1L;
}
