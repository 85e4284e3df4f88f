package com.weldero.deepzoom;

import java.io.Serializable;

/**
 * Where the DeepZoom files of an asset are.
 */
public class DeepZoomInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String dziUrl;

	private boolean generated;

	public String getDziUrl()
	{
		return dziUrl;
	}

	public void setDziUrl(String dziUrl)
	{
		this.dziUrl = dziUrl;
	}

	public boolean isGenerated()
	{
		return generated;
	}

	public void setGenerated(boolean generated)
	{
		this.generated = generated;
	}
}
