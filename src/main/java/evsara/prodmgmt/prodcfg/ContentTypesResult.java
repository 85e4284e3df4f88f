package evsara.prodmgmt.prodcfg;

import java.io.Serializable;

import evsara.common.xdr.StatMsg;

/**
 * The content types known to the export lists, with the status of the call.
 */
public class ContentTypesResult implements Serializable
{
	private String[] contentTypes;

	private StatMsg statMsg;

	public ContentTypesResult(String[] contentTypes_, StatMsg statMsg_)
	{
		contentTypes = contentTypes_;
		statMsg = statMsg_;
	}

	public String[] getContentTypes()
	{
		return contentTypes;
	}

	public StatMsg getStatMsg()
	{
		return statMsg;
	}
}
