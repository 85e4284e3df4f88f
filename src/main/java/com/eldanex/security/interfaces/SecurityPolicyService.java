package com.eldanex.security.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
public interface SecurityPolicyService extends TeamsSessionBean {
	
    /**
     * Create a Security Policy
     * @param securityPolicy
     * @param sessionToken
     * @return The new Security Policy Id.
     * @throws TeamsSecurityException
     */
    public abstract TeamsNumberIdentifier createSecurityPolicy(SecurityPolicy securityPolicy, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * updateSecurityPolicy
     * 
     * @param securityPolicy
     * @param sessionToken
     * @return policyID
     * @throws BaseTeamsException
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
     * updates a list of permissions for a securityPolicyPermissions
     * @param updatedSecurityPolicyPermissionsList
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void updateSecurityPolicyPermissions(List updatedSecurityPolicyPermissionsList, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves all the security policy objects in the system
     * @param sessionToken
     * @return SecurityPolicy[]
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveAllSecurityPolicies(SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves a set of securityPolicies for the securityPolicyIds
     * @param securityPolicyIds
     * @param sessionToken
     * @return SecurityPolicy[]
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
     * Retrieves all the security policy permissions for the securityPolicy and userGroupId 
     * @param securityPolicyId
     * @param userGroupId
     * @param sessionToken
     * @return SecurityPermissions
     * @throws BaseTeamsException
     */
    public abstract SecurityPermissions retrieveSecurityPolicyPermissions(TeamsNumberIdentifier securityPolicyId, TeamsNumberIdentifier userGroupId, SecuritySession sessionToken)
            throws BaseTeamsException;
    
    /**
     * Retrieves all the permissions for a user based on it user group and the policies
     * 
     * @param userId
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
     * @return TeamsUser[]
     * @throws BaseTeamsException
     */
    public abstract TeamsUser[] retrieveSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, SecuritySession sessionToken)
        throws BaseTeamsException;

    /**
     * Retrieves the users that are candidates for being assigned to be SecurityPolicy Administrators
     * @param sessionToken
     * @return TeamsUser[]
     * @throws BaseTeamsException
     */
    public abstract TeamsUser[] retrieveSecurityPolicyCandidateAdministrators(SecuritySession sessionToken)
        throws BaseTeamsException;

    /**
     * Returns list of Security Policies that the current user is an administrator for
     * @param sessionToken
     * @throws BaseTeamsException
     * @return SecurityPolicy[]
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
     * Retrieves the Security Policy specified by name.
     * @param securityPolicyName
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicy[] retrieveSecurityPoliciesByName(String securityPolicyName, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Retrieves the Security Policy specified by full or partial name.
     *
     * @param searchString
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<SecurityPolicy> retrieveSecurityPoliciesBySearchString(String searchString, SecuritySession sessionToken)
    		throws BaseTeamsException;

    /**
     * Retrieve a list of securityPolicy ids  that current users can view.
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<TeamsNumberIdentifier> retrieveAssetViewableSecurityPolicyIdList(SecuritySession sessionToken)throws BaseTeamsException;

    /**
     * Retrieve a list of securityPolicies that current users can view 
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<SecurityPolicy> retrieveAssetViewableSecurityPolicyList(SecuritySession sessionToken)throws BaseTeamsException;

    /**
     * Retrieves the tree of securityPolicyPermissions  
     * 
     * @param policyId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract SecurityPolicyPermissionsTreeNode retrieveSecurityPolicyPermissionsTree(TeamsNumberIdentifier policyId, SecuritySession sessionToken)
        throws BaseTeamsException;

    /**
     * Retrieves the tree of security policy permissions applied to the given policy. The
     * includeInheritedPermissions flag is a primitive boolean, so callers must always choose a
     * value; unlike the Boolean forceUnlock on unLockSecurityPolicy, it cannot be passed as null.
     * SecurityPolicyServiceLocal declares the same signature, so a change to either one also
     * changes the contract seen by the other set of callers.
     */
    public abstract SecurityPolicyPermissionsTreeNode retrieveAssignedSecurityPolicyPermissionsTree(TeamsNumberIdentifier policyId, boolean includeInheritedPermissions, SecuritySession sessionToken)
    		throws BaseTeamsException;

    /**
     * For a list of policy ids, returns a map from each policy id to a Boolean telling whether a
     * permission is defined for the named user. The user is identified by login name, not by the
     * UserIdentifier that the other per-user methods here take. Lookups in the result use the
     * equals and hashCode of TeamsNumberIdentifier, so callers should use identifiers of that type
     * as keys.
     */
    public abstract Map<TeamsNumberIdentifier, Boolean> retrievePermissionStatusMapByUser(List<TeamsNumberIdentifier> policyIds, String userLoginName, SecuritySession sessionToken)
            throws BaseTeamsException;

}
