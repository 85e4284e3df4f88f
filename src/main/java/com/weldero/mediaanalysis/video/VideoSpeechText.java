package com.weldero.mediaanalysis.video;

import java.io.Serializable;

/**
 * A piece of text spoken in a video.
 */
public class VideoSpeechText implements Serializable
{
	private static final long serialVersionUID = 1L;
}
