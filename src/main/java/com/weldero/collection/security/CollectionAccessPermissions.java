package com.weldero.collection.security;

/**
 * The names of the permissions a user can hold on a collection.
 */
public class CollectionAccessPermissions
{
	public static final String VIEW_PERM = "text.collection.permission.ViewPermission";

	public static final String EDIT_PERM = "text.collection.permission.EditPermission";

	public static final String DELETE_PERM = "text.collection.permission.DeletePermission";

	public static final String SHARE_PERM = "text.collection.permission.SharePermission";

	private static final String[] permNames_ = { VIEW_PERM, EDIT_PERM, DELETE_PERM, SHARE_PERM };

	public static final int NUMBER_OF_PERMS = permNames_.length;

	/**
	 * A copy of the permission names, in their fixed order.
	 */
	public static String[] getPermissionNames()
	{
		return permNames_.clone();
	}
}
