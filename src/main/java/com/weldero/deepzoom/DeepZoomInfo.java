package com.weldero.deepzoom;

import java.io.Serializable;

/**
 * Where the DeepZoom files of an asset are.
 */
public class DeepZoomInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
