package com.eldanex.embedded.metadata;

import java.io.Serializable;

/**
 * A custom EXIF tag an administrator added.
 */
public class EXIFCustomEmbeddedMetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;
}
