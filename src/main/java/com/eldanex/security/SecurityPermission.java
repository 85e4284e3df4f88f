package com.eldanex.security;

import java.io.Serializable;

/**
 * One named permission: whether it is granted, whether a child user group differs in it, and
 * whether it may be edited. A new permission is not granted.
 */
public class SecurityPermission implements Serializable
{
	private String _permissionName;
	private boolean _granted;
	private boolean _childDifferent;
	private boolean _editable;

	public SecurityPermission(String permissionName)
	{
		_permissionName = permissionName;
	}

	public String getPermissionName()
	{
		return _permissionName;
	}

	public boolean isGranted()
	{
		return _granted;
	}

	public boolean getGranted()
	{
		return _granted;
	}

	public void setGranted(boolean granted)
	{
		_granted = granted;
	}

	public boolean isChildDifferent()
	{
		return _childDifferent;
	}

	public void setChildDifferent(boolean childDifferent)
	{
		_childDifferent = childDifferent;
	}

	public boolean isEditable()
	{
		return _editable;
	}

	public void setEditable(boolean editable)
	{
		_editable = editable;
	}
}
