package com.eldanex.dmts;

/**
 * Tags an operation of a transformation job with what it produces; value is the text sent.
 */
public enum TransformationTag
{
	VIDEO("video"), WORKFLOW("workflow"), TRANSCODE("transcode"), KEYFRAMES("keyframes");

	public final String value;

	TransformationTag(String value)
	{
		this.value = value;
	}
}
