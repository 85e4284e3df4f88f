package com.weldero.collection;

/**
 * Constants of collections.
 */
public class CollectionConstants
{
	/**
	 * The kinds of collections a collection search can be filtered to.
	 */
	public static enum CollectionFiltersType
	{
		OWNED, SHARED_WITH_ME, SHARED_BY_ME, SUBSCRIBED, PUBLISHED
	}
}
