package com.eldanex.asset.imprt.util;

/**
 * A rendition object of a master; the import XML writes it as a RENDITION of its type.
 */
public class RenditionBean extends ObjectBean
{
	private RenditionFile.RenditionType renditionType;

	public RenditionFile.RenditionType getRenditionType()
	{
		return renditionType;
	}

	public void setRenditionType(RenditionFile.RenditionType renditionType)
	{
		this.renditionType = renditionType;
	}
}
