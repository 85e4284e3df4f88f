package com.eldanex.metadata.inherited;

import java.io.Serializable;

/**
 * Key of an inherited metadata field value.
 */
public class InheritedMetadataFieldValueID implements Serializable
{
	private static final long serialVersionUID = 1L;
}
