/*
 * Holds one node of a tree that pairs a user group with its security permissions, with child nodes
 * of the same type forming the branches. The class only carries data and builds no tree itself.
 */
package com.eldanex.security;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB binds instances under this element name, using the no-argument constructor and the public
 * accessor pairs.
 */
@XmlRootElement(name = "SecurityPolicyPermissionsTreeNode")
public class SecurityPolicyPermissionsTreeNode implements Serializable {
	
	private UserGroup userGroup = null;
	private SecurityPermissions permissions = null;
	
	/**
	 * Null until set. The constructor and the setter keep the caller's own list, so later changes
	 * to that list show in the node.
	 */
	private List<SecurityPolicyPermissionsTreeNode> childNodeList = null;
	/**
	 * The three-argument constructor does not set this flag, so it starts false.
	 */
	private boolean userGroupHasPermission;
	
	public SecurityPolicyPermissionsTreeNode() {
	}// end method SecurityPolicyPermissionsTreeNode()
	

	public SecurityPolicyPermissionsTreeNode(UserGroup userGroup,
			SecurityPermissions permissions,
			List<SecurityPolicyPermissionsTreeNode> childNodeList) {
		super();	
		this.permissions = permissions;
		this.userGroup = userGroup;
		this.childNodeList = childNodeList;
	}// end method SecurityPolicyPermissionsTreeNode()


	public SecurityPermissions getPermissions() {
		return permissions;
	}


	public void setPermissions(SecurityPermissions permissions) {
		this.permissions = permissions;
	}


	public UserGroup getUserGroup() {
		return userGroup;
	}


	public void setUserGroup(UserGroup userGroup) {
		this.userGroup = userGroup;
	}


	public List<SecurityPolicyPermissionsTreeNode> getChildNodeList() {
		return childNodeList;
	}


	public void setChildNodeList(
			List<SecurityPolicyPermissionsTreeNode> childNodeList) {
		this.childNodeList = childNodeList;
	}


	public boolean getUserGroupHasPermission() {
		return userGroupHasPermission;
	}
	
	public void setUserGroupHasPermission( boolean userGroupHasPermission ) {
		this.userGroupHasPermission = userGroupHasPermission;
	}

}
