package com.eldanex.dmts.params;

import java.io.Serializable;

/**
 * The encoding settings of a deep-zoom operation (DeepZoomParams).
 */
public class DeepZoomEncodParams implements Serializable
{
	private static final long serialVersionUID = 1L;
}
