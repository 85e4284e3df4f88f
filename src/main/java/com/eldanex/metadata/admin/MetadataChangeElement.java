package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * One change of a metadata change list.
 */
public class MetadataChangeElement implements Serializable
{
	private static final long serialVersionUID = 1L;
}
