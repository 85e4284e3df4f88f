package com.eldanex.admin.configurations;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps numeric identifiers to names or paths, so that an exported configuration can name the objects it
 * refers to and an import can find them again on another server. An element of the exported XML.
 */
public class NumericIdToStringMap implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<TeamsNumberIdentifier, String> idToStringMap = new HashMap<TeamsNumberIdentifier, String>();

	public NumericIdToStringMap()
	{
	}

	public Map<TeamsNumberIdentifier, String> getIdToStringMap()
	{
		return idToStringMap;
	}

	public void setIdToStringMap(Map<TeamsNumberIdentifier, String> idToStringMap)
	{
		this.idToStringMap = idToStringMap;
	}
}
