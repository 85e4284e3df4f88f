package com.eldanex.role;

import java.io.Serializable;

/**
 * A restricted functionality token (deprecated: see Feature): the name of a function that a role
 * may be kept from.
 */
public class RestrictedFunctionalityToken implements Serializable
{
	private String _name;

	public RestrictedFunctionalityToken()
	{
	}

	public RestrictedFunctionalityToken(String name)
	{
		_name = name;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}
}
