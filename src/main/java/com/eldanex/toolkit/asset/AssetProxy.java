package com.eldanex.toolkit.asset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An asset as a legacy import file describes it: property values by table and column, and the ids
 * of its security policies. TeamsXmlWriter writes it.
 */
public class AssetProxy
{
	private final Map<String, Map<String, String>> _properties = new LinkedHashMap<String, Map<String, String>>();

	private final List<String> _securityPolicyIds = new ArrayList<String>();

	/**
	 * Sets the value of the column of the table; a later value for the same column replaces it.
	 */
	public void addPropertyValue(String table, String column, String value)
	{
		Map<String, String> columns = _properties.get(table);
		if (columns == null)
		{
			columns = new LinkedHashMap<String, String>();
			_properties.put(table, columns);
		}
		columns.put(column, value);
	}

	/**
	 * Adds the security policies; null adds none.
	 */
	public void addSecurityPolicies(String[] securityPolicyIds)
	{
		if (securityPolicyIds != null)
		{
			Collections.addAll(_securityPolicyIds, securityPolicyIds);
		}
	}

	/**
	 * The property values, by table and then by column, in the order they were first added.
	 */
	public Map<String, Map<String, String>> getProperties()
	{
		return _properties;
	}

	public List<String> getSecurityPolicyIds()
	{
		return _securityPolicyIds;
	}
}
