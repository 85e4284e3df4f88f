package com.weldero.mediamanager.asset;

import java.io.Serializable;

/**
 * An import job started by an asset-importer job.
 */
public class AssetImporterImportJob implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long importJobId;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public Long getImportJobId()
	{
		return importJobId;
	}

	public void setImportJobId(Long importJobId)
	{
		this.importJobId = importJobId;
	}
}
