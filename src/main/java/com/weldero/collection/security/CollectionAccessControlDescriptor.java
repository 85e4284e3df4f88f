package com.weldero.collection.security;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The permissions a session has on one collection, by permission name.
 */
public class CollectionAccessControlDescriptor implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<String, CollectionAccessPermission> permissionsMap = new HashMap<String, CollectionAccessPermission>();

	public Map<String, CollectionAccessPermission> getPermissionsMap()
	{
		return permissionsMap;
	}

	/**
	 * Grants or denies the named permission, adding it when absent.
	 */
	public void setPermission(String permissionName, boolean granted)
	{
		permissionsMap.put(permissionName, new CollectionAccessPermission(permissionName, granted));
	}
}
