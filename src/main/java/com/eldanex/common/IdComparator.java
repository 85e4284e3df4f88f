package com.eldanex.common;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders IdLookupData by id; a null id comes first.
 */
public class IdComparator implements Comparator<IdLookupData>, Serializable
{
	public int compare(IdLookupData o1, IdLookupData o2)
	{
		Long id1 = o1.getId();
		Long id2 = o2.getId();
		if (id1 == null)
		{
			return id2 == null ? 0 : -1;
		}
		return id2 == null ? 1 : id1.compareTo(id2);
	}
}
