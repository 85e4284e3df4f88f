package com.weldero.mediaanalysis.video;

import java.io.Serializable;

/**
 * What insights of a video are asked for.
 */
public class VideoInsightRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
