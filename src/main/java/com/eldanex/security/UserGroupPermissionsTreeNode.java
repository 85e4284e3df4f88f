package com.eldanex.security;

import java.util.List;

/**
 * One node of a user group tree: a group, its child nodes, and two flags that default to false.
 * The no-argument constructor leaves the group and child list null.
 */
public class UserGroupPermissionsTreeNode {

	private UserGroup userGroup = null;

	private List<UserGroupPermissionsTreeNode> childNodeList = null;
	
	private boolean userGroupHasPermission;
	
	private boolean isSearchedUserGroup;
	
	public UserGroupPermissionsTreeNode()
	{
		
	}

	public UserGroupPermissionsTreeNode(UserGroup userGroup,List<UserGroupPermissionsTreeNode> childNodeList) {
		super();
		this.userGroup = userGroup;
		// The list is kept by reference, so later changes the caller makes to it show in this
		// node.
		this.childNodeList = childNodeList;
	}

	/**
	 * @return the userGroup
	 */
	public UserGroup getUserGroup() {
		return userGroup;
	}

	/**
	 * @param userGroup the userGroup to set
	 */
	public void setUserGroup(UserGroup userGroup) {
		this.userGroup = userGroup;
	}

	/**
	 * @return the childNodeList
	 */
	public List<UserGroupPermissionsTreeNode> getChildNodeList() {
		return childNodeList;
	}

	/**
	 * @param childNodeList the childNodeList to set
	 */
	public void setChildNodeList(List<UserGroupPermissionsTreeNode> childNodeList) {
		this.childNodeList = childNodeList;
	}

	/**
	 * @return the userGroupHasPermission
	 */
	public boolean getUserGroupHasPermission() {
		return userGroupHasPermission;
	}

	/**
	 * @param userGroupHasPermission the userGroupHasPermission to set
	 */
	public void setUserGroupHasPermission(boolean userGroupHasPermission) {
		this.userGroupHasPermission = userGroupHasPermission;
	}

	/**
	 * @return the isSearchableUserGroup
	 */
	public boolean getIsSearchableUserGroup() {
		return isSearchedUserGroup;
	}

	/**
	 * @param isSearchableUserGroup the isSearchableUserGroup to set
	 */
	public void setIsSearchedUserGroup(boolean isSearchableUserGroup) {
		this.isSearchedUserGroup = isSearchableUserGroup;
	}

	
}
