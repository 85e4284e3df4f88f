package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Maps a content type to an export transformer.
 */
public class ContentTypeTransformerDetails implements Serializable
{
	private static final long serialVersionUID = 1L;
}
