package evsara.uoi.engine;

import java.io.Serializable;

import evsara.common.xdr.StatMsg;

/**
 * An asset's common fields and its metadata values by field id, with the status of their read.
 */
public class UoiMetaFields implements Serializable
{
	private UoiMetaCommonFields commonFields;

	private UoiMetaValueHash metaValueHash;

	private StatMsg statMsg;

	public UoiMetaFields(UoiMetaCommonFields commonFields_, UoiMetaValueHash metaValueHash_, StatMsg statMsg_)
	{
		commonFields = commonFields_;
		metaValueHash = metaValueHash_;
		statMsg = statMsg_;
	}

	public UoiMetaCommonFields getCommonFields()
	{
		return commonFields;
	}

	public UoiMetaValueHash getMetaValueHash()
	{
		return metaValueHash;
	}

	public boolean isNotAvailable()
	{
		return statMsg.getStatNum() == UoiMetadata.ASSET_UNAVAIL;
	}

	public boolean isDeleted()
	{
		return "DELETED".equals(commonFields.getContentState());
	}
}
