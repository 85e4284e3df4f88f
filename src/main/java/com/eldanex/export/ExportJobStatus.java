package com.eldanex.export;

import java.io.Serializable;

/**
 * The status of a submitted export job, as the server reports it.
 */
public class ExportJobStatus implements Serializable {
	private static final long serialVersionUID = 1L;
}
