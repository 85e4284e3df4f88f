package evsara.common.common;

import java.io.File;

/**
 * A file to compress and the name it gets inside the package.
 */
public class TCompressFile
{
	private File file;

	private String compressedName;

	public TCompressFile(File file, String compressedName)
	{
		this.file = file;
		this.compressedName = compressedName;
	}

	public File getFile()
	{
		return file;
	}

	public String getCompressedName()
	{
		return compressedName;
	}
}
