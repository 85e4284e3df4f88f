/*
 * Pairs a permission name with a grant flag; CollectionAccessControlDescriptor builds one per name
 * and keys its map by that name.
 */
package com.weldero.collection.security;

import java.io.Serializable;

/**
 * One named collection permission and whether it is granted.
 */
public class CollectionAccessPermission implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * A Boolean, so it stays null when the no-argument constructor is used and no value is set.
	 */
	private Boolean granted;

	public CollectionAccessPermission()
	{
	}

	public CollectionAccessPermission(String name, Boolean granted)
	{
		this.name = name;
		this.granted = granted;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Boolean getGranted()
	{
		return granted;
	}

	public void setGranted(Boolean granted)
	{
		this.granted = granted;
	}
}
