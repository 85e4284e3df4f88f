package com.eldanex.admin.security;

import java.io.Serializable;

/**
 * A named token of restricted functionality; its string is its key.
 */
public class Token implements Serializable
{
	protected String token;

	public Token()
	{
	}

	public Token(String tokenName)
	{
		this.token = tokenName;
	}

	public String getKey()
	{
		return token;
	}
}
