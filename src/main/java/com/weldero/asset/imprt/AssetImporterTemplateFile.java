package com.weldero.asset.imprt;

import java.io.Serializable;

/**
 * The generated asset-importer spreadsheet template.
 */
public class AssetImporterTemplateFile implements Serializable
{
	private static final long serialVersionUID = 1L;
}
