package evsara.common.common;

import java.io.File;
import java.io.IOException;

/**
 * Base of the ways to package files into one compressed file.
 */
public abstract class TCompress
{
	protected String filename;

	protected String comment;

	protected int compressionLevel;

	protected boolean deleteWhenDone;

	public String getComment()
	{
		return comment;
	}

	public int getCompressionLevel()
	{
		return compressionLevel;
	}

	public boolean setComment(String comment)
	{
		this.comment = comment;
		return true;
	}

	public boolean setFilename(String filename)
	{
		this.filename = filename;
		return true;
	}

	public boolean setCompressionLevel(int compressionLevel)
	{
		this.compressionLevel = compressionLevel;
		return true;
	}

	public boolean setDeleteWhenDone(boolean flag)
	{
		deleteWhenDone = flag;
		return true;
	}

	public abstract void open() throws IOException;

	public abstract void close() throws IOException;

	/**
	 * Adds a file to the package; the subclass writes it.
	 * @return the percent saved by compression; 0 here
	 */
	public int addFile(TCompressFile tcf) throws IOException
	{
		return 0;
	}

	/**
	 * The files the package consists of.
	 */
	public abstract File[] getPackageFiles();
}
