/*
 * Holds the grant state of a fixed set of fifteen named permissions for one pairing of security
 * policy and user group. Each permission is kept as a SecurityPermission object in a map keyed by
 * its name constant. The constructor fills that map once. The named getters and setters, equals,
 * hashCode and the bulk helpers then read or write those same objects through
 * getGrantedPermission, setGrantedPermission or getPermissions. The static name array fixes the
 * order of the list and array results, and both identifiers stay null until their setters are
 * called.
 */
package com.eldanex.security;

import com.eldanex.entity.TeamsNumberIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityPermissions implements Serializable {
	
	/**
	 * Each constant is both the map key and the name given to its SecurityPermission; the lookup
	 * methods reject any other string with IllegalArgumentException.
	 */
	public static final String ASSETVIEW_PERM =
   	   "text.securityPolicy.permission.AssetViewPermission";

	public static final String SUMMARYVIEW_PERM =
   	   "text.securityPolicy.permission.SummaryViewPermission";

	public static final String PREVIEWVIEW_PERM =
	   "text.securityPolicy.permission.PreviewViewPermission";

	public static final String PROJECTVIEW_PERM =
	   "text.securityPolicy.permission.ProjectViewPermission";

	public static final String EXPORT_PERM =
	   "text.securityPolicy.permission.ExportPermission";

	public static final String SUBSCRIBE_PERM =
	   "text.securityPolicy.permission.SubscribePermission";

	public static final String METAEDIT_PERM =
	   "text.securityPolicy.permission.MetaDataEditPermission";

	public static final String CONTENTEDIT_PERM =
	   "text.securityPolicy.permission.ContentEditPermission";

	public static final String MEMBERSHIPEDIT_PERM =
	   "text.securityPolicy.permission.MembershipEditPermission";

	public static final String DELETEASSET_PERM =
	   "text.securityPolicy.permission.DeleteAssetPermission";

	public static final String EDITPARENTS_PERM =
	   "text.securityPolicy.permission.EditParentsPermission";

	public static final String CUSTOM01_PERM =
	   "text.securityPolicy.permission.Custom01Permission";

	public static final String CUSTOM02_PERM =
   	   "text.securityPolicy.permission.Custom02Permission";

	public static final String CUSTOM03_PERM =
	   "text.securityPolicy.permission.Custom03Permission";

	public static final String CUSTOM04_PERM =
	   "text.securityPolicy.permission.Custom04Permission";

	public static final String NONE = "NoPermission";

	/**
	 * Fixes the iteration order for getPermissionList, getPermissions and
	 * getGrantedPermissionNames. A new permission needs an entry here and a put in the
	 * constructor, or getPermissions yields a null slot. It also needs matching checks in equals,
	 * hashCode, allPermissionsAreFalse and toString, or it is left out of comparison and output.
	 */
	private static String[] permNames_ = {
		ASSETVIEW_PERM,
		SUMMARYVIEW_PERM,
		PREVIEWVIEW_PERM,
		PROJECTVIEW_PERM,
		EXPORT_PERM,
		SUBSCRIBE_PERM,
		METAEDIT_PERM,
		CONTENTEDIT_PERM,
		MEMBERSHIPEDIT_PERM,
		DELETEASSET_PERM,
		EDITPARENTS_PERM,
		CUSTOM01_PERM,
		CUSTOM02_PERM,
		CUSTOM03_PERM,
		CUSTOM04_PERM
	};

	/**
	 * Fifteen, the size of the array built by getPermissions.
	 */
	public static final int NUMBER_OF_PERMS = permNames_.length;

    protected TeamsNumberIdentifier securityPolicyId = null;
    protected TeamsNumberIdentifier userGroupId = null;
    /**
     * Raw map from permission name to its SecurityPermission, created once per instance and
     * returned as is by getPermissionsAsMap, so changes made through that map or through the
     * returned SecurityPermission objects alter this instance.
     */
    protected Map permissionMap = new HashMap();

	/**
	 * Puts one SecurityPermission under each listed name so that every lookup by a constant finds
	 * an entry; the starting grant state is whatever the SecurityPermission constructor sets.
	 */
	public SecurityPermissions() {
		permissionMap.put(ASSETVIEW_PERM, new SecurityPermission(ASSETVIEW_PERM));
		permissionMap.put(SUMMARYVIEW_PERM, new SecurityPermission(SUMMARYVIEW_PERM));
		permissionMap.put(PREVIEWVIEW_PERM, new SecurityPermission(PREVIEWVIEW_PERM));
		permissionMap.put(PROJECTVIEW_PERM, new SecurityPermission(PROJECTVIEW_PERM));
		permissionMap.put(EXPORT_PERM, new SecurityPermission(EXPORT_PERM));
		permissionMap.put(SUBSCRIBE_PERM, new SecurityPermission(SUBSCRIBE_PERM));
		permissionMap.put(METAEDIT_PERM, new SecurityPermission(METAEDIT_PERM));
		permissionMap.put(CONTENTEDIT_PERM, new SecurityPermission(CONTENTEDIT_PERM));
		permissionMap.put(MEMBERSHIPEDIT_PERM, new SecurityPermission(MEMBERSHIPEDIT_PERM));
		permissionMap.put(DELETEASSET_PERM, new SecurityPermission(DELETEASSET_PERM));
		permissionMap.put(EDITPARENTS_PERM, new SecurityPermission(EDITPARENTS_PERM));
		permissionMap.put(CUSTOM01_PERM, new SecurityPermission(CUSTOM01_PERM));
		permissionMap.put(CUSTOM02_PERM, new SecurityPermission(CUSTOM02_PERM));
		permissionMap.put(CUSTOM03_PERM, new SecurityPermission(CUSTOM03_PERM));
		permissionMap.put(CUSTOM04_PERM, new SecurityPermission(CUSTOM04_PERM));
	}


   	@Hidden
    public TeamsNumberIdentifier getSecurityPolicyId() {
		return securityPolicyId;
	}

    public void setSecurityPolicyId(TeamsNumberIdentifier value) {
		securityPolicyId = value;
	}

   	@Hidden
    public TeamsNumberIdentifier getUserGroupId() {
		return userGroupId;
	}

    public void setUserGroupId(TeamsNumberIdentifier value) {
		userGroupId = value;
	}


	/**
	 * Unwraps the stored identifier; if no policy id has been set, this dereferences null and
	 * throws NullPointerException.
	 */
	@Hidden
	public Long getSecurityPolicyIdAsLong() {
		return this.securityPolicyId.getTeamsNumberId();
	}


	/**
	 * Wraps the Long in a new identifier, replacing whatever identifier was set before.
	 */
	public void setSecurityPolicyIdAsLong(Long secPolicyId) {
		this.securityPolicyId = new TeamsNumberIdentifier(secPolicyId);
	}

	@Hidden
	public Long getUserGroupIdAsLong() {
		return this.userGroupId.getTeamsNumberId();
	}

	public void setUserGroupIdAsLong(Long usrGroupId) {
		this.userGroupId = new TeamsNumberIdentifier(usrGroupId);
	}

	/**
	 * Each getter and setter pair delegates to getGrantedPermission or setGrantedPermission with
	 * its constant, so all grant state lives in the map rather than in separate fields.
	 */
	public boolean getAssetViewPermission() {
		return getGrantedPermission(ASSETVIEW_PERM);
	}

    public void setAssetViewPermission(boolean assetViewPermission) {
		setGrantedPermission(ASSETVIEW_PERM, assetViewPermission);
	}

	public boolean getSummaryViewPermission() {
		return getGrantedPermission(SUMMARYVIEW_PERM);
	}

    public void setSummaryViewPermission(boolean summaryViewPermission) {
		setGrantedPermission(SUMMARYVIEW_PERM, summaryViewPermission);
	}

	public boolean getPreviewViewPermission() {
		return getGrantedPermission(PREVIEWVIEW_PERM);
	}

    public void setPreviewViewPermission(boolean previewViewPermission) {
		setGrantedPermission(PREVIEWVIEW_PERM, previewViewPermission);
	}

	public boolean getProjectViewPermission() {
		return getGrantedPermission(PROJECTVIEW_PERM);
	}

    public void setProjectViewPermission(boolean projectViewPermission) {
		setGrantedPermission(PROJECTVIEW_PERM, projectViewPermission);
	}

	public boolean getExportPermission() {
		return getGrantedPermission(EXPORT_PERM);
	}

    public void setExportPermission(boolean exportPermission) {
		setGrantedPermission(EXPORT_PERM, exportPermission);
	}

	public boolean getSubscribePermission() {
		return getGrantedPermission(SUBSCRIBE_PERM);
	}

    public void setSubscribePermission(boolean subscribePermission) {
		setGrantedPermission(SUBSCRIBE_PERM, subscribePermission);
	}

	public boolean getMetadataEditPermission() {
		return getGrantedPermission(METAEDIT_PERM);
	}

	public void setMetadataEditPermission(boolean metadataEditPermission) {
		setGrantedPermission(METAEDIT_PERM,  metadataEditPermission);
	}

	public boolean getContentEditPermission() {
		return getGrantedPermission(CONTENTEDIT_PERM);
	}

	public void setContentEditPermission(boolean contentEditPermission) {
		setGrantedPermission(CONTENTEDIT_PERM,  contentEditPermission);
	}

	public boolean getMembershipEditPermission() {
		return getGrantedPermission(MEMBERSHIPEDIT_PERM);
	}

	public void setMembershipEditPermission(boolean membershipEditPermission) {
		setGrantedPermission(MEMBERSHIPEDIT_PERM,  membershipEditPermission);
	}

	public boolean getDeleteAssetPermission() {
		return getGrantedPermission(DELETEASSET_PERM );
	}

	public void setDeleteAssetPermission(boolean deleteAssetPermission) {
		setGrantedPermission(DELETEASSET_PERM, deleteAssetPermission);
	}

	public boolean getEditParentsPermission() {
		return getGrantedPermission(EDITPARENTS_PERM );
	}

	public void setEditParentsPermission(boolean editParentsPermission) {
		setGrantedPermission(EDITPARENTS_PERM, editParentsPermission);
	}

	public boolean getCustomPermission01() {
		return getGrantedPermission(CUSTOM01_PERM);
	}

    public void setCustomPermission01(boolean customPermission01) {
		setGrantedPermission(CUSTOM01_PERM, customPermission01);
	}

	public boolean getCustomPermission02() {
		return getGrantedPermission(CUSTOM02_PERM);
	}

    public void setCustomPermission02(boolean customPermission02) {
		setGrantedPermission(CUSTOM02_PERM, customPermission02);
	}

	public boolean getCustomPermission03() {
		return getGrantedPermission(CUSTOM03_PERM);
	}

    public void setCustomPermission03(boolean customPermission03) {
		setGrantedPermission(CUSTOM03_PERM, customPermission03);
	}

	public boolean getCustomPermission04() {
		return getGrantedPermission(CUSTOM04_PERM);
	}

    public void setCustomPermission04(boolean customPermission04) {
		setGrantedPermission(CUSTOM04_PERM, customPermission04);
	}

	/**
	 * Two instances are equal when all fifteen grant flags and both identifiers match; the
	 * childDifferent and editable flags of the permissions are not compared.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SecurityPermissions)) return false;

		final SecurityPermissions securityPermissions = (SecurityPermissions) o;

		if (getAssetViewPermission() != securityPermissions.getAssetViewPermission()) return false;
		if (getContentEditPermission() != securityPermissions.getContentEditPermission()) return false;
		if (getCustomPermission01() != securityPermissions.getCustomPermission01()) return false;
		if (getCustomPermission02() != securityPermissions.getCustomPermission02()) return false;
		if (getCustomPermission03() != securityPermissions.getCustomPermission03()) return false;
		if (getCustomPermission04() != securityPermissions.getCustomPermission04()) return false;
		if (getDeleteAssetPermission() != securityPermissions.getDeleteAssetPermission()) return false;
		if (getExportPermission() != securityPermissions.getExportPermission()) return false;
		if (getMembershipEditPermission() != securityPermissions.getMembershipEditPermission()) return false;
		if (getMetadataEditPermission() != securityPermissions.getMetadataEditPermission()) return false;
		if (getPreviewViewPermission() != securityPermissions.getPreviewViewPermission()) return false;
		if (getProjectViewPermission() != securityPermissions.getProjectViewPermission()) return false;
		if (getSubscribePermission() != securityPermissions.getSubscribePermission()) return false;
		if (getSummaryViewPermission() != securityPermissions.getSummaryViewPermission()) return false;
		if (getEditParentsPermission() != securityPermissions.getEditParentsPermission()) return false;
		// A null id on this side matches only a null id on the other side; otherwise the
		// identifiers' own equals decides.
		if (getSecurityPolicyId() != null ? !getSecurityPolicyId().equals(securityPermissions.getSecurityPolicyId()) : securityPermissions.getSecurityPolicyId() != null) return false;
		if (getUserGroupId() != null ? !getUserGroupId().equals(securityPermissions.getUserGroupId()) : securityPermissions.getUserGroupId() != null) return false;

		return true;
	}

	/**
	 * Folds the same fields that equals compares, multiplying by 29 each step, with each grant
	 * counted as 1 or 0 and a null id counted as 0. With both ids null and only CUSTOM04 granted
	 * the result is 1; with only CUSTOM03 granted it is 29, because one more step multiplies it by
	 * 29.
	 */
	public int hashCode() {
		int result;
		result = (getSecurityPolicyId() != null ? getSecurityPolicyId().hashCode() : 0);
		result = 29 * result + (getUserGroupId() != null ? getUserGroupId().hashCode() : 0);
		result = 29 * result + (getAssetViewPermission() ? 1 : 0);
		result = 29 * result + (getSummaryViewPermission() ? 1 : 0);
		result = 29 * result + (getPreviewViewPermission() ? 1 : 0);
		result = 29 * result + (getProjectViewPermission() ? 1 : 0);
		result = 29 * result + (getExportPermission() ? 1 : 0);
		result = 29 * result + (getSubscribePermission() ? 1 : 0);
		result = 29 * result + (getMetadataEditPermission() ? 1 : 0);
		result = 29 * result + (getContentEditPermission() ? 1 : 0);
		result = 29 * result + (getMembershipEditPermission() ? 1 : 0);
		result = 29 * result + (getDeleteAssetPermission() ? 1 : 0);
		result = 29 * result + (getEditParentsPermission() ? 1 : 0);
		result = 29 * result + (getCustomPermission01() ? 1 : 0);
		result = 29 * result + (getCustomPermission02() ? 1 : 0);
		result = 29 * result + (getCustomPermission03() ? 1 : 0);
		result = 29 * result + (getCustomPermission04() ? 1 : 0);
		return result;
	}

	public static String[] getPermissionNames() {
		return permNames_;
	}

	/**
	 * Arrays.asList returns a fixed-size view of the static array, so add or remove on the result
	 * throws UnsupportedOperationException.
	 */
	public static List getPermissionNameList() {
		return Arrays.asList(permNames_);
	}

	/**
	 * Builds a new list on each call, in name-array order, holding the live SecurityPermission
	 * objects, so changing an element changes this instance.
	 */
	@Hidden
	public List getPermissionList() {
		List permList = new ArrayList();
		for (int i = 0; i < permNames_.length; i++) {
			String permName = permNames_[i];
			permList.add(permissionMap.get(permName));
		}
		return permList;
	}

	@Hidden
	public Map getPermissionsAsMap() {
		return permissionMap;
	}

	/**
	 * Gives the same objects as getPermissionList but in an array of NUMBER_OF_PERMS slots.
	 * setAllPermissions, isAssetViewPermissionGrantedMissing, getGrantedPermissionNames and copy
	 * all rely on it returning the live objects rather than copies.
	 */
	@Hidden
	public SecurityPermission[] getPermissions() {
		SecurityPermission[] perms = new SecurityPermission[NUMBER_OF_PERMS];
		for (int i = 0; i < permNames_.length; i++) {
			String permName = permNames_[i];
			perms[i] = (SecurityPermission) permissionMap.get(permName);
		}
		return perms;
	}

	/**
	 * True only when every one of the fifteen flags is off; evaluation stops at the first granted
	 * one.
	 */
	public boolean allPermissionsAreFalse() {
		return !getAssetViewPermission()
			&& !getSummaryViewPermission()
			&& !getPreviewViewPermission()
			&& !getProjectViewPermission()
			&& !getExportPermission()
			&& !getSubscribePermission()
			&& !getMetadataEditPermission()
			&& !getContentEditPermission()
			&& !getMembershipEditPermission()
			&& !getDeleteAssetPermission()
			&& !getEditParentsPermission()
			&& !getCustomPermission01()
			&& !getCustomPermission02()
			&& !getCustomPermission03()
			&& !getCustomPermission04();
	}

	@Hidden
	public boolean getGrantedPermission(String permissionName) {
		SecurityPermission perm = (SecurityPermission) permissionMap.get(permissionName);
		// Any name outside the fifteen constants, null included, finds no entry and is rejected
		// here instead of being read as not granted.
		if (perm == null) throw new IllegalArgumentException("Invalid permission name.");
		return perm.isGranted();
	}

	/**
	 * Changes the shared SecurityPermission object in place; an unknown name throws before
	 * anything is changed.
	 */
	public void setGrantedPermission(String permissionName, boolean value) {
		SecurityPermission perm = (SecurityPermission) permissionMap.get(permissionName);
		if (perm == null) throw new IllegalArgumentException("Invalid permission name.");
		perm.setGranted(value);
	}

	/**
	 * Returns the live object, so a caller can also change its other flags, as copy and
	 * setNamedPermissionsGranted do.
	 */
	@Hidden
	public SecurityPermission getPermission(String permissionName) {
		SecurityPermission perm = (SecurityPermission) permissionMap.get(permissionName);
		if (perm == null) throw new IllegalArgumentException("Invalid permission name.");
		return perm;
	}

	/**
	 * Business rule for View permission: if security permission is granted for
	 * any task/function, then user should be granted for ASSETVIEW_PERM
	 * since view permission is used as the initial filter to show an asset.
	 *
	 * @return true if user should be granted asset view permission else returns
	 * false.
	 */
	@Hidden
	public boolean isAssetViewPermissionGrantedMissing() {
		SecurityPermission assetPermission =
			getPermission(SecurityPermissions.ASSETVIEW_PERM);
		// Looks at the others only when asset view is off; if asset view is granted the answer is
		// false. With asset view off and export on the result is true, and with every flag off it
		// is false. The loop also visits asset view itself, which is already known to be off here.
		if (!assetPermission.isGranted()) {
			SecurityPermission[] permArray = getPermissions();
			for (int i = 0; i < permArray.length; i++) {
				SecurityPermission permission = permArray[i];
				if (permission.isGranted()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Changes only the granted flag; childDifferent and editable keep their values.
	 */
	public void setAllPermissions(boolean permissionValue) {
		SecurityPermission[] permArray = getPermissions();
		for (int i = 0; i < permArray.length; i++) {
			SecurityPermission permission = permArray[i];
			permission.setGranted(permissionValue);
		}
	}

	/**
	 * Clears every grant first, so afterwards exactly the listed names are granted, and a name
	 * listed twice is harmless. An unknown name throws IllegalArgumentException partway, leaving
	 * earlier names granted and the rest cleared. A null array throws NullPointerException after
	 * the clearing has already happened.
	 */
	public void setNamedPermissionsGranted(String[] permissionNames) {
		// Set all of them to false
		setAllPermissions(false);

		for (int i = 0; i < permissionNames.length; i++) {
			String permissionName = permissionNames[i];
			SecurityPermission permission = getPermission(permissionName);
			permission.setGranted(true);
		}
	}

	@Hidden
	public String[] getGrantedPermissionNames() {
		List names = new ArrayList();

		SecurityPermission[] permArray = getPermissions();
		for (int i = 0; i < permArray.length; i++) {
			SecurityPermission permission = permArray[i];
			if (permission.isGranted()) {
				names.add(permission.getPermissionName());
			}
		}

		String[] nameArray = new String[names.size()];

		return (String[]) names.toArray(nameArray);
	}

	/**
	 * Builds a fresh instance and switches off granted, childDifferent and editable on every
	 * permission, so the result does not depend on the SecurityPermission defaults; both ids stay
	 * null.
	 */
	public static SecurityPermissions getAllFalseSecurityPermissions() {
		SecurityPermissions perms = new SecurityPermissions();
		SecurityPermission[] permArray = perms.getPermissions();
		for (int i = 0; i < permArray.length; i++) {
			SecurityPermission permission = permArray[i];
			permission.setGranted(false);
			permission.setChildDifferent(false);
			permission.setEditable(false);
		}
		return perms;
	}

	/**
	 * Builds new SecurityPermission objects, so the copy's flags can change without touching this
	 * instance, but the two identifier objects are shared by reference. Each new permission is
	 * matched to its counterpart here by name through getPermission, which throws if a name has no
	 * entry.
	 */
	public SecurityPermissions copy() {
		SecurityPermissions perms = new SecurityPermissions();
		SecurityPermission[] permArray = perms.getPermissions();
		perms.setSecurityPolicyId(this.getSecurityPolicyId());
		perms.setUserGroupId(this.getUserGroupId());
		for (int i = 0; i < permArray.length; i++) {
			SecurityPermission newPermission = permArray[i];
			SecurityPermission currentPermission = this.getPermission(newPermission.getPermissionName());
			newPermission.setGranted(currentPermission.isGranted());
			newPermission.setChildDifferent(currentPermission.isChildDifferent());
			newPermission.setEditable(currentPermission.isEditable());
		}
		return perms;
	}

	/**
	 * Writes both ids and then each grant flag under a short label, separated by brackets, for
	 * logging and debugging.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("SecurityPermissions ");
		buff.append("SecurityPolicyId = [").append(getSecurityPolicyId());
		buff.append("] UserGroupId = [").append(getUserGroupId());
		buff.append("] Asset [").append(getAssetViewPermission());
		buff.append("] Summary [").append(getSummaryViewPermission());
		buff.append("] Preview [").append(getPreviewViewPermission());
		buff.append("] Project [").append(getProjectViewPermission());
		buff.append("] Export [").append(getExportPermission());
		buff.append("] Subscribe [").append(getSubscribePermission());
		buff.append("] Metadata [").append(getMetadataEditPermission());
		buff.append("] Content [").append(getContentEditPermission());
		buff.append("] Member [").append(getMembershipEditPermission());
		buff.append("] Delete [").append(getDeleteAssetPermission());
		buff.append("] Edit Parents [").append(getEditParentsPermission());
		buff.append("] Copy [");
		buff.append("] Cust1 [").append(getCustomPermission01());
		buff.append("] Cust2[").append(getCustomPermission02());
		buff.append("] Cust3 [").append(getCustomPermission03());
		buff.append("] Cust4 [").append(getCustomPermission04());
		buff.append("].");

		return buff.toString();
	}

}
