/*
 * A serializable tag bean with no fields of its own.
 */
package com.weldero.tag;

import java.io.Serializable;

/**
 * A tag.
 */
public class TagData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
