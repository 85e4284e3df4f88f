package com.eldanex.solr;

import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * A query response with the URL of the Solr server that gave it.
 */
public class OTSolrResponseWrapper
{
	private final String _solrServerUrl;
	private final QueryResponse _solrQueryResponse;

	public OTSolrResponseWrapper(String solrServerUrl, QueryResponse solrQueryResponse)
	{
		_solrServerUrl = solrServerUrl;
		_solrQueryResponse = solrQueryResponse;
	}

	public String getSolrServerUrl()
	{
		return _solrServerUrl;
	}

	public QueryResponse getSolrQueryResponse()
	{
		return _solrQueryResponse;
	}
}
