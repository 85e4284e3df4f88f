package com.eldanex.export;

import java.io.Serializable;

/**
 * The answer to starting an export process with counts, as the server reports it.
 */
public class StartExportProcessResponse implements Serializable {
	private static final long serialVersionUID = 1L;
}
