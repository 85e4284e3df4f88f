package com.eldanex.search;

import java.io.Serializable;

/**
 * Asks for searchable fields and values that match the text typed so far.
 */
public class SearchSuggestionRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
