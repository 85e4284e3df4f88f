package com.eldanex.video;

import java.io.Serializable;

/**
 * A clip to be made of a video asset (VideoServices.createClip).
 */
public class VideoClip implements Serializable
{
	private static final long serialVersionUID = 1L;
}
