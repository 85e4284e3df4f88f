package com.eldanex.dmts;

import java.io.Serializable;

/**
 * A file handed to the transformation server: where it downloads the source from.
 */
public class FileData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String downloadUrl;

	public String getDownloadUrl()
	{
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl)
	{
		this.downloadUrl = downloadUrl;
	}
}
