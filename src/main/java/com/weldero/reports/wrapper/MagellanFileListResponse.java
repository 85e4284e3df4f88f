package com.weldero.reports.wrapper;

import java.io.Serializable;
import java.util.List;

/**
 * The report files listed by the report service.
 */
public class MagellanFileListResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<String> fileNames;

	public List<String> getFileNames()
	{
		return fileNames;
	}

	public void setFileNames(List<String> fileNames)
	{
		this.fileNames = fileNames;
	}
}
