package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataModel in the API schema (schema only).
 */
public class SwaggerMetadataModel extends MetadataModel implements Serializable
{
	private static final long serialVersionUID = 1L;
}
