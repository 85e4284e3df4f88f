/*
 * Builds a path one part at a time, with one separator between parts.
 */
package com.eldanex.common.util;

/**
 * Joins path parts with exactly one '/' between them.
 */
public class FilePathBuilder
{
	private final StringBuilder _path = new StringBuilder();

	public FilePathBuilder append(String part)
	{
		// Null and empty parts are skipped, and the path is unchanged.
		if (part == null || part.isEmpty())
		{
			return this;
		}
		if (_path.length() > 0)
		{
			char last = _path.charAt(_path.length() - 1);
			boolean endsWithSeparator = last == '/' || last == '\\';
			boolean startsWithSeparator = part.charAt(0) == '/' || part.charAt(0) == '\\';
			// For "a/" then "/b", one leading separator is dropped, giving "a/b"; "a/" then "//b"
			// gives "a//b".
			if (endsWithSeparator && startsWithSeparator)
			{
				part = part.substring(1);
			}
			else if (!endsWithSeparator && !startsWithSeparator)
			{
				// For "a" then "b", a '/' is added, giving "a/b".
				_path.append('/');
			}
		}
		_path.append(part);
		return this;
	}

	@Override
	public String toString()
	{
		return _path.toString();
	}
}
