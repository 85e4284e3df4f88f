package com.eldanex.security.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPermissionsSummary;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.user.TeamsUser;
import com.eldanex.user.UserIdentifier;

import java.util.List;
import java.util.Map;

/**
 * Security Policy Service
 * Provides the interface for all policy management capabilties
 */
public interface SecurityPolicyServiceLocal extends TeamsSessionBeanLocal {
	
    /**
     * Create a Security Policy
     * @param securityPolicy
     * @param sessionToken
     * @return The new security policy Id
     * @throws TeamsSecurityException
     */
    public abstract TeamsNumberIdentifier createSecurityPolicy(SecurityPolicy securityPolicy, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Saves changes to an existing security policy and returns the policy's id as a
     * TeamsNumberIdentifier, the same type createSecurityPolicy returns. The whole SecurityPolicy
     * object is passed, not a partial set of fields. The remote SecurityPolicyService declares the
     * same signature, so both interfaces must be changed together.
     */
    public abstract TeamsNumberIdentifier updateSecurityPolicy(SecurityPolicy securityPolicy, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Delete a security policy
     * @param securityPolicyId
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void deleteSecurityPolicy(TeamsNumberIdentifier securityPolicyId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Updates security permissions with the updated List 
     * @param updatedSecurityPolicyPermissionsList
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void updateSecurityPolicyPermissions(List updatedSecurityPolicyPermissionsList, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves all the security policies in Eldanex
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveAllSecurityPolicies(SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves the security policies for a set of IDs
     * @param securityPolicyIds
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveSecurityPolicies(List securityPolicyIds, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves the administered Security Policies for the supplied userIdentifier.
     * 
     * @param userIdentifier
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveAdministratorSecurityPolicies(UserIdentifier userIdentifier, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Retrieves the security policy permission for a policy and userGroup
     * @param securityPolicyId
     * @param userGroupId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPermissions retrieveSecurityPolicyPermissions(TeamsNumberIdentifier securityPolicyId, TeamsNumberIdentifier userGroupId, SecuritySession sessionToken)
            throws BaseTeamsException;
    
    /**
     * retrieves a Scurity Policy Permission summay for a user
     * @param userId
     * @param securityPolicyId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPermissions[] retrieveSecurityPolicyPermissionsByUser(TeamsNumberIdentifier securityPolicyId, UserIdentifier userId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Gets the summary of permissions for an asset for the given user.
     * 
     * Note: Synchronous Execution
     * @param assetId
     * @param userIdentifier null indicates current user
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPermissionsSummary retrieveSecurityPermissionsSummary(UserIdentifier userIdentifier, AssetIdentifier assetId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves children with permission difference
     * 
     * @param securityPolicyId
     * @param userGroupId
     * @param policy
     * @param sesionToken
     * @return UserGroup[]
     * @throws BaseTeamsException
     */
    public abstract UserGroup[] retrieveChildUserGroupsWithPermissionDifferences(TeamsNumberIdentifier securityPolicyId, TeamsNumberIdentifier userGroupId, String policy, SecuritySession sesionToken)
            throws BaseTeamsException;

    /**
     * Locks the SecurityPolicy for the currently logged in User.
     * 
     * @param securityPolicyId
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void lockSecurityPolicy(TeamsNumberIdentifier securityPolicyId, SecuritySession sessionToken) throws BaseTeamsException ;
    
    /**
     * Unlocks the SecurityPolicy for the currently logged in User.
     * 
     * @param securityPolicyId
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void unLockSecurityPolicy(TeamsNumberIdentifier securityPolicyId, Boolean forceUnlock, SecuritySession sessionToken) throws BaseTeamsException ;

    /**
     * Adds SecurityPolicy Administrators
     *
     * @param securityPolicyId
     * @param administrators
     * @param sessionToken
     * @throws TeamsSecurityException
     *             If the logged in user is not administering the SecurityPolicy directly.
     */
    public abstract void addSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, List administrators, SecuritySession sessionToken)
    		throws BaseTeamsException;

    /**
     * Removes SecurityPolicy Administrators
     *
     * @param securityPolicyId
     * @param administrators
     * @param sessionToken
     * @throws TeamsSecurityException
     *             If the logged in user is not administering the SecurityPolicy directly.
     */
    public abstract void removeSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, List administrators, SecuritySession sessionToken)
    		throws BaseTeamsException;

    /**
     * Retrieves the userIdentifier SecurityPolicy Administrators
     * @param securityPolicyId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract TeamsUser[] retrieveSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, SecuritySession sessionToken)
        throws BaseTeamsException;

    /**
     * Retrieves the users that are candidates for being assigned to be SecurityPolicy Administrators
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract TeamsUser[] retrieveSecurityPolicyCandidateAdministrators(SecuritySession sessionToken)
        throws BaseTeamsException;

    /**
     * Returns list of Security Policies that the current user is an administrator for
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveMemberEditableSecurityPolicies(SecuritySession sessionToken)
        throws BaseTeamsException;

    /**
     * Returns true if the current user can edit the membership of atleast
     * of lease one of creator's userGroups
     * @param assetIdentifier
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract Boolean canEditAssetMembership(AssetIdentifier assetIdentifier, SecuritySession sessionToken)
    	throws BaseTeamsException ;

    /**
     * Returns true if the current user can edit the membership of atleast one
     * userGroups that he is a part of.
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract Boolean canEditSomeAssetMembership(SecuritySession sessionToken)
       	throws BaseTeamsException;
    
    /**
     * Retrieves a security policy by the policy name
     * 
     * @param securityPolicyName
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveSecurityPoliciesByName(String securityPolicyName, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Retrieves the Security Policy specified by full or partial name.
     * @param searchString
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<SecurityPolicy> retrieveSecurityPoliciesBySearchString(String searchString, SecuritySession sessionToken)
    		throws BaseTeamsException;

    /**
     * returns a list of viewable securitypolicyIds for the current user
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<TeamsNumberIdentifier> retrieveAssetViewableSecurityPolicyIdList(SecuritySession sessionToken)throws BaseTeamsException;

    /**
     * returns a list of viewable securityPolicies for the current user
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<SecurityPolicy> retrieveAssetViewableSecurityPolicyList(SecuritySession sessionToken)throws BaseTeamsException;

    /**
     * Retrieves a securityPolicyPermission tree for the policy
     * @param securityPolicyId
     * @param sesionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicyPermissionsTreeNode retrieveSecurityPolicyPermissionsTree(TeamsNumberIdentifier securityPolicyId, SecuritySession sesionToken)
        throws BaseTeamsException;

    /**
     * Retrieves the tree of securityPolicyPermissions that are applied to the
     * SecurityPolicy.
     * 
     * @param securityPolicyId
     * @param includeInheritedPermissions
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicyPermissionsTreeNode retrieveAssignedSecurityPolicyPermissionsTree(TeamsNumberIdentifier securityPolicyId, boolean includeInheritedPermissions, SecuritySession sessionToken)
    		throws BaseTeamsException;

    /**
     * For a list of securitypolicies, return a map indicating which of them have a permission defined for the specified user
     *
     * @param policyIds
     * @param userLoginName
     * @param sessionToken
     * @return True/False Map
     * @throws BaseTeamsException
     */
    public abstract Map<TeamsNumberIdentifier, Boolean> retrievePermissionStatusMapByUser(List<TeamsNumberIdentifier> policyIds, String userLoginName, SecuritySession sessionToken)
            throws BaseTeamsException;

}
