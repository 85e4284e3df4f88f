package com.weldero.collection;

import java.io.Serializable;

/**
 * A template a collection can be created from.
 */
public class CollectionTemplate implements Serializable
{
	private static final long serialVersionUID = 1L;
}
