package com.weldero.asset.color;

import java.io.Serializable;

/**
 * A color found in an asset and its share of the image.
 */
public class AssetColorInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String color;

	private Double percentage;

	public String getColor()
	{
		return color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public Double getPercentage()
	{
		return percentage;
	}

	public void setPercentage(Double percentage)
	{
		this.percentage = percentage;
	}
}
