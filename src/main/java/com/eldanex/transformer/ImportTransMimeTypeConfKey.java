package com.eldanex.transformer;

import java.io.Serializable;

/**
 * The key of an import transformer mime type configuration.
 */
public class ImportTransMimeTypeConfKey implements Serializable
{
	private static final long serialVersionUID = 1L;
}
