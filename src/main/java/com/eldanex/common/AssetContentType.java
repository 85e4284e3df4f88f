package com.eldanex.common;

import java.io.Serializable;

/**
 * A content type an asset may have, as the server lists them, known by its name.
 */
public class AssetContentType implements Serializable
{
	private String name;

	public AssetContentType(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
