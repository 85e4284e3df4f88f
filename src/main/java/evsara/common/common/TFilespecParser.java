package evsara.common.common;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Splits a filespec such as "/data/in/a*.tif" into its folder ("/data/in/") and its filename
 * pattern ("a*.tif"), and lists the folder's entries that match the pattern (see TFilenameFilter).
 * A filespec without a folder is taken in the current folder.
 */
public class TFilespecParser
{
	private String basePath;

	private String filename;

	private String[] fileList;

	/**
	 * @param filespec the folder and filename pattern
	 * @param flags TFilenameFilter.FLAGS_* of the entries to list
	 * @exception IOException when the folder is not a readable folder
	 */
	public TFilespecParser(String filespec, int flags) throws IOException
	{
		String slash = TFilenameFilter.getSlash();
		int last = Math.max(filespec.lastIndexOf(slash), filespec.lastIndexOf('/'));
		basePath = last == -1 ? "." + slash : filespec.substring(0, last + 1);
		filename = filespec.substring(last + 1);

		File dir = new File(basePath);
		if (!dir.isDirectory())
		{
			throw new IOException("Not a directory: " + basePath);
		}
		fileList = dir.list(new TFilenameFilter(filename, flags));
		if (fileList == null)
		{
			throw new IOException("Can not list directory: " + basePath);
		}
		Arrays.sort(fileList);
	}

	/**
	 * The folder of the filespec, ending with a separator.
	 */
	public String getBasePathOfFilespec()
	{
		return basePath;
	}

	/**
	 * The filename pattern of the filespec.
	 */
	public String getFilenameOfFilespec()
	{
		return filename;
	}

	/**
	 * The names of the matching entries of the folder, sorted.
	 */
	public String[] getFileList()
	{
		return fileList;
	}
}
