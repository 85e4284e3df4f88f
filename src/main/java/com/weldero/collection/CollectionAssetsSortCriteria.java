package com.weldero.collection;

import java.io.Serializable;

/**
 * Sorts the assets of a collection.
 */
public class CollectionAssetsSortCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
