package com.eldanex.user.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
* The remote interface for dealing with
* teams users.
*
* A user in the system will always have a user group assigned to it,
* but can be a assigned to one or more additional user groups as well.
*/

public interface UserService extends TeamsSessionBean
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
     * Takes the same arguments as createUser. UserServiceLocal declares the same methods with
     * identical signatures, so a change here belongs there too.
     */
    public TeamsUser createEldanexUser(TeamsUser teamsUser, List userGroupList, Boolean isAdministrator, Boolean authenticateToTeams, String defaultTimeZoneId, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Differs from updateUser only by the resetPassword flag. Like the other flags here, it is a
     * boxed Boolean rather than a primitive.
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
     * Same signature as deleteEldanexUser. The notes above about self-deletion and
     * administrator-only use are written for that method.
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
     * The source comes first and the target second. Both are UserIdentifier, so swapping them
     * compiles and copies in the opposite direction.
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
	 * Looks users up by login name, while retrieveTeamsUsers takes UserIdentifier values.
	 */
	public TeamsUser[] retrieveTeamsUsersByLoginName(String[] loginNames, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Neither password-reset method takes a SecuritySession, unlike every other method in this
	 * interface, so no caller session is passed in.
	 */
	public void resetUserPasswordByLoginName(String loginName) throws BaseTeamsException;
	
	/**
	 * The same reset, keyed by email address instead of login name.
	 */
	public void resetUserPasswordByEmailAddress(String emailAddress) throws BaseTeamsException;

	/**
	 * Keyed by login name rather than UserIdentifier, and answers with a boxed Boolean.
	 */
	Boolean isUserFromSynchronizedUserPartition(String loginName, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Keyed by login name rather than UserIdentifier.
	 */
	String retrieveDomainNameByLoginName(String loginName, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * firstRecord and maxRecords select one page of the matching users. Pair this with
	 * retrievePagedUsersCount to size the pages. For example, a count of 95 with maxRecords 20
	 * gives 5 pages, the last holding 15.
	 */
	List<TeamsUser> retrievePagedUsers(UserCriteria usersReportCriteria,
			int firstRecord, int maxRecords, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Takes the criteria without paging arguments. Give it the same criteria as retrievePagedUsers
	 * so the total agrees with the pages.
	 */
	Integer retrievePagedUsersCount(UserCriteria usersReportCriteria,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Also paged by firstRecord and maxRecords, but declared separately from retrievePagedUsers.
	 */
	List<TeamsUser> retrieveUserList(UserCriteria userCriteria, int firstRecord, int maxRecords, SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Takes the user type as a plain Long, while TeamsUser holds its user type as a
	 * TeamsNumberIdentifier.
	 */
	List<TeamsUser> retrieveUsersByUserType(Long userTypeId,
			SecuritySession securitySession)
			throws BaseTeamsException;
	

}// class UserService
