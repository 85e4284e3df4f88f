package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataField in the API schema (schema only).
 */
public class SwaggerMetadataField extends MetadataField implements Serializable
{
	private static final long serialVersionUID = 1L;
}
