package com.weldero.mediaanalysis.video;

import java.io.Serializable;

/**
 * A change to a person recognised in a video.
 */
public class VideoPersonEditInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
