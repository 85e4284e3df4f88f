package com.weldero.collection;

import java.io.Serializable;
import java.util.List;

/**
 * Filters applied while retrieving collections.
 */
public class CollectionFilters implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<CollectionConstants.CollectionFiltersType> filtersType;

	public List<CollectionConstants.CollectionFiltersType> getFiltersType()
	{
		return filtersType;
	}

	public void setFiltersType(List<CollectionConstants.CollectionFiltersType> filtersType)
	{
		this.filtersType = filtersType;
	}
}
