/*
 * JAXB adapter that writes a map of asset ids to BaseTeamsExceptions as an Entries list of string
 * ids and XmlExceptions, and reads it back. Each exception goes through one shared
 * BaseTeamsExceptionAdapter, and a null map or a null Entries maps to null.
 */
package com.eldanex.xml.jaxb;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a map of asset ids to their exceptions as a list of entries and reads it back.
 */
public class ExceptionMapAdapter extends XmlAdapter<ExceptionMapAdapter.Entries, Map<AssetIdentifier, BaseTeamsException>>
{
	private final BaseTeamsExceptionAdapter _exceptionAdapter = new BaseTeamsExceptionAdapter();

	@Override
	public Entries marshal(Map<AssetIdentifier, BaseTeamsException> map)
	{
		if (map == null)
		{
			return null;
		}
		Entries entries = new Entries();
		for (Map.Entry<AssetIdentifier, BaseTeamsException> e : map.entrySet())
		{
			Entry entry = new Entry();
			// A null key is written as a null id string and comes back as a null key when
			// unmarshalled.
			entry.assetId = e.getKey() == null ? null : e.getKey().asString();
			entry.exception = _exceptionAdapter.marshal(e.getValue());
			entries.entry.add(entry);
		}
		return entries;
	}

	@Override
	public Map<AssetIdentifier, BaseTeamsException> unmarshal(Entries entries)
	{
		if (entries == null)
		{
			return null;
		}
		// LinkedHashMap keeps the entries in list order; if two entries produce equal keys, the
		// later one replaces the earlier.
		Map<AssetIdentifier, BaseTeamsException> map = new LinkedHashMap<AssetIdentifier, BaseTeamsException>();
		for (Entry entry : entries.entry)
		{
			map.put(entry.assetId == null ? null : new AssetIdentifier(entry.assetId), _exceptionAdapter.unmarshal(entry.exception));
		}
		return map;
	}

	/**
	 * The entries of a map.
	 */
	public static class Entries
	{
		public List<Entry> entry = new ArrayList<Entry>();
	}

	/**
	 * An asset id and its exception.
	 */
	public static class Entry
	{
		public String assetId;

		public XmlException exception;
	}
}
