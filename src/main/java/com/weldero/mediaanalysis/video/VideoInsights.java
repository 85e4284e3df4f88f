package com.weldero.mediaanalysis.video;

import java.io.Serializable;

/**
 * The insights media analysis found in a video.
 */
public class VideoInsights implements Serializable
{
	private static final long serialVersionUID = 1L;
}
