/*
 * Empty serializable type for collection sort criteria, with no fields.
 */
package com.weldero.collection;

import java.io.Serializable;

/**
 * Sorts collections.
 */
public class CollectionSortCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
