package com.eldanex.user.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.AdministratorCriteria;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserCriteria;
import com.eldanex.security.UserGroup;
import com.eldanex.user.ClientSession;
import com.eldanex.user.TeamsUser;
import com.eldanex.user.UserDepartment;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.UserProperties;

import java.util.List;
import java.util.Map;

/**
* The local interface for dealing with
* teams users.
*
* A user in the system will always have a user group assigned to it,
* but can be a assigned to one or more additional user groups as well.
*/

public interface UserServiceLocal extends TeamsSessionBeanLocal
{

    /**
     * Returns all the user departments.
     * @return all the user departments in the system.
     */
    public UserDepartment [] retrieveUserDepartments(SecuritySession securitySession) throws BaseTeamsException;

    /**
     * This method retrieves all (filtered) teams users based on the criteria
     *
     * @param teamsUserCriteria
     * @param securitySession
     * @return
     */
    public List retrieveUsers(UserCriteria teamsUserCriteria, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Returns the number of enabled users.
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    Integer retrieveEnabledUserCount(SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Returns the number of users of each user type.
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    Map<String,Integer> retrieveUserTypeToCountMap(SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * This method retrieves all (filtered) teams users based on the criteria which correspond to administrators
     *
     * @param teamsUserCriteria
     * @param securitySession
     * @return
     */
    public List retrieveAdministrators(AdministratorCriteria teamsUserCriteria, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * The create method creates the user with the first user group
     * passed in the list.  If there are more UserGroup objects
     * in the list, then the user will be added to those after
     * the new user has been added to the default user group.
     *
     * @param teamsUser
     * @param userGroupList -- must contain at least the exclusive (could be basic holder)
     * @param securitySession
     * @return
     */
    public TeamsUser createUser(TeamsUser teamsUser, List userGroupList, Boolean isAdministrator, Boolean authenticateToTeams, String defaultTimeZoneId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Same arguments as createUser. UserService declares the same methods with identical
     * signatures, so keep the two interfaces in step.
     */
    public TeamsUser createEldanexUser(TeamsUser teamsUser, List userGroupList, Boolean isAdministrator, Boolean authenticateToTeams, String defaultTimeZoneId, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Adds a boxed resetPassword flag to the arguments of updateUser. Nothing else distinguishes
     * the two signatures.
     */
    public TeamsUser updateEldanexUser(TeamsUser teamsUser, List userGroupList, Boolean isAdministrator, Boolean authenticateToTeams, String defaultTimeZoneId, Boolean resetPassword, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * updateUser
     * @param teamsUser
     * @param userGroupList
     * @param authenticateToTeams
     * @param securitySession
     * @throws BaseTeamsException
     */
    public TeamsUser updateUser(TeamsUser teamsUser, List userGroupList, Boolean isAdministrator, Boolean authenticateToTeams, String defaultTimeZoneId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     *
     * @param userId
     * @param loginName
     * @param name
     * @param email
     * @param description
     * @param roleId
     * @param securitySession
     */
    public TeamsUser updateBasicUser(UserIdentifier userId, String loginName, String name, String email, String description, RoleIdentifier roleId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Delete teams user and its role. Check to see if there
     * are any other objects being reference to it.
     * Cannot delete self.  Only the administrator can
     * make this call.
     * @param teamSUserId
     * @param securitySession
     */
    public void deleteEldanexUser(UserIdentifier teamSUserId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Shares its signature with deleteEldanexUser. The self-deletion and administrator-only notes
     * above belong to that method.
     */
    public void deleteUser(UserIdentifier teamSUserId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * changeUserPassword
     * @param loginName
     * @param oldPassword
     * @param newPassword
     * @param securitySession
     */
    public void changeUserPassword(String loginName, String oldPassword, String newPassword, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * updateUserDisabledFlag
     *
     * @param teamSUserId
     * @param isDisabledFlag
     * @param securitySession
     */
    public void updateUserDisabledFlag(UserIdentifier teamSUserId, Boolean isDisabledFlag, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Argument order matters: source, then target. Both have the same type, so a swap still
     * compiles and reverses the copy.
     */
    public void copyUserPreferences(UserIdentifier sourceUserId, UserIdentifier targetUserId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * retrieveTeamsUsers
     *
     * @param userIds
     * @param securitySession
     * @return array of TeamsUsers
     */
    public TeamsUser[] retrieveTeamsUsers(UserIdentifier[] userIds, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * grantCandidateUserGroupAdministrator
     *
     * @param userId
     * @param securitySession
     */
    public void grantCandidateUserGroupAdministrator(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * revokeCandidateUserGroupAdministrator
     * @param userId
     * @param securitySession
     */
    public void revokeCandidateUserGroupAdministrator(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;


    /**
     * grantCandidateSecurityPolicyAdministrator
     *
     * @param userId
     * @param securitySession
     */
    public void grantCandidateSecurityPolicyAdministrator(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * revokeCandidateSecurityPolicyAdministrator
     * @param userId
     * @param securitySession
     */
    public void revokeCandidateSecurityPolicyAdministrator(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;


    /**
     * retrieveUsersUserGroups
     *
     * @param teamsUserId
     * @return
     */
    public UserGroup[] retrieveUsersUserGroups(UserIdentifier teamsUserId, TeamsNumberIdentifier[] criteria, SecuritySession securitySession) throws BaseTeamsException;


    /**
     * retrieveAdministratorUserGroups
     *
     * @param userId
     * @return
     */
    public UserGroup[] retrieveAdministratorUserGroups(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * retrieveAdministratorSecurityPolicies
     *
     * @param userId
     * @return
     */
    public SecurityPolicy[] retrieveAdministratorSecurityPolicies(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * retrieveIsUserGroupCandidateAdministrator
     *
     * @param userId
     * @return
     */
    public Boolean retrieveIsUserGroupCandidateAdministrator(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * retrieveIsSecurityPolicyCandidateAdministrator
     *
     * @param userId
     * @return
     */
    public Boolean retrieveIsSecurityPolicyCandidateAdministrator(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * retrieveUserGroupAdministratorsUsers
     *
     * @param userId
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public TeamsUser[] retrieveUserGroupAdministratorsUsers(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * retrieveAllClientSessions
     * 
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public ClientSession[] retrieveAllClientSessions(SecuritySession securitySession) throws BaseTeamsException;
    
    
    /**
     * 
     * @param userId
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public UserProperties retrieveUserProperties(UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Resolves users from login names instead of the UserIdentifier values used by
	 * retrieveTeamsUsers.
	 */
	public TeamsUser[] retrieveTeamsUsersByLoginName(String[] loginNames, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Like the email variant, this takes no SecuritySession, unlike every other method declared
	 * here.
	 */
	public void resetUserPasswordByLoginName(String loginName) throws BaseTeamsException;
	
	/**
	 * Resets by email address rather than login name.
	 */
	public void resetUserPasswordByEmailAddress(String emailAddress) throws BaseTeamsException;

	/**
	 * Looks the user up by login name and returns a boxed Boolean.
	 */
	Boolean isUserFromSynchronizedUserPartition(String loginName, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * The user is identified by login name, not by UserIdentifier.
	 */
	String retrieveDomainNameByLoginName(String loginName, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Returns one page: firstRecord and maxRecords bound the slice of matching users. With a total
	 * of 95 from retrievePagedUsersCount and maxRecords 20, there are 5 pages, and the last holds
	 * 15.
	 */
	List<TeamsUser> retrievePagedUsers(UserCriteria usersReportCriteria,
			int firstRecord, int maxRecords, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * No paging arguments. Pass the criteria given to retrievePagedUsers so the total and the
	 * pages agree.
	 */
	Integer retrievePagedUsersCount(UserCriteria usersReportCriteria,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Paged by firstRecord and maxRecords as well, yet declared apart from retrievePagedUsers.
	 */
	List<TeamsUser> retrieveUserList(UserCriteria userCriteria, int firstRecord, int maxRecords, SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * The user type arrives as a plain Long, although TeamsUser stores it as a
	 * TeamsNumberIdentifier.
	 */
	List<TeamsUser> retrieveUsersByUserType(Long userTypeId,
			SecuritySession securitySession)
			throws BaseTeamsException;
	

}// class UserServiceLocal
