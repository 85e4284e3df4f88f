package com.eldanex.export;

import java.io.Serializable;

/**
 * What an export gave back; the server fills it, ExportJobData keeps it.
 */
public class ExportResult implements Serializable {
	private static final long serialVersionUID = 1L;
}
