package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataCategory as a metadata collection in the API schema (schema only).
 */
public class SwaggerMetadataCategoryCollection extends MetadataCategory implements Serializable
{
	private static final long serialVersionUID = 1L;
}
