package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataModel as a metadata collection in the API schema (schema only).
 */
public class SwaggerMetadataModelCollection extends MetadataModel implements Serializable
{
	private static final long serialVersionUID = 1L;
}
