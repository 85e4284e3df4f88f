package com.eldanex.asset.imprt.util;

import java.util.Hashtable;
import java.util.List;

/**
 * The content of an import: its masters, keyed by their generated names, and the links the
 * manifest declares between them.
 */
public class ContentBean
{
	private Hashtable<String, MasterBean> _masters = new Hashtable<String, MasterBean>();

	private List<Link> _links;

	public Hashtable<String, MasterBean> getMasters()
	{
		return _masters;
	}

	public List<Link> getLinks()
	{
		return _links;
	}

	public void setLinks(List<Link> links)
	{
		_links = links;
	}
}
