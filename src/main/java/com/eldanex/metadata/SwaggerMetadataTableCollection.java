package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataTable as a metadata collection in the API schema (schema only).
 */
public class SwaggerMetadataTableCollection extends MetadataTable implements Serializable
{
	private static final long serialVersionUID = 1L;
}
