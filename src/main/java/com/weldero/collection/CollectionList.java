package com.weldero.collection;

import java.io.Serializable;

/**
 * A page of collections.
 */
public class CollectionList implements Serializable
{
	private static final long serialVersionUID = 1L;
}
