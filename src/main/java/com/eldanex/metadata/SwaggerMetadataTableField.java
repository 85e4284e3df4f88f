package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Stands for MetadataTableField in the API schema (schema only).
 */
public class SwaggerMetadataTableField extends MetadataTableField implements Serializable
{
	private static final long serialVersionUID = 1L;
}
