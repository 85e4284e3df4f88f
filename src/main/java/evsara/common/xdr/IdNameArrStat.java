package evsara.common.xdr;

import java.io.Serializable;

/**
 * A list of ids and names with the status of the call that produced it.
 */
public class IdNameArrStat implements Serializable
{
	private IdName[] idNameArr;

	private StatMsg statMsg;

	public IdNameArrStat(IdName[] idNameArr_, StatMsg statMsg_)
	{
		idNameArr = idNameArr_;
		statMsg = statMsg_;
	}

	public IdName[] getIdNameArr()
	{
		return idNameArr;
	}

	public StatMsg getStatMsg()
	{
		return statMsg;
	}
}
