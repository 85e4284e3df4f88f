package com.weldero.mediamanager.asset;

import java.io.Serializable;

/**
 * An import job started by an asset-importer job.
 */
public class AssetImporterImportJob implements Serializable
{
	private static final long serialVersionUID = 1L;
}
