package com.eldanex.solr;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.LBHttpSolrClient;
import org.apache.solr.client.solrj.request.QueryRequest;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.params.SolrParams;

/**
 * Load-balanced Solr client that can keep a session on the server that answered it before: a
 * query goes first to the preferred server, then to the others in the order they were added.
 */
public class OTLBHttpSolrClient extends LBHttpSolrClient
{
	private final List<String> _serverUrls = new CopyOnWriteArrayList<String>();

	protected OTLBHttpSolrClient(Builder builder, List<String> serverUrls)
	{
		super(builder);
		for (String url : serverUrls)
		{
			_serverUrls.add(normalize(url));
		}
	}

	@Override
	public void addSolrServer(String server) throws MalformedURLException
	{
		super.addSolrServer(server);
		_serverUrls.add(normalize(server));
	}

	/**
	 * Runs the query on the core, trying preferredUrl (a server base URL, may be null) first. The
	 * answer carries the base URL of the server that gave it.
	 */
	public OTSolrResponseWrapper queryWithAffinity(String preferredUrl, String core, SolrParams params, SolrRequest.METHOD method)
			throws SolrServerException, IOException
	{
		List<String> servers = new ArrayList<String>();
		String preferred = preferredUrl == null ? null : normalize(preferredUrl);
		if (preferred != null && _serverUrls.contains(preferred))
		{
			servers.add(preferred + "/" + core);
		}
		for (String url : _serverUrls)
		{
			if (!url.equals(preferred))
			{
				servers.add(url + "/" + core);
			}
		}
		Rsp rsp = request(new Req(new QueryRequest(params, method), servers));
		String server = rsp.getServer();
		String baseUrl = server.substring(0, server.length() - core.length() - 1);
		return new OTSolrResponseWrapper(baseUrl, new QueryResponse(rsp.getResponse(), this));
	}

	/**
	 * Builds an OTLBHttpSolrClient.
	 */
	public static class Builder extends LBHttpSolrClient.Builder
	{
		@Override
		public Builder withBaseSolrUrls(String... solrUrls)
		{
			super.withBaseSolrUrls(solrUrls);
			return this;
		}

		@Override
		public OTLBHttpSolrClient build()
		{
			return new OTLBHttpSolrClient(this, baseSolrUrls);
		}
	}
}
