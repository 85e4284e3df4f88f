package com.eldanex.asset.imprt.util;

import java.io.File;

/**
 * Where an import job builds its import XML set: the job id, the working area, the XML file on
 * this side and on the server's, the server's path delimiter, the manifest and the staged content.
 */
public class ImportJobInfo
{
	private String _jobId;

	private String _localWorkingArea;

	private String _localXmlFile;

	private String _serverXmlFile;

	private String _serverDelimiter;

	private File _uploadManifestFile;

	private File _assetDirectory;

	public String getJobId()
	{
		return _jobId;
	}

	public void setJobId(String jobId)
	{
		_jobId = jobId;
	}

	public String getLocalWorkingArea()
	{
		return _localWorkingArea;
	}

	public void setLocalWorkingArea(String localWorkingArea)
	{
		_localWorkingArea = localWorkingArea;
	}

	public String getLocalXmlFile()
	{
		return _localXmlFile;
	}

	public void setLocalXmlFile(String localXmlFile)
	{
		_localXmlFile = localXmlFile;
	}

	public String getServerXmlFile()
	{
		return _serverXmlFile;
	}

	public void setServerXmlFile(String serverXmlFile)
	{
		_serverXmlFile = serverXmlFile;
	}

	public String getServerDelimiter()
	{
		return _serverDelimiter;
	}

	public void setServerDelimiter(String serverDelimiter)
	{
		_serverDelimiter = serverDelimiter;
	}

	public File getUploadManifestFile()
	{
		return _uploadManifestFile;
	}

	public void setUploadManifestFile(File uploadManifestFile)
	{
		_uploadManifestFile = uploadManifestFile;
	}

	public File getAssetDirectory()
	{
		return _assetDirectory;
	}

	public void setAssetDirectory(File assetDirectory)
	{
		_assetDirectory = assetDirectory;
	}
}
