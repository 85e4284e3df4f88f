/*
 * Lists the metadata models for legacy callers. getModels asks MetadataServices for all models
 * under a SecuritySession built from the held TSecCtx, turns each into an IdName of its name and
 * legacy id in the same order, and wraps the array with a StatMsg of number 0. A
 * BaseTeamsException from the service is rethrown as a TUoiException that keeps its message and
 * cause.
 */
package evsara.uoi.engine;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.services.MetadataServices;
import com.eldanex.security.SecuritySession;

import evsara.admin.security.TSecCtx;
import evsara.common.xdr.IdName;
import evsara.common.xdr.IdNameArrStat;
import evsara.common.xdr.StatMsg;

/**
 * The asset (uoi) engine: the models assets are made of.
 */
public class UoiEngine
{
	private TSecCtx _secCtx;

	public UoiEngine(TSecCtx secCtx)
	{
		_secCtx = secCtx;
	}

	/**
	 * The models by legacy id and name, with status 0.
	 */
	public IdNameArrStat getModels() throws TUoiException
	{
		try
		{
			MetadataModel[] models = MetadataServices.getInstance().retrieveAllModels(new SecuritySession(_secCtx));
			IdName[] idNames = new IdName[models.length];
			for (int i = 0; i < models.length; i++)
			{
				idNames[i] = new IdName(models[i].getName(), models[i].getLegacyId());
			}
			return new IdNameArrStat(idNames, new StatMsg(null, 0));
		}
		catch (BaseTeamsException e)
		{
			throw new TUoiException(e.getMessage(), e);
		}
	}
}
