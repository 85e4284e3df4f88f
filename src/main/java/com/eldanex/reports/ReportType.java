package com.eldanex.reports;

import java.io.Serializable;

/**
 * A type of report, such as an asset or a user report.
 */
public class ReportType implements Serializable
{
	private static final long serialVersionUID = 1L;
}
