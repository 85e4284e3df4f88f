package com.weldero.mediaanalysis.video;

import java.io.Serializable;

/**
 * The subtitles of a video's speech, in SRT form.
 */
public class SRTContentInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
