package com.eldanex.search;

/**
 * A condition answered by an external index: it stands alone and replaces all other conditions of the search.
 */
public class SearchExternalIndexCondition extends SearchCondition
{
	private String _indexName;

	private String _query;

	public SearchExternalIndexCondition()
	{
	}

	public SearchExternalIndexCondition(String indexName, String query)
	{
		_indexName = indexName;
		_query = query;
	}

	public String getIndexName()
	{
		return _indexName;
	}

	public void setIndexName(String indexName)
	{
		_indexName = indexName;
	}

	public String getQuery()
	{
		return _query;
	}

	public void setQuery(String query)
	{
		_query = query;
	}
}
