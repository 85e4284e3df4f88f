package com.eldanex.asset.imprt.util;

import java.io.File;

/**
 * A file of an import: its absolute path, MIME type, bare name and directory part (ending in the
 * separator), as ContentBeanFactory builds them.
 */
public class ObjectFile extends File
{
	private final String _mimeType;

	private final String _fileNameOnly;

	private final String _filePathOnly;

	public ObjectFile(String absolutePath, String mimeType, String fileNameOnly, String filePathOnly)
	{
		super(absolutePath);
		_mimeType = mimeType;
		_fileNameOnly = fileNameOnly;
		_filePathOnly = filePathOnly;
	}

	public String getMimeType()
	{
		return _mimeType;
	}

	public String getFileNameOnly()
	{
		return _fileNameOnly;
	}

	public String getFilePathOnly()
	{
		return _filePathOnly;
	}
}
