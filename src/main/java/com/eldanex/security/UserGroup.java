/*
 * Models one user group: its id, parent id, name, description, path, creation and update dates and
 * users, ownership type, OTDS mapping and preference template, plus a flag for permission on
 * security policy design. Identity rests on the id alone, since equals and hashCode look only at
 * _id, and the root group is recognised by id number 1. A single shared path comparator is created
 * once and handed out by a static getter.
 */
package com.eldanex.security;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.user.UserIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * This class encapsulates a user group object for .Teams.
 */
@SuppressWarnings("rawtypes")
public class UserGroup implements Serializable {
	/**
	 * String values available for _ownershipType. setOwnershipType stores any string without
	 * checking it against these.
	 */
	public static final String OWNERSHIP_TYPE__PUBLIC = "PUBLIC";
	public static final String OWNERSHIP_TYPE__SYSTEM = "SYSTEM";
	protected TeamsNumberIdentifier _id;
	protected TeamsNumberIdentifier _parentId;
	protected String _name;
	protected String _description;
	protected String _path;
	/**
	 * Written by setParent, whose argument is named hasChildren. It is separate from _parentId and
	 * is not derived from it.
	 */
	protected boolean _parent;
	protected Date _createDate;
	protected UserIdentifier _createdBy;
	protected Date _lastUpdateDate;
	protected UserIdentifier _lastUpdatedBy;
	protected String _ownershipType;
	protected String otdsGroupMapping;
	protected TeamsNumberIdentifier _preferenceTemplateId;
	/**
	 * Plain flag that stays false until setHasPermissionOnSecPolicy is called. Its getter is named
	 * hasPermissionOnSecPolicy rather than using an is or get prefix.
	 */
	protected boolean hasPermissionOnSecPolicy; // Has permission on Security Policy/Groups design

	/**
	 * One instance is built at class load and shared by every caller of
	 * getUserGroupPathComparator. It uses the raw Comparator type, which is why rawtypes warnings
	 * are suppressed.
	 */
	protected static Comparator userGroupPathComparator = new UserGroupPathComparator();

	public UserGroup() {
	}
	
	/**
	 * Leaves _id null, so until setId is called, all such groups are equal to each other and hash
	 * to 0.
	 */
	public UserGroup( String userGroupName, String descr, TeamsNumberIdentifier parentIdentifier ) {
		this._name = userGroupName;
		this._description = descr;
		this._parentId = parentIdentifier;
	}

	public TeamsNumberIdentifier getId() {
		return _id;
	}

	public void setId(TeamsNumberIdentifier id) {
		this._id = id;
	}

	public boolean isParent() {
		return _parent;
	}

	public void setParent(boolean hasChildren) {
		this._parent = hasChildren;
	}

	public TeamsNumberIdentifier getParentId() {
		return _parentId;
	}

	public void setParentId(TeamsNumberIdentifier parentId) {
		this._parentId = parentId;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public String getPath() {
		return _path;
	}

	public void setPath(String path) {
		this._path = path;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public void setCreateDate(Date createDate) {
		this._createDate = createDate;
	}

	public UserIdentifier getCreatedBy() {
		return _createdBy;
	}

	public void setCreatedBy(UserIdentifier createdBy) {
		this._createdBy = createdBy;
	}

	public Date getLastUpdateDate() {
		return _lastUpdateDate;
	}

	public void setLastUpdateDate(Date lastUpdateDate) {
		_lastUpdateDate = lastUpdateDate;
	}

	public UserIdentifier getLastUpdatedBy() {
		return _lastUpdatedBy;
	}

	public void setLastUpdatedBy(UserIdentifier updateUserId) {
		this._lastUpdatedBy = updateUserId;
	}

	public String getOwnershipType() {
		return _ownershipType;
	}

	public void setOwnershipType(final String ownershipType) {
		this._ownershipType = ownershipType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because the check uses instanceof, a subclass instance can equal a UserGroup with the
		// same id.
		if (!(o instanceof UserGroup))
			return false;

		UserGroup userGroup = (UserGroup) o;

		// Only _id is compared, so two groups with id 5 but different names are equal, and two
		// groups with null ids are equal too.
		if (_id != null ? !_id.equals(userGroup._id) : userGroup._id != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return (_id != null ? _id.hashCode() : 0);
	}

	/**
	 * Method returns true if the given group id points to root user group;
	 * otherwise, returns false.
	 */
	public static boolean isSystemRootUserGroup(TeamsNumberIdentifier groupId) {
		// Compares the Long id with 1 numerically, because the other side is a primitive. A null
		// groupId throws NullPointerException.
		return groupId.getTeamsNumberId() == 1l;
	}

	/**
	 * Return true if this user group is system root user group; false
	 * otherwise.
	 */
	@Hidden
	public boolean isSystemRootUserGroup() {
		// Unlike the static form, a null _id gives false rather than an exception.
		return _id == null ? false : (_id.getTeamsNumberId() == 1l);
	}

	public static Comparator getUserGroupPathComparator() {
		return UserGroup.userGroupPathComparator;
	}

	/**
	 * @return the otdsGroupMapping
	 */
	public String getOtdsGroupMapping() {
		return otdsGroupMapping;
	}

	/**
	 * @param otdsGroupMapping
	 *            the otdsGroupMapping to set
	 */
	public void setOtdsGroupMapping(String otdsGroupMapping) {
		this.otdsGroupMapping = otdsGroupMapping;
	}

	/**
	 * Returns preference template id.
	 */
	public TeamsNumberIdentifier getPreferenceTemplateId() {
		return _preferenceTemplateId;
	}

	/**
	 * Sets the preference template id used by this user group.
	 */
	public void setPreferenceTemplateId(
			TeamsNumberIdentifier preferenceTemplateId) {
		this._preferenceTemplateId = preferenceTemplateId;
	}

	/**
	 * @return the hasPermissionOnSecPolicy
	 */
	public boolean hasPermissionOnSecPolicy() {
		return hasPermissionOnSecPolicy;
	}

	/**
	 * @param hasPermissionOnSecPolicy the hasPermissionOnSecPolicy to set
	 */
	public void setHasPermissionOnSecPolicy( final boolean hasPermissionOnSecPolicy ) {
		this.hasPermissionOnSecPolicy = hasPermissionOnSecPolicy;
	}
	
}
