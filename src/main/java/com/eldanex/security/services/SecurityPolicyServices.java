package com.eldanex.security.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPermissionsSummary;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.interfaces.SecurityPolicyService;
import com.eldanex.security.interfaces.SecurityPolicyServiceLocal;
import com.eldanex.user.TeamsUser;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.services.UserServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade for security policy operations. Each public method packs its arguments into
 * an Object[] and hands it, with an operation name string, to executeEjbMethod in BaseServices.
 * The order of the params array is the argument order passed on, so reordering an array changes
 * what the operation receives.
 */
public class SecurityPolicyServices extends BaseServices {
    private static Log log = LogFactory.getLog(SecurityPolicyServices.class);

    /**
     * Eager singleton created when the class loads. getInstance always returns this one object.
     * The constructor is protected rather than private, so subclasses can still create their own
     * instances.
     */
    final static SecurityPolicyServices _instance = new SecurityPolicyServices();
    
    /**
     * The string value, not the constant's name, is what executeEjbMethod receives as the
     * operation name. Changing a value changes which operation a method invokes.
     */
    private static final String CREATE_SECURITY_POLICY = "createSecurityPolicy";
    private static final String UPDATE_SECURITY_POLICY = "updateSecurityPolicy";
    private static final String DELETE_SECURITY_POLICY = "deleteSecurityPolicy";
    private static final String UPDATE_SECURITY_POLICY_PERMISSIONS = "updateSecurityPolicyPermissions";
    private static final String RETRIEVE_ALL_SECURITY_POLICIES = "retrieveAllSecurityPolicies";
    private static final String RETRIEVE_SECURITY_POLICIES = "retrieveSecurityPolicies";
    private static final String RETRIEVE_SECURITY_POLICY_PERMISSIONS =  "retrieveSecurityPolicyPermissions";
    private static final String RETRIEVE_CHILD_USER_GROUPS_WITH_PERMISSION_DIFFERENCES = "retrieveChildUserGroupsWithPermissionDifferences";
    private static final String LOCK_SECURITY_POLICY = "lockSecurityPolicy";
    /**
     * The value is spelled "unLock" with a capital L. It is passed as written, so it does not
     * follow this class's own method name unlockSecurityPolicy.
     */
    private static final String UNLOCK_SECURITY_POLICY = "unLockSecurityPolicy";
    private static final String ADD_SECURITY_POLICY_ADMINISTRATORS = "addSecurityPolicyAdministrators";
    private static final String REMOVE_SECURITY_POLICY_ADMINISTRATORS = "removeSecurityPolicyAdministrators";
    private static final String RETRIEVE_SECURITY_POLICY_ADMINISTRATORS = "retrieveSecurityPolicyAdministrators";
    private static final String RETRIEVE_SECURITY_POLICY_CANDIDATE_ADMINISTRATORS = "retrieveSecurityPolicyCandidateAdministrators";
    private static final String RETRIEVE_MEMBER_EDITABLE_SECURITY_POLICIES = "retrieveMemberEditableSecurityPolicies";
    private static final String RETRIEVE_SECURITY_POLICY_PERMISSIONS_BY_USER =  "retrieveSecurityPolicyPermissionsByUser";
    private static final String RETRIEVE_ADMINISTRATOR_SECURITY_POLICIES = "retrieveAdministratorSecurityPolicies";
    private static final String CAN_EDIT_SOME_ASSET_MEMBERSHIP = "canEditSomeAssetMembership";
    private static final String RETRIEVE_SECURITY_POLICIES_BY_NAME="retrieveSecurityPoliciesByName";
    private static final String RETRIEVE_SECURITY_POLICIES_BY_SEARCH_STRING="retrieveSecurityPoliciesBySearchString";
    private static final String RETRIEVE_SECURITY_PERMISSIONS_SUMMARY="retrieveSecurityPermissionsSummary";
    private static final String RETRIEVE_ASSET_VIEWABLE_SECURITY_POLICY_ID_LIST = "retrieveAssetViewableSecurityPolicyIdList";
    private static final String RETRIEVE_ASSET_VIEWABLE_SECURITY_POLICY_LIST = "retrieveAssetViewableSecurityPolicyList";
    private static final String RETRIEVE_SECURITY_POLICY_PERMISSIONS_TREE = "retrieveSecurityPolicyPermissionsTree";
    private static final String RETRIEVE_ASSIGNED_SECURITY_POLICY_PERMISSIONS_TREE = "retrieveAssignedSecurityPolicyPermissionsTree";
    /**
     * The constant's name says PERMISSIONS, but its value is "retrievePermissionStatusMapByUser".
     * The value is what is passed on.
     */
    private static final String RETRIEVE_PERMISSIONS_STATUS_MAP_USER = "retrievePermissionStatusMapByUser";

    /**
     * Both the local and the remote service interface are given to BaseServices. Choosing between
     * them happens there, not in this class.
     */
    protected  SecurityPolicyServices(){
        super(SecurityPolicyServiceLocal.class, SecurityPolicyService.class);
    }
    
    public static final SecurityPolicyServices getInstance(){
        return _instance;
    }

	/**
	 * Builds a fresh SecurityPolicy with no id set, so the new policy is identified by the id the
	 * service returns.
	 */
	public TeamsNumberIdentifier createSecurityPolicy(String name, String description, TeamsUser[] administrators, SecuritySession session) throws BaseTeamsException {
	    SecurityPolicy policy = new SecurityPolicy();
	    policy.setName(name);
	    policy.setDescription(description);
	    policy.setAdministrators(administrators);
	    
	    return createSecurityPolicy(policy, session);
	}
	
    public TeamsNumberIdentifier createSecurityPolicy(final SecurityPolicy securityPolicy, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>CreateSecurityPolicy");
		Object[] params = {securityPolicy, session};
		// The result is cast to TeamsNumberIdentifier. A result of any other non-null type fails
		// here with a ClassCastException.
		TeamsNumberIdentifier id = (TeamsNumberIdentifier) super.executeEjbMethod(CREATE_SECURITY_POLICY, params); 
		log.debug("<<<CreateSecurityPolicy");
		
		return id;
    }

    /**
     * Only id, name, description and administrators are set on a fresh SecurityPolicy object. Any
     * other field keeps whatever a new SecurityPolicy holds, not its current stored value.
     */
    public void updateSecurityPolicy(TeamsNumberIdentifier securityPolicyId, String name, String description, TeamsUser[] administrators, SecuritySession session) throws BaseTeamsException {
        SecurityPolicy policy = new SecurityPolicy();
        policy.setId(securityPolicyId);
        policy.setName(name);
        policy.setDescription(description);
        policy.setAdministrators(administrators);
        
        updateSecurityPolicy(policy, session);
    }
    
    /**
	 * Update the specified Security Policy (name, description, administrators) in the system.
	 * 
	 * <b>NOTE</b>: The security policy MUST be locked before it is updated.
	 * <b>NOTE</b>: This is not the method form updating permissions assigned to UserGroup/SecurityPolicy pairs. For that use the <code>updateSecurityPolicyPermissions<code> method.  
	 *
	 *
	 * @param securityPolicy The SecurityPolicy object containing the updated information to store.
	 * @param session the security session validating this operation.
	 *
	 */
	public void updateSecurityPolicy(final SecurityPolicy securityPolicy, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>UpdateSecurityPolicy");
		Object[] params = {securityPolicy, session};
		super.executeEjbMethod(UPDATE_SECURITY_POLICY, params); 
		log.debug("<<<UpdateSecurityPolicy");
	}

	/**
	 * Delete the specific Security Policy in the system.
	 *
	 *
	 * @param securityPolicyId the id of the SecurityPolicy object to delete from backend.
	 * @param session the security session validating this operation.
	 */
	public void deleteSecurityPolicy(TeamsNumberIdentifier securityPolicyId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>DeleteSecurityPolicy");
		Object[] params = {securityPolicyId, session};
		super.executeEjbMethod(DELETE_SECURITY_POLICY, params); 
		log.debug("<<<DeleteSecurityPolicy");
	}

    /**
     * Modify the permissions assigned to the specified UserGroup/SecurityPolicy pairs in the system.
     * 
     * <b>NOTE</b>: A non-system administrator <b>must</b> have a lock on <b>every</b> security policy involved for this request to succeed.
     * <b>NOTE</b>: A non-system administrator <b>may</b> only edit permissions assigned to user groups to which they belong.
     * <b>NOTE</b>: This is not the correct method form modifying the name, description, or administrators of a security policy. For that use the <code>updateSecurityPolicy<code> method.  
     *
     * @param permissions the permission values to store for the specific UserGroup/SecurityPolicy pair in the system.
     * @param session the session validating this operation.
     * @exception BaseTeamsException will be thrown if any of the permissions are flagged as not valid.
     */
    public void updateSecurityPolicyPermissions(SecurityPermissions permissions, SecuritySession session) throws BaseTeamsException {
        List<SecurityPermissions> list = new ArrayList<SecurityPermissions>();
        list.add(permissions);
        // Wraps the single value in a one-element array so it goes through the array overload and
        // its checks. A null argument becomes {null}, which has length 1 and so passes the
        // not-null-and-not-empty check.
        SecurityPermissions[] permissionArray = {permissions};
        
        updateSecurityPolicyPermissions(permissionArray, session);
    }
	
	/**
	 * Modify the permissions assigned to the specified UserGroup/SecurityPolicy pairs in the system.
	 * 
	 * <b>NOTE</b>: A non-system administrator <b>must</b> have a lock on <b>every</b> security policy involved for this request to succeed.
     * <b>NOTE</b>: A non-system administrator <b>may</b> only edit permissions assigned to user groups to which they belong.
	 * <b>NOTE</b>: This is not the correct method form modifying the name, description, or administrators of a security policy. For that use the <code>updateSecurityPolicy<code> method.  
	 *
	 * @param permissions the permission values to store for the specific UserGroup/SecurityPolicy pair in the system.
	 * @param session the session validating this operation.
	 * @exception BaseTeamsException will be thrown if the permissions array is null or empty, or if any of the permissions are flagged as not valid.
	 */
	public void updateSecurityPolicyPermissions(SecurityPermissions[] permissions, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>UpdateSecurityPolicyPermissions");
		// Rejects a null or zero-length array locally with a BaseTeamsException, before any remote
		// call. Null elements inside the array are not checked.
		assertArrayParameterNotNullAndNotEmpty("permissions", permissions);
		
		// Arrays.asList returns a fixed-size list backed by the caller's array, not a copy. The
		// service receives a List rather than the array itself.
		List permissionList = Arrays.asList(permissions);
		Object[] params = {permissionList, session};
		super.executeEjbMethod(UPDATE_SECURITY_POLICY_PERMISSIONS, params); 
		log.debug("<<<UpdateSecurityPolicyPermissions");
	}

	
	/**
	 * Retrieve ALL security policies from the system.
	 *  
	 * @param session the security session validating this operation.
	 * @return an array of SecurityPolicy objects.
	 */
	public SecurityPolicy[] retrieveAllSecurityPolicies(SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveAllSecurityPolicies");
		Object[] params = {session};
		// The result is returned unchanged. This method does not turn a null result into an empty
		// array.
		SecurityPolicy[] policies = (SecurityPolicy[]) super.executeEjbMethod(RETRIEVE_ALL_SECURITY_POLICIES, params);
		log.debug("<<<RetrieveAllSecurityPolicies");
		
		return policies;
	}
	
	/**
	 * Retrieve individual  security policy from the system, returns null if the specified ID is not associated with an existing security policy.
	 * @param securityPolicyId the Security Policy ID to retrieve from the backing store.
	 * @param session the security session validating this operation.
	 * @return the result of retriving security policy.
	 */
	public SecurityPolicy retrieveSecurityPolicy(TeamsNumberIdentifier securityPolicyId, SecuritySession session) throws BaseTeamsException {
	    log.debug(">>>RetrieveSecurityPolicy");
	    // A null id becomes the one-element array {null}, which passes the check in
	    // retrieveSecurityPolicies. The id itself goes on unchecked.
	    TeamsNumberIdentifier[] idArray = {securityPolicyId};
	    SecurityPolicy[] policies = retrieveSecurityPolicies(idArray,session );
	    // A null or empty result is reported as null instead of an exception. Callers must check
	    // for null before using the returned policy.
	    if (policies == null || policies.length == 0) {
	        log.debug("<<<RetrieveSecurityPolicy. Null return.");  
	        return null;
	    } else {
            log.debug("<<<RetrieveSecurityPolicy. Not null return.");  
            // Only the element at index 0 is returned; any further elements are ignored.
            return policies[0];
	    }
	}

	/**
	 * Retrieve individual  security policies from the system.
	 * @param securityPolicyIds the list of Security  Policy IDs to retrieve from the backing store; must be not null and not empty.
	 * @param session the security session validating this operation.
	 * @return the result of retriving security policies.
	 */
	public SecurityPolicy[] retrieveSecurityPolicies(TeamsNumberIdentifier[] securityPolicyIds, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveSecurityPolicies");
		// A null or empty id array fails here with a BaseTeamsException, before any remote call.
		assertArrayParameterNotNullAndNotEmpty("securityPolicyIds", securityPolicyIds);
		
		List securityPolicyIdList = Arrays.asList(securityPolicyIds);
		Object[] params = {securityPolicyIdList, session};
		SecurityPolicy[] policies = (SecurityPolicy[]) super.executeEjbMethod(RETRIEVE_SECURITY_POLICIES, params);
		log.debug("<<<RetrieveSecurityPolicies");
		
		return policies;
	}
	
	/**
	 * Retrieve the security policies by name from the system.
	 * @param securityPolicyName the Security Policy name to retrieve from the backing store.
	 * @param session the security session validating this operation.
	 * @return the result of retriving security policies.
	 */
	public SecurityPolicy[] retrieveSecurityPoliciesByName(String securityPolicyName, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveSecurityPoliciesByName");
		// The name is passed on as given, with no null or empty check in this class.
		Object[] params = {securityPolicyName, session};
		SecurityPolicy[] policies = (SecurityPolicy[]) super.executeEjbMethod(RETRIEVE_SECURITY_POLICIES_BY_NAME, params);
		log.debug("<<<RetrieveSecurityPoliciesByName");
		
		return policies;
	}

	/**
	 * Retrieve the security policies matching the given search string from the system.
	 * 
	 * @param searchString the string used to find matching security policies.
	 * @param session the security session validating this operation.
	 * @return the result of retriving security policies.
	 */
	public List<SecurityPolicy> retrieveSecurityPoliciesBySearchString(String searchString, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>retrieveSecurityPoliciesBySearchString");
		// The search string is passed on as given. Any matching rules are applied by the service,
		// not here.
		Object[] params = {searchString, session};
		List<SecurityPolicy> policies = (List<SecurityPolicy>) super.executeEjbMethod(RETRIEVE_SECURITY_POLICIES_BY_SEARCH_STRING, params);
		log.debug("<<<retrieveSecurityPoliciesBySearchString");
		
		return policies;
	}
	
	/**
	 * Retrieve the security policies for which the specified user is an administrator.
	 * 
	 * @param userId the ID of the user to retrieve administrator security policies.
	 * @param session the security session validating this operation.
	 * @return list of security policies.
	 */
	public SecurityPolicy[] retrieveSecurityPoliciesAdministeredByUser(UserIdentifier userId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveAdministratorSecurityPolicies");
		Object[] params = {userId, session};
		SecurityPolicy[] policies = (SecurityPolicy[]) super.executeEjbMethod(RETRIEVE_ADMINISTRATOR_SECURITY_POLICIES, params);
		log.debug("<<<RetrieveAdministratorSecurityPolicies");
		
		return policies;
	}

	/**
	 * Retrieve <b>all</b> read and edit permissions assigned to the specified UserGroup/SecurityPolicy pair in the system.  
	 *
	 *
	 * @param securityPolicyId the ID of the SecurityPolicy used to retrive permissions.
	 * @param userGroupId the ID of the UserGroup used to retrive permissions.
	 * @param session the session validating this operation.
	 * @return the permission values assigned to the specific UserGroup/SecurityPolicy pair from the system.
	 */
	public SecurityPermissions retrieveSecurityPolicyPermissions(TeamsNumberIdentifier securityPolicyId, TeamsNumberIdentifier userGroupId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveSecurityPolicyPermissions");
		Object[] params = {securityPolicyId, userGroupId, session};
		SecurityPermissions perm = (SecurityPermissions) super.executeEjbMethod(RETRIEVE_SECURITY_POLICY_PERMISSIONS, params);
		log.debug("<<<RetrieveSecurityPolicyPermissions");
		
		return perm;
	}

	/**
     * Check the assigned SecurityPolicy/User basic permissions which are assigned by system administrator through Policy Admin maintenance for a 
     * specific user in the system. 
     *
     *
     * @param securityPolicyId the ID of the SecurityPolicy used to retrive permissions.
     * @param userId the ID of the User used to retrive permissions.
     * @param session the session validating this operation.
     * @return the permission values assigned to the specific User/SecurityPolicy pair.
     */

    public SecurityPermissions[] retrieveSecurityPolicyPermissionsByUser(TeamsNumberIdentifier securityPolicyId, com.eldanex.user.UserIdentifier userId, SecuritySession session)
            throws BaseTeamsException {
        log.debug(">>>RetrieveSecurityPolicyPermissionsByUser");
        // Note that these params contain a user id, whereas retrieveSecurityPolicyPermissions
        // takes a user group id in the same position.
        Object[] params = { securityPolicyId, userId, session };
        SecurityPermissions[] perm = (SecurityPermissions[]) super.executeEjbMethod(RETRIEVE_SECURITY_POLICY_PERMISSIONS_BY_USER, params);
        log.debug("<<<RetrieveSecurityPolicyPermissionsByUser");

        return perm;
    }
    
    public SecurityPermissionsSummary retrieveSecurityPermissionsSummary(UserIdentifier userId, AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>RetrieveSecurityPermissionsSummary");
        Object[] params = {userId, assetId, session};
        SecurityPermissionsSummary summary = (SecurityPermissionsSummary) super.executeEjbMethod(RETRIEVE_SECURITY_PERMISSIONS_SUMMARY, params);
        log.debug("<<<RetrieveSecurityPermissionsSummary");
        
        return summary;
    }
    
    /**
     * Looks up the user by login name and retrieves the permissions summary; returns null if no such user exists.
     */
    public SecurityPermissionsSummary retrieveSecurityPermissionsSummary(String loginName, AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        String[] loginNames = {loginName};
        // Looks up the user by login name through UserServices, using the same session, before
        // asking for the summary.
        TeamsUser[] users = UserServices.getInstance().retrieveTeamsUsersByLoginName(loginNames, session);
        // An unknown login name gives null plus a warning in the log, not an exception. Callers
        // cannot tell this apart from a service that returns a null summary.
        if (users == null || users.length == 0) {
            log.warn("Specified loginName does not exist.");
            return null;
        } else {
            // Only the first matching user is used. Any further users returned for the same login
            // name are ignored.
            UserIdentifier userId = users[0].getUserId();
            
            return retrieveSecurityPermissionsSummary(userId, assetId, session);
        }
    }
	/**
	 * Retrieve the sub user groups which their current user groups or descendent user groups have differences permissions with the specific permission name
	 * @param securityPolicyId  the ID of the SecurityPolicy used to retrive permissions.
	 * @param userGroupId the ID of the UserGroup used to retrive permissions.
	 * @param permissionName the specific permission name to compare with specific policy and user group
	 * @param session session the session validating this operation.
	 * @return list of user group objects.
	 */
    public UserGroup[] retrieveChildUserGroupsWithPermissionDifferences(TeamsNumberIdentifier securityPolicyId, TeamsNumberIdentifier userGroupId, String permissionName, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveChildUserGroupsWithPermissionDifferences");
		Object[] params = {securityPolicyId, userGroupId, permissionName, session};
		UserGroup[] userGroups = (UserGroup[]) super.executeEjbMethod(RETRIEVE_CHILD_USER_GROUPS_WITH_PERMISSION_DIFFERENCES, params);
		log.debug("<<<RetrieveChildUserGroupsWithPermissionDifferences");
		
		return userGroups;
	}

	/**
	 * Saves a lock flag on the specific security policy.
	 *
	 * @param securityPolicyId  the ID of the SecurityPolicy to lock.
	 * @param session session the session validating this operation which determines which user saved this lock flag. 
	 **/
	public void lockSecurityPolicy(TeamsNumberIdentifier securityPolicyId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>LockSecurityPolicy");
		Object[] params = {securityPolicyId, session};
		super.executeEjbMethod(LOCK_SECURITY_POLICY, params); 
		log.debug("<<<LockSecurityPolicy");
	}

	/**
     * Removes the lock flag from the specific security policy.
     *
     * @param securityPolicyId  the ID of the SecurityPolicy to unlock.
     * @param failSilently whether failures to unlock should be suppressed
     * @param session session the session validating this operation which determines which user saved this lock flag. 
     **/
    public void unlockSecurityPolicy(TeamsNumberIdentifier securityPolicyId, Boolean failSilently, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>UnLockSecurityPolicy");
        // failSilently is a boxed Boolean and is passed on as given, including null.
        Object[] params = {securityPolicyId, failSilently, session};
        super.executeEjbMethod(UNLOCK_SECURITY_POLICY, params); 
        log.debug("<<<UnLockSecurityPolicy");
    }
	
	/**
	 * Unsaves a lock flag on the specific security policy. All security policies should be locked prior to calling this method.
	 *
	 * @param securityPolicyId  the ID of the SecurityPolicy to unlock.
	 * @param session session the session validating this operation which determines which user saved this lock flag. 
	 **/
	public void unlockSecurityPolicy(TeamsNumberIdentifier securityPolicyId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>UnLockSecurityPolicy");
		// Delegates with failSilently set to FALSE, so unlock failures are not suppressed. The
		// debug entry and exit lines appear twice in the log, once here and once in the overload.
		Boolean failSilently = Boolean.FALSE;
		this.unlockSecurityPolicy(securityPolicyId, failSilently, session);
		log.debug("<<<UnLockSecurityPolicy");
	}

	/**
	 * Add the specified user as an administrator of the specified security policy. This enables the specified user to
	 * update this security policy and assign permissions to the security policy.
	 *   
	 * @param securityPolicyId the ID of the SecurityPolicy to add administrators.
	 * @param userId the ID of the user to add as an administrator for the specified security policy.
	 * @param session the security session validating this operation.
	 **/
	public void addSecurityPolicyAdministrator(TeamsNumberIdentifier securityPolicyId, UserIdentifier userId, SecuritySession session) throws BaseTeamsException {
		// Wraps the single id in a one-element array. A null userId becomes {null}, which passes
		// the array check.
		UserIdentifier[] userIds = {userId};
        addSecurityPolicyAdministrators(securityPolicyId, userIds, session);
	}

    /**
     * Add users as an administrator of the specified security policy. This enables the specified users to
     * update this security policy and assign permissions to the security policy.
     *   
     * @param securityPolicyId the ID of the SecurityPolicy to add administrators.
     * @param userIds the IDs of the users to add as an administrator for the specified security policy.
     * @param session the security session validating this operation.
     **/
    public void addSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, UserIdentifier[] userIds, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>AddSecurityPolicyAdministrators");
        // A null or empty userIds array fails here with a BaseTeamsException, before the remote
        // call. Null entries are passed on.
        assertArrayParameterNotNullAndNotEmpty("userIds", userIds);
        // The list is backed by the caller's array, not a copy.
        List userIdList = Arrays.asList(userIds);
        Object[] params = {securityPolicyId, userIdList, session};
        super.executeEjbMethod(ADD_SECURITY_POLICY_ADMINISTRATORS, params);
        log.debug("<<<AddSecurityPolicyAdministrators");
    }
	
    /**
     * Convenience method to add users as an administrator of the specified security policy. This enables the specified users to
     * update this security policy and assign permissions to the security policy.
     *   
     * @param securityPolicyId the ID of the SecurityPolicy to add administrators.
     * @param users an array of TeamsUser objects to add as administrators for the specified security policy.
     * @param session the security session validating this operation.
     **/
    public void addSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, TeamsUser[] users, SecuritySession session) throws BaseTeamsException {
        // A null users array throws a NullPointerException at users.length, before the
        // BaseTeamsException check can run. A null element throws when getUserId is called on it.
        // An empty array yields zero ids, which the overload then rejects.
        UserIdentifier[] userIds = new UserIdentifier[users.length];
        for (int i = 0; i < users.length; i++) {
            TeamsUser user = users[i];
            // The ids keep the same order as the users. For example, users [a, b] give ids
            // [a.getUserId(), b.getUserId()].
            userIds[i] = user.getUserId();
        }
        
        addSecurityPolicyAdministrators(securityPolicyId, userIds, session);
    }

	/**
	 * Removes the specified user from being an administrator of the specified security policy. This revokes the
	 * right of the specified user to update this security policy and assign permissions to the security policy.
     *   
	 * @param securityPolicyId the ID of the SecurityPolicy to remove administrators.
     * @param userId the ID of the user to remove as an administrator for the specified security policy.
     * @param session the session validating this operation
	 **/
	public void removeSecurityPolicyAdministrator(TeamsNumberIdentifier securityPolicyId, UserIdentifier userId, SecuritySession session) throws BaseTeamsException {
	    List<UserIdentifier> users = new ArrayList<UserIdentifier>();
	    users.add(userId);
        // Wraps the single id in a one-element array so the array overload's check applies. A null
        // userId becomes {null} and passes that check.
        UserIdentifier[] userIds = {userId};
	    
        removeSecurityPolicyAdministrators(securityPolicyId, userIds, session);
	}

    /**
     * Removes the specified users from being an administrator of the specified security policy. This revokes the
     * right of the specified users to update this security policy and assign permissions to the security policy.
     *   
     * @param securityPolicyId the ID of the SecurityPolicy to remove administrators.
     * @param userIds an array of IDs of the users to remove as administrators of the specified security policy.
     * @param session the session validating this operation
     **/
    public void removeSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, UserIdentifier[] userIds, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>RemoveSecurityPolicyAdministrators");
        // A null or empty userIds array fails here with a BaseTeamsException, before the remote
        // call.
        assertArrayParameterNotNullAndNotEmpty("userIds", userIds);
        List userIdList = Arrays.asList(userIds);
        Object[] params = {securityPolicyId, userIdList, session};
        super.executeEjbMethod(REMOVE_SECURITY_POLICY_ADMINISTRATORS, params); 
        
        log.debug("<<<RemoveSecurityPolicyAdministrators");
    }

    /**
	 * Removes the specified users from being an administrator of the specified security policy. This revokes the
	 * right of the specified users to update this security policy and assign permissions to the security policy.
     *   
	 * @param securityPolicyId the ID of the SecurityPolicy to remove administrators.
	 * @param users an array of TeamsUser objects to remove as administrators of the specified security policy.
     * @param session the session validating this operation
	 **/
	public void removeSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, TeamsUser[] users, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>RemoveSecurityPolicyAdministrators");
        // A null users array throws a NullPointerException here, not the BaseTeamsException. A
        // null element throws when getUserId is called on it. An empty array ends up rejected by
        // the overload's check.
        UserIdentifier[] userIds = new UserIdentifier[users.length];
	    for (int i = 0; i < users.length; i++) {
            TeamsUser user = users[i];
            userIds[i] = user.getUserId();
        }
	    
	    // The overload also logs its own entry and exit lines, so these debug lines appear nested
	    // inside this method's.
	    removeSecurityPolicyAdministrators(securityPolicyId, userIds, session);
	    
        log.debug("<<<RemoveSecurityPolicyAdministrators");
	}

	/**
	 * Retrieves an array of TeamsUser objects representing the administrators of the specified security policy.
	 *   
	 * @param securityPolicyId the ID of the SecurityPolicy from which to retrieve administrators..
	 * @param session the session validating this operation.
	 * @return an array of TeamsUser objects representing the administrators of the specified security policy.
	 */
	public TeamsUser[] retrieveSecurityPolicyAdministrators(TeamsNumberIdentifier securityPolicyId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveSecurityPolicyAdministrators");
		Object[] params = {securityPolicyId, session};
		TeamsUser[] users = (TeamsUser[]) super.executeEjbMethod(RETRIEVE_SECURITY_POLICY_ADMINISTRATORS, params); 
		log.debug("<<<RetrieveSecurityPolicyAdministrators");
		
		return users;
	}
    
    /**
     * Retrieves an array of TeamsUser objects representing the 'candidate' security policy administrators.
     *   
     * @param session the session validating this operation.
     * @return an array of TeamsUser objects representing the 'candidate' security policy administrators.
     */
    public TeamsUser[] retrieveSecurityPolicyCandidateAdministrators(SecuritySession session) throws BaseTeamsException {
        log.debug(">>>RetrieveSecurityPolicyCandidateAdministrators");
        Object[] params = {session};
        TeamsUser[] users = (TeamsUser[]) super.executeEjbMethod(RETRIEVE_SECURITY_POLICY_CANDIDATE_ADMINISTRATORS, params); 
        log.debug("<<<RetrieveSecurityPolicyCandidateAdministrators");
        
        return users;
    }

	/**
	 * List the security policies editable by the user of the given session.
	 *  
     * @param session the security session validating this operation.
	 * @return an array of SecurityPolicy objects representing all security polices that the specified user may edit.
	 */
	public SecurityPolicy[] retrieveMemberEditableSecurityPolicies(SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveMemberEditableSecurityPolicies");
		Object[] params = {session};
		SecurityPolicy[] policies = (SecurityPolicy[]) super.executeEjbMethod(RETRIEVE_MEMBER_EDITABLE_SECURITY_POLICIES, params); 
		log.debug("<<<RetrieveMemberEditableSecurityPolicies");
		
		return policies;
	}
	
    /**
     * Determines if the user specified by the session parameter can edit membership in <b>any</b> asset. 
     * System administrators always can.
     *  
     * @param session the security session validating this operation.
     * @return true if the user may edit the membership of some asset.
     */
	public boolean canEditSomeAssetMembership(SecuritySession session) throws BaseTeamsException {
        log.debug(">>>CanEditSomeAssetMembership");
        
        // System administrators are answered locally without a remote call. A null session throws
        // a NullPointerException here.
        if (session.isSystemAdministrator()) {
            // Returns straight away, so the exit debug line below is logged only on the remote
            // path.
            log.debug("Returning true as user is administrator (role 1).");
            return true;
            
        } else {
    		Object[] params = {session};
    		// The operation's result is expected to be a Boolean.
    		Boolean flag = (Boolean) super.executeEjbMethod(CAN_EDIT_SOME_ASSET_MEMBERSHIP, params); 
    		log.debug("<<<CanEditSomeAssetMembership");
    		// Unboxing means a null result from the service throws a NullPointerException here
    		// rather than returning false.
    		return flag.booleanValue();
        }
	}

	/**
	 * List the IDs of the security policies viewable by specified asset services user
     * @param session the security session validating this operation.
	 *
	 */
    public List<TeamsNumberIdentifier> retrieveAssetViewableSecurityPolicyIdList(SecuritySession session) throws BaseTeamsException {
        log.debug(">>>RetrieveAssetViewableSecurityPolicyIdList");
        Object[] params = {session};
        // An unchecked cast to a generic List. Element types are not verified here, so a wrongly
        // typed element fails only later, when it is read.
        List<TeamsNumberIdentifier> policyIdList = (List<TeamsNumberIdentifier>) super.executeEjbMethod(RETRIEVE_ASSET_VIEWABLE_SECURITY_POLICY_ID_LIST, params); 
        log.debug("<<<RetrieveAssetViewableSecurityPolicyIdList");
        
        return policyIdList;
	}

    /**
     * List the security policies viewable by specified asset services user
     * @param session the security session validating this operation.
     *
     */
    public List<SecurityPolicy> retrieveAssetViewableSecurityPolicyList(SecuritySession session) throws BaseTeamsException {
        log.debug(">>>RetrieveAssetViewableSecurityPolicyList");
        Object[] params = {session};
        // An unchecked cast to a generic List. Element types are not verified until the elements
        // are used.
        List<SecurityPolicy> policyList = (List<SecurityPolicy>) super.executeEjbMethod(RETRIEVE_ASSET_VIEWABLE_SECURITY_POLICY_LIST, params); 
        log.debug("<<<RetrieveAssetViewableSecurityPolicyList");
        
        return policyList;
    }

	/**
	 * Shared guard for the array-taking methods. It fails fast with the message key
	 * "message.error.default" and a text naming the parameter. For example, paramName "userIds"
	 * gives "Parameter userIds is invalid. Must be not null and not empty." Only the array itself
	 * is checked, not its elements.
	 */
	private void assertArrayParameterNotNullAndNotEmpty(String paramName, Object[] param) throws BaseTeamsException {
		if (param == null || param.length == 0) {
			throw new BaseTeamsException("message.error.default", "Parameter " +  paramName + " is invalid. Must be not null and not empty.");
		}
	}
	
	/**
	 * 
	 * @param securityPolicyId
	 * @param session
	 * @return the tree of SecurityPolicyPermissions
	 * @throws BaseTeamsException
	 */
	public SecurityPolicyPermissionsTreeNode retrieveSecurityPolicyPermissionsTree(TeamsNumberIdentifier securityPolicyId, SecuritySession session) 
	                                                                                                                                       throws BaseTeamsException {
        log.debug(">>>retrieveSecurityPolicyPermissionsTree");
        // The id is passed on as given, with no null check in this class.
        Object[] params = { securityPolicyId, session };
        SecurityPolicyPermissionsTreeNode tree = (SecurityPolicyPermissionsTreeNode) super.executeEjbMethod(RETRIEVE_SECURITY_POLICY_PERMISSIONS_TREE,
                params);
        log.debug("<<<retrieveSecurityPolicyPermissionsTree");

        return tree;
	}

	/**
	 * 
	 * @param securityPolicyId
	 * @param showSecurityPoliciesWithPermissions
	 * @param session
	 * @return assigned security policy permissions tree node
	 * @throws BaseTeamsException
	 */
	public SecurityPolicyPermissionsTreeNode retrieveAssignedSecurityPolicyPermissionsTree(TeamsNumberIdentifier securityPolicyId,
	                                                                                       boolean showSecurityPoliciesWithPermissions, SecuritySession session) 
	                                                                                                                                           throws BaseTeamsException {
        log.debug(">>>retrieveAssignedSecurityPolicyPermissionsTree");
        // The primitive boolean is autoboxed to a Boolean so it can travel in the Object[] with
        // the other arguments.
        Object[] params = { securityPolicyId,showSecurityPoliciesWithPermissions, session };
        SecurityPolicyPermissionsTreeNode tree = (SecurityPolicyPermissionsTreeNode) super.executeEjbMethod(
                RETRIEVE_ASSIGNED_SECURITY_POLICY_PERMISSIONS_TREE, params);
        log.debug("<<<retrieveAssignedSecurityPolicyPermissionsTree");

        return tree;
	}
	
    /**
     * Retrieve, for each of the given security policies, whether the specified permission is granted.
     *
     *
     * @param secPolicyIdList the IDs of the SecurityPolicies to check.
     * @param POLICY_PERM the name of the permission to check.
     * @param session the session validating this operation.
     * @return a map from security policy ID to the permission status.
     */

    public Map<TeamsNumberIdentifier, Boolean> retrievePermissionStatusMapByUser(List<TeamsNumberIdentifier> secPolicyIdList,
            final String POLICY_PERM,
            SecuritySession session)
            throws BaseTeamsException {
        log.debug(">>>retrievePermissionStatusMapByUser");
        // Unlike the array-taking methods, the list is passed on without a null or empty check,
        // and the caller's list is not copied.
        Object[] params = { secPolicyIdList, POLICY_PERM, session };
        // An unchecked cast to a generic Map. Key and value types are not verified until the
        // entries are read.
        Map<TeamsNumberIdentifier, Boolean> permStatusMap = (Map<TeamsNumberIdentifier, Boolean>) super.executeEjbMethod(RETRIEVE_PERMISSIONS_STATUS_MAP_USER, params);
        log.debug("<<<retrievePermissionStatusMapByUser");

        return permStatusMap;
    }
	
}
