package com.eldanex.asset.imprt.util;

/**
 * The JOB_INFO of an upload manifest: the user to mail, the message and the upload type.
 */
public class UploadJobInfo
{
	private final String _emailUser;

	private final String _emailMessage;

	private final String _uploadType;

	public UploadJobInfo(String emailUser, String emailMessage, String uploadType)
	{
		_emailUser = emailUser;
		_emailMessage = emailMessage;
		_uploadType = uploadType;
	}

	public String getEmailUser()
	{
		return _emailUser;
	}

	public String getEmailMessage()
	{
		return _emailMessage;
	}

	public String getUploadType()
	{
		return _uploadType;
	}
}
