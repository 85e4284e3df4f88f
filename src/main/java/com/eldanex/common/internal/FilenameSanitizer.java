package com.eldanex.common.internal;

/**
 * Makes a file name safe to write: characters that file systems refuse, and control characters,
 * become underscores.
 */
public class FilenameSanitizer
{
	private static final FilenameSanitizer _instance = new FilenameSanitizer();

	private static final String INVALID_CHARS = "\\/:*?\"<>|";

	private FilenameSanitizer()
	{
	}

	public static FilenameSanitizer getInstance()
	{
		return _instance;
	}

	public String sanitize(String filename)
	{
		if (filename == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder(filename.length());
		for (char c : filename.toCharArray())
		{
			sb.append(c < 0x20 || INVALID_CHARS.indexOf(c) >= 0 ? '_' : c);
		}
		return sb.toString();
	}
}
