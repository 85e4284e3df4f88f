package com.eldanex.dmts;

/**
 * The engine that runs an operation of a transformation job; value is the text sent.
 */
public enum TransformationType
{
	FFMPEG("ffmpeg"), WORKFLOW("workflow"), TRANSCODE("transcode"), KEYFRAMES("keyframes");

	public final String value;

	TransformationType(String value)
	{
		this.value = value;
	}
}
