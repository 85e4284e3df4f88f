/*
 * Turns a file path into a file URL.
 */
package com.eldanex.common.video;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Turns configured file paths into URLs.
 */
public class UrlHelper
{
	private UrlHelper()
	{
	}

	public static URL getUrlForAbsolutePath(String path) throws MalformedURLException
	{
		// A relative path is resolved against the working directory, so the URL is always
		// absolute.
		return new File(path).toURI().toURL();
	}
}
