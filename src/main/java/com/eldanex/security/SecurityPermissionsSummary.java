package com.eldanex.security;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * This object is used to return the summary views of security permissions,
 * which includes the highest effect security permissions and all security
 * policies and their security permissions
 */

public class SecurityPermissionsSummary implements Serializable{

    private UserIdentifier userId = null;
    private AssetIdentifier assetId = null;
    private SecurityPermissions summaryPermissions = null;
    private Map securityPolicySummaryPermissions = null;
	private SecurityPolicy[] securityPolicies = null;

    /**
     * Stores the given objects as they are; the map is not copied, so later changes to it show
     * through here.
     */
    public SecurityPermissionsSummary(UserIdentifier userId,
        AssetIdentifier assetId, SecurityPermissions summaryPermissions,
        Map securityPolicySummaryPermissions) {
        super();
        this.userId = userId;
        this.assetId = assetId;
        this.summaryPermissions = summaryPermissions;
        this.securityPolicySummaryPermissions = securityPolicySummaryPermissions;
    }

    public UserIdentifier getUserId() {
        return userId;
    }

    public AssetIdentifier getAssetId() {
        return assetId;
    }

    public SecurityPermissions getSummaryPermissions() {
        return summaryPermissions;
    }
    /**
	 * Determines what security permission a user has for each distinct security
	 * policy associated with the asset.
	 *
	 * @param securityPolicyId identifier security policy
	 * @return the security permissions associated with the security policy id
	 */
	public SecurityPermissions getSecurityPolicySummaryPermissions(
			TeamsNumberIdentifier securityPolicyId) {
		// Returns null both when there is no map and when the id is not a key.
		if (this.securityPolicySummaryPermissions == null)
			return null;
		return (SecurityPermissions) securityPolicySummaryPermissions
				.get(securityPolicyId);
	}
	/**
	 * Null when there is no map, but an empty array when the map is empty. Element order follows
	 * the map's iteration order.
	 */
	public SecurityPermissions[] getSecurityPolicySummaryPermissions() {
		if (securityPolicySummaryPermissions == null) {
			return null;
		}

		Collection values = this.securityPolicySummaryPermissions.values();
		int size = values.size();
		SecurityPermissions permsArray[] = new SecurityPermissions[size];
		permsArray = (SecurityPermissions[]) values.toArray(permsArray);
		return permsArray;
	}

	/**
	 * Unlike the values form above, this returns null for an empty map as well as for a missing
	 * one.
	 */
	public TeamsNumberIdentifier[] getSummarySecurityPolicyIds() {
		if (securityPolicySummaryPermissions == null) {
			return null;
		}

		Set keySet = securityPolicySummaryPermissions.keySet();
		if (keySet.size() == 0) {
			return null;
		}

		TeamsNumberIdentifier[] policyIds = new TeamsNumberIdentifier[keySet.size()];
		policyIds = (TeamsNumberIdentifier[]) keySet.toArray(policyIds);

		return policyIds;
	}

	/**
	 * Not set by the constructor, so this is null until setSecurityPolicies is called.
	 */
	public SecurityPolicy[] getSecurityPolicies() {
		return securityPolicies;
	}

	public void setSecurityPolicies(SecurityPolicy[] policies) {
		this.securityPolicies = policies;
	}

	/**
	 * The same map given to the constructor, or null.
	 */
	public Map getSecurityPolicySummaryPermissionsAsMap() {
		return securityPolicySummaryPermissions;
	}
}
