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
	}
}
