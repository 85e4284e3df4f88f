package com.eldanex.export.templates;

import java.io.Serializable;

/**
 * Names a file handling template the server offers for an export job.
 */
public class FileHandlingTemplateDescriptor implements Serializable {
	private static final long serialVersionUID = 1L;
}
