package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Selects import transformer mime type configurations; all of them when nothing is set.
 */
public class ImportTransMimeTypeConfigCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
