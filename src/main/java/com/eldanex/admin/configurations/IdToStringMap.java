package com.eldanex.admin.configurations;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps string identifiers to names or paths, so that an exported configuration can name the objects it
 * refers to and an import can find them again on another server. An element of the exported XML.
 */
public class IdToStringMap implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<TeamsIdentifier, String> idToStringMap = new HashMap<TeamsIdentifier, String>();

	public IdToStringMap()
	{
	}

	public Map<TeamsIdentifier, String> getIdToStringMap()
	{
		return idToStringMap;
	}

	public void setIdToStringMap(Map<TeamsIdentifier, String> idToStringMap)
	{
		this.idToStringMap = idToStringMap;
	}
}
