package com.weldero.collection;

import java.io.Serializable;

/**
 * The outcome of an operation on collections.
 */
public class CollectionOperationResult implements Serializable
{
	private static final long serialVersionUID = 1L;
}
