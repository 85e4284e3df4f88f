package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataCategory in the API schema (schema only).
 */
public class SwaggerMetadataCategory extends MetadataCategory implements Serializable
{
	private static final long serialVersionUID = 1L;
}
