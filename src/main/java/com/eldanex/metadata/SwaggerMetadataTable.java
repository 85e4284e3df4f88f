package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataTable in the API schema (schema only).
 */
public class SwaggerMetadataTable extends MetadataTable implements Serializable
{
	private static final long serialVersionUID = 1L;
}
