package com.weldero.is.model.core;

import java.io.Serializable;

/**
 * A media category of a product assignment.
 */
public class MediaCategoryData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
