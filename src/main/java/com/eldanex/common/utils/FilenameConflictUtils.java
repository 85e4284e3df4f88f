package com.eldanex.common.utils;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Provides utility functions for file name conflicts and path traversal checks
 */
public class FilenameConflictUtils
{
	/** The log. */
	@SuppressWarnings("unused")
	private static final Log log = LogFactory.getLog(FilenameConflictUtils.class);

	/**
	 * Collect the names of the files in a given folder.
	 * 
	 * @param dir
	 *            File object representing the directory
	 * @return Set containing the file names in the directory
	 */
	public static Set<String> collectFilenames(File dir)
	{
		// The comparison ignores case, so "A.JPG" and "a.jpg" count as one name. dir.list()
		// returns null when dir is not a readable directory, giving an empty set.
		Set<String> nameSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		String[] names = dir.list();
		if (names != null)
		{
			nameSet.addAll(Arrays.asList(names));
		}
		return nameSet;
	}
	
	/**
	 * Provides a new file name based on the provided name and a set of file
	 * names. The function returns a file name built by adding a bracket
	 * number to the original name, starting with 1, that is not in the set.
	 * Files without an extension will preserve naming (no extension will
	 * be assumed)
	 * @param filename
	 * 		Filename and extension: ie. getumbrella.jpg
	 * @param existingFilenames
	 * 		names already in use
	 * @return
	 * 		getumbrella[1].jpg
	 */
	public static String generateUniqueFilename(String filename, Set<String> existingFilenames)
	{
		// A null filename throws NullPointerException here.
		StringBuilder nameBuilder = new StringBuilder(filename.length());

		String nameSuffix = null;
		String namePrefix;
		// Only the last dot splits, so "a.tar.gz" becomes "a.tar[1].gz". A leading dot, as in
		// ".profile", counts as no extension.
		if (
			// name has a dot (...won't work on Unix '.abc' file hidden file)
			filename.lastIndexOf('.') > 0)
		{
			final int dotPos = filename.lastIndexOf('.');
			namePrefix = filename.substring(0, dotPos);
			nameSuffix = filename.substring(dotPos);
		}
		else
		{
			namePrefix = filename;
		}
		nameBuilder.append(namePrefix);

		int conflictNum = 1;
		// Numbering always starts at 1, and the unchanged name is never returned, even when it is
		// free. Whether matching ignores case depends on the set passed in.
		final int startOverLen = nameBuilder.length();
		do
		{
			// Each pass cuts back to the bare prefix before adding the next number: "x[1].jpg",
			// "x[2].jpg", and so on.
			nameBuilder.delete(startOverLen, nameBuilder.length());
			nameBuilder.append('[').append(conflictNum++).append(']');
			if (nameSuffix != null)
			{
				nameBuilder.append(nameSuffix);
			}
		}
		while (existingFilenames.contains(nameBuilder.toString()));
		return nameBuilder.toString();
	}
	
	/**
	 * Verifies file path for path traversal; this function should be used
	 * as opposed to common libraries.
	 * 
	 * @param filePath file path to be verified
	 * @return the verified file path
	 */
	public static String verifyFilePathForDataTraversal(String filePath) 
			throws BaseTeamsException
	{
		// Null is returned unchecked. A failed check becomes BaseTeamsException with key
		// invalid-filepath.
		if(filePath == null)
		{
			return filePath;
		}
		try
		{ 
			FileUtils.verifyFilePathForDataTraversal(filePath);
		}
		catch(IOException e)
		{
			throw new BaseTeamsException("invalid-filepath", 
					"The specified file path is either invalid or blacklisted by the application",
					e);
		}
		return filePath;
	}
	
	
	/**
	 * Verifies the absolute path of a file for path traversal; this function
	 * should be used as opposed to common libraries.
	 * 
	 * @param file file to be verified
	 * @return the verified file
	 */
	public static File verifyFilePathForDataTraversal(File file) 
			throws BaseTeamsException
	{
		if(file == null)
		{
			return null;
		}
		// The absolute form is checked, so a relative file is first resolved against the working
		// directory.
		verifyFilePathForDataTraversal(file.getAbsolutePath());
		return file;
	}
	
	public static String validateFilenameForPathTraversal (String fileName) throws BaseTeamsException
	{
		// Null is returned unchecked; failures are rethrown as BaseTeamsException with key
		// invalid-filepath.
		if(fileName == null) return fileName;
		try{
			FileUtils.verifyFilePathForDataTraversalOnly(fileName);
		}catch(IOException e){
			throw new BaseTeamsException("invalid-filepath", 
					"The specified file path is either invalid or blacklisted by the application",
					e);
		}
		return fileName;
	}
	
	public static String getRelativePath(String basePath,String destPath) throws BaseTeamsException{
	
		// A null basePath or destPath makes Paths.get throw NullPointerException. Base "a/b" and
		// dest "a/b/c/d.txt" give "c/d.txt", which is checked again. Mixing absolute and relative
		// paths makes relativize throw IllegalArgumentException.
		Path base = Paths.get(validateFilenameForPathTraversal(basePath));
		Path dest = Paths.get(validateFilenameForPathTraversal(destPath));
		return validateFilenameForPathTraversal(base.relativize(dest).toString());
	}
}
