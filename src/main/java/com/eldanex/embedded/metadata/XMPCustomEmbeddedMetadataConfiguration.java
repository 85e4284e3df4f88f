package com.eldanex.embedded.metadata;

import java.io.Serializable;

/**
 * A custom XMP tag an administrator added.
 */
public class XMPCustomEmbeddedMetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;
}
