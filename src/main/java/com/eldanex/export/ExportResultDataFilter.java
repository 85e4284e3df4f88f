package com.eldanex.export;

import java.io.Serializable;

/**
 * Which data the result of an export carries back; sent as given.
 */
public class ExportResultDataFilter implements Serializable {
	private static final long serialVersionUID = 1L;
}
