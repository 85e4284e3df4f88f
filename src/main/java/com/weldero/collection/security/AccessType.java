package com.weldero.collection.security;

import java.io.Serializable;

/**
 * A type of access to a collection.
 */
public class AccessType implements Serializable
{
	private static final long serialVersionUID = 1L;
}
