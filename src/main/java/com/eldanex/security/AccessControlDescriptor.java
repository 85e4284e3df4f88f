package com.eldanex.security;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The permissions a session has on one object, by permission name. A name that was never set is
 * not granted.
 */
public class AccessControlDescriptor implements Serializable
{
	private HashMap<String, SecurityPermission> _permissionsMap = new HashMap<String, SecurityPermission>();

	public HashMap<String, SecurityPermission> getPermissionsMap()
	{
		return _permissionsMap;
	}

	/**
	 * Replaces any earlier value of that name.
	 */
	public void setPermission(String permissionName, boolean granted)
	{
		SecurityPermission permission = new SecurityPermission(permissionName);
		permission.setGranted(granted);
		_permissionsMap.put(permissionName, permission);
	}

	public boolean hasPermission(String permissionName)
	{
		SecurityPermission permission = _permissionsMap.get(permissionName);
		return permission != null && permission.isGranted();
	}
}
