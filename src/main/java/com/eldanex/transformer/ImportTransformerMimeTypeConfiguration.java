package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Runs a transformer on import for the files of a mime type.
 */
public class ImportTransformerMimeTypeConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;
}
