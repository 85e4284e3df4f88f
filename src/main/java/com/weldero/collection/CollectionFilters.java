package com.weldero.collection;

import java.io.Serializable;

/**
 * Filters applied while retrieving collections.
 */
public class CollectionFilters implements Serializable
{
	private static final long serialVersionUID = 1L;
}
