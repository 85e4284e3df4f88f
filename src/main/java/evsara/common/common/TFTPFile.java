package evsara.common.common;

import java.io.File;

/**
 * A file to upload by FTP: its name, local folder, remote folder and FTP file type.
 */
public class TFTPFile
{
	private String filename;

	private String localDir;

	private String remoteDir;

	private int fileType;

	/**
	 * @param localDir the local folder; a separator is appended when missing
	 */
	public TFTPFile(String filename, String localDir, String remoteDir, int fileType)
	{
		this.filename = filename;
		this.localDir = localDir == null || localDir.endsWith(File.separator) ? localDir : localDir + File.separator;
		this.remoteDir = remoteDir;
		this.fileType = fileType;
	}

	public String getFilename()
	{
		return filename;
	}

	/**
	 * The local folder, ending with a separator.
	 */
	public String getLocalDir()
	{
		return localDir;
	}

	public String getRemoteDir()
	{
		return remoteDir;
	}

	public int getFileType()
	{
		return fileType;
	}
}
