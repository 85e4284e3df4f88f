package evsara.prodmgmt.builder;

import java.io.Serializable;

import evsara.common.xdr.StatMsg;

/**
 * The build lists of a user, read through the export list helper, with the status of the call.
 */
public class BuildListResult implements Serializable
{
	private BuildList[] buildLists;

	private StatMsg statMsg;

	public BuildListResult(BuildList[] buildLists_, StatMsg statMsg_)
	{
		buildLists = buildLists_;
		statMsg = statMsg_;
	}

	public BuildList[] getBuildLists()
	{
		return buildLists;
	}

	public StatMsg getStatMsg()
	{
		return statMsg;
	}
}
