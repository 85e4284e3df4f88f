package com.eldanex.security.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.user.OtdsPartition;
import com.eldanex.user.UserIdentifier;

import java.util.List;

/**
 * SecurityService is the public interface to security-related functions.
 */
public interface SecurityService extends TeamsSessionBean {
	
    /**
     * Locks the UserGroup. While a UserGroup is locked only the user who locked
     * can save the UserGroup/modify UserGroup members with his own session. An
     * exception will be thrown when a different user attempts to update the
     * same UserGroup.
     * 
     * 
     * @param userGroupId
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void lockUserGroup(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException ;
    
    /**
     * Unlocks the UserGroup.
     * 
     * @param userGroupId
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void unLockUserGroup(TeamsNumberIdentifier userGroupId, Boolean forceUnlock, SecuritySession sessionToken) throws BaseTeamsException ;

    /**
     * Retrieves the specified UserGroups
     * @param userGroupIds List of User Group Ids
     * @param sessionToken
     * @return A list of UserGroups
     * @throws BaseTeamsException
     */
    public abstract List retrieveUserGroups(List userGroupIds, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves the root user group in the system
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract UserGroup retrieveSystemRootUserGroup(SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves all root user groups that belong to the currently choosen company.
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List retrieveRootUserGroups(SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves the ChildInfo for a UserGroup
     * @param userGroupId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List retrieveUserGroupChildGroups(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * This method will return a List of UserGroupParentInfo objects parent
     * hierarchy for the passed in UserGroupId.
     * @param userGroupId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List retrieveUserGroupParentage(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves all user groups in the system
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract UserGroup[] retrieveAllUserGroups(SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves all the users within the UserGroup. Note: Explicit users are returned and inherited users are not included.
     * @param userGroupId
     * @param sessionToken
     * @return List of the users
     * @throws BaseTeamsException
     */
    public abstract List retrieveUserGroupUsers(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieves the userIdentifier UserGroup Administrators
     * @param userGroupId
     * @param sessionToken
     * @throws BaseTeamsException
     * @return List of the administrators
     */
    public abstract List retrieveUserGroupAdministrators(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Creates a new UserGroup
     * @param userGroup
     * @param sessionToken
     * @return The new UserGroupId
     * @throws BaseTeamsException
     */
    public abstract TeamsNumberIdentifier createUserGroup(TeamsNumberIdentifier parentGId, UserGroup userGroup, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Updates the specified UserGroup
     * @param updatedUserGroup
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void updateUserGroup(UserGroup updatedUserGroup, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Deletes the specified UserGroup
     * @param userGroupId
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void deleteUserGroup(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Adds the specified Users to the UserGroup
     * @param userGroupId
     * @param users
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void addUserGroupUsers(TeamsNumberIdentifier userGroupId, List users, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Removes the specified Users from the UserGroup
     * @param userGroupId
     * @param users
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void removeUserGroupUsers(TeamsNumberIdentifier userGroupId, List users, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Adds UserGroup Administrators
     * @param userGroupId
     * @param administrators
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void addUserGroupAdministrators(TeamsNumberIdentifier userGroupId, List administrators, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Removes UserGroup Administrators
     * @param userGroupId
     * @param administrators
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void removeUserGroupAdministrators(TeamsNumberIdentifier userGroupId, List administrators, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Returns a list of all userGroups that the given user can administer.
     * Null returns by this method indicates that user is a system administrator and
     * can administer all user groups
     * @param userName
     * @param sessionToken
     * @return no modifications are allowed on the returned list
     * @throws BaseTeamsException
     */
    public abstract List retrieveUserGroupAdministratorGroupIds(String userName, SecuritySession sessionToken)
    throws BaseTeamsException;

    /**
     * Retrieves the userIdentifier User Group specified by name.
     * Search is case insensitive
     * @param name
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract UserGroup[] retrieveUserGroupsByName(String name, SecuritySession sessionToken) throws BaseTeamsException;
    
    /**
     * Retrieves the userIdentifier User Group ocurrences specified by full or partial name.
     * 
     * @param name
     * @param matchCase
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract UserGroup[] retrieveUserGroupsByNameFilter(String name, boolean matchCase, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Returns the user groups from OTDS that match the given filter
     * @param filter
     * @param maxResults
     * @param sessionToken
     * @return List of UserGroups
     * @throws BaseTeamsException
     */
    public abstract List<UserGroup> retrieveUserGroupsFromOtdsWithFilter(String filter, int maxResults, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Returns the list of configured OTDS domains.
     */
    public abstract List<String> retrieveConfiguredOtdsDomains(SecuritySession sessionToken) throws BaseTeamsException;
    /**
     * Retrieves the User Group specified by path.
     * Search is case insensitive
     * @param path
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract UserGroup[] retrieveUserGroupsByPath(String path, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Gets the user ids for a OTDS Group
     * @param otdsGroupName
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<UserIdentifier> getUserIdsForOtdsGroup(String otdsGroupName, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Retrieve User Group Ids for a PreferenceTemplateId
     * 
     * @param preferenceTemplateId
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List<TeamsNumberIdentifier> retrievePreferenceTemplateUserGroups(TeamsNumberIdentifier preferenceTemplateId, SecuritySession sessionToken)
            throws BaseTeamsException;

    /**
     * Update Preference Template Id with the Usergroup Ids
     * 
     * @param preferenceTemplateId
     * @param adminSelectedUserGroupIds
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void updatePreferenceTemplateUserGroups(TeamsNumberIdentifier preferenceTemplateId, TeamsNumberIdentifier[] adminSelectedUserGroupIds, SecuritySession sessionToken)
            throws BaseTeamsException;

    /**
     * Returns child groups of the given user group as UserGroup objects in a typed list. It
     * differs from retrieveUserGroupChildGroups, which is documented to return ChildInfo entries
     * in an untyped List, so the two results cannot be used in place of each other.
     * SecurityServiceLocal declares the same signature, so any change here also has to be made
     * there.
     */
    public abstract List<UserGroup> retrieveAllChildUserGroups(TeamsNumberIdentifier userGroupId, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Searches the Usergroups and the inherited security policy permissions
     * in a single call.
     * 
     * @param userGroupId
     * @param searchTerm
     * @param sessionToken
     * @return
     * @throws BaseTeamsException
     */
    public abstract List retrieveUserGroupsBasedOnSearchAndPermissions(TeamsNumberIdentifier userGroupId, String searchTerm, boolean userGroupsOnly, SecuritySession sessionToken)
            throws BaseTeamsException;

    /**
     * This method add the user partition id to the built-in partitions of specific OTDS.
     */
    public abstract void addOtdsUserPartition(OtdsPartition partitionObject, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Returns all the partition ids from all the OTDS configured to the Eldanex.
     */
    public abstract List<OtdsPartition> retrieveAllOtdsPartitions(SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Removes the given OTDS partition name from the partition list cache.
     */
    public abstract void removeOtdsPartitionByName(String partitionName, SecuritySession sessionToken) throws BaseTeamsException;

    /**
     * Returns all the user partition ids from OTDS.
     */
    public abstract List<com.weldero.otds.client.OtdsPartition> retrieveAllUserPartitionsFromOtds(SecuritySession sessionToken) throws BaseTeamsException;
    
    /**
     * Consolidate user group based on otds group identifier name
     * 
     * @param otdsGroup
     * @param sessionToken
     * @throws BaseTeamsException
     */
    public abstract void consolidateOtdsGroupInOtds(String otdsGroup, SecuritySession sessionToken) throws BaseTeamsException;
}
