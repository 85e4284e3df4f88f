package com.eldanex.export.templates;

import java.io.Serializable;

/**
 * How an export lays out and names its files, as the server holds it.
 */
public class FileHandlingTemplate implements Serializable {
	private static final long serialVersionUID = 1L;
}
