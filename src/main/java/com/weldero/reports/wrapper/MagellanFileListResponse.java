package com.weldero.reports.wrapper;

import java.io.Serializable;

/**
 * The report files listed by the report service.
 */
public class MagellanFileListResponse implements Serializable
{
	private static final long serialVersionUID = 1L;
}
