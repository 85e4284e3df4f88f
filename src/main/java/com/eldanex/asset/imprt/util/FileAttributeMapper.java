package com.eldanex.asset.imprt.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the file attribute of an upload (a Mac OS file type code, its first four characters) to a
 * MIME type, for files the manifest gives no MIME type.
 */
public class FileAttributeMapper
{
	private static final Map<String, String> MIME_TYPES = new HashMap<String, String>();

	static
	{
		MIME_TYPES.put("JPEG", "image/jpeg");
		MIME_TYPES.put("TIFF", "image/tiff");
		MIME_TYPES.put("GIFf", "image/gif");
		MIME_TYPES.put("PNGf", "image/png");
		MIME_TYPES.put("8BPS", "image/vnd.adobe.photoshop");
		MIME_TYPES.put("EPSF", "application/postscript");
		MIME_TYPES.put("PDF ", "application/pdf");
		MIME_TYPES.put("TEXT", "text/plain");
		MIME_TYPES.put("MooV", "video/quicktime");
	}

	/**
	 * The MIME type of the file type code, or null when the attribute is blank or unknown.
	 */
	public static String getMimeTypeForFileAttribute(String fileAttribute)
	{
		if (fileAttribute == null || fileAttribute.length() < 4)
		{
			return null;
		}
		return MIME_TYPES.get(fileAttribute.substring(0, 4));
	}
}
