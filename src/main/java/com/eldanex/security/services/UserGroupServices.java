/*
 * Client-side facade for user-group operations: locking, lookup, creation, update, deletion,
 * membership, administrators, preference-template links and otds-named groups and partitions. Each
 * operation packs its arguments, always ending with the SecuritySession, into an Object[] in a
 * fixed order. It hands that array and an operation-name constant to the inherited
 * executeEjbMethod, then casts the result. Array-taking add and remove overloads first turn
 * TeamsUser[] or UserIdentifier[] into String[] ids through asString, then reach one private
 * String[] overload. Single-user variants wrap their id in a one-element array. The class keeps no
 * per-call state; callers share the one instance from getInstance.
 */
package com.eldanex.security.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.interfaces.SecurityService;
import com.eldanex.security.interfaces.SecurityServiceLocal;
import com.eldanex.user.OtdsPartition;
import com.eldanex.user.TeamsUser;
import com.eldanex.user.UserIdentifier;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds only static fields, so the shared instance can serve concurrent callers without
 * synchronization inside this class.
 */
public class UserGroupServices extends BaseServices{

    /**
     * Entry and exit of most methods are logged at debug level with ">>>" and "<<<" markers.
     */
    private static Log log = LogFactory.getLog(UserGroupServices.class);
    /**
     * Built eagerly during class initialization, so getInstance needs no locking and returns this
     * same object on every call.
     */
    private static final UserGroupServices _instance = new UserGroupServices();

    /**
     * Operation names handed to executeEjbMethod as its first argument; the string value, not the
     * constant's name, is what is sent.
     */
    private static final String LOCK_USER_GROUP = "lockUserGroup";
    private static final String UN_LOCK_USER_GROUP = "unLockUserGroup";
    private static final String RETRIEVE_USER_GROUPS = "retrieveUserGroups";
    private static final String RETRIEVE_SYSTEM_ROOT_USER_GROUP = "retrieveSystemRootUserGroup";
    private static final String RETRIEVE_ROOT_USER_GROUPS = "retrieveRootUserGroups";
    private static final String RETRIEVE_USER_GROUPS_BASED_ON_SEARCH_AND_PERMISSIONS = "retrieveUserGroupsBasedOnSearchAndPermissions";
    /**
     * The value is "retrieveUserGroupChildGroups", and retrieveUserGroupChildern uses it.
     */
    private static final String RETRIEVE_USER_GROUP_CHILD_GROUPS = "retrieveUserGroupChildGroups";
    private static final String RETRIEVE_USER_GROUP_PARENTAGE = "retrieveUserGroupParentage";
    private static final String RETRIEVE_USER_GROUP_USERS = "retrieveUserGroupUsers";
    private static final String RETRIEVE_USER_GROUP_ADMINISTRATORS = "retrieveUserGroupAdministrators";
    private static final String CREATE_USER_GROUP = "createUserGroup";
    private static final String UPDATE_USER_GROUP = "updateUserGroup";
    private static final String DELETE_USER_GROUP = "deleteUserGroup";

    private static final String ADD_USER_GROUP_USERS = "addUserGroupUsers";
    private static final String ADD_ELDANEX_USER_GROUP_USERS = "addEldanexUserGroupUsers";
    private static final String REMOVE_USER_GROUP_USERS = "removeUserGroupUsers";
    private static final String REMOVE_ELDANEX_USER_GROUP_USERS = "removeEldanexUserGroupUsers";
    private static final String ADD_USER_GROUP_ADMINISTRATORS = "addUserGroupAdministrators";
    private static final String REMOVE_USER_GROUP_ADMINISTRATORS = "removeUserGroupAdministrators";
    /**
     * Used by retrieveUserGroupsAdministeredByUser, whose result is a list of group identifiers
     * rather than groups.
     */
    private static final String RETRIEVE_USER_GROUP_ADMINISTRATOR_GROUP_IDS = "retrieveUserGroupAdministratorGroupIds";

    private static final String RETRIEVE_ALL_USER_GROUPS = "retrieveAllUserGroups";
    private static final String RETRIEVE_USER_GROUPS_BY_NAME = "retrieveUserGroupsByName";
    private static final String RETRIEVE_USER_GROUPS_BY_NAME_FILTER = "retrieveUserGroupsByNameFilter";
    private static final String RETRIEVE_USER_GROUPS_BY_PATH = "retrieveUserGroupsByPath";
    
    /**
     * The value is "retrieveUserGroupsByOtdsGroupMapping", which is longer than the constant name
     * suggests.
     */
    private static final String RETRIEVE_USER_GROUPS_BY_OTDS_MAPPING = "retrieveUserGroupsByOtdsGroupMapping";
    private static final String RETRIEVE_USER_GROUPS_FROM_OTDS_WITH_FILTER = "retrieveUserGroupsFromOtdsWithFilter";

    private static final String RETRIEVE_CONFIGURED_OTDS_DOMAINS = "retrieveConfiguredOtdsDomains";

    /**
     * The value is "retrieveUserGroupsMappingInfoForDomain", which matches the public method that
     * sends it.
     */
    private static final String RETRIEVE_GROUPS_MAPPING_FOR_DOMAIN = "retrieveUserGroupsMappingInfoForDomain";
    /**
     * The value is "getUserIdsForOtdsGroup", which matches its public method rather than the
     * constant's name.
     */
    private static final String RETRIEVE_ELDANEX_USERS_OTDS_GROUP = "getUserIdsForOtdsGroup";
    
    private static final String RETRIEVE_PREFERENCE_TEMPLATE_USER_GROUPS = "retrievePreferenceTemplateUserGroups";
    private static final String UPDATE_PREFERENCE_TEMPLATE_USER_GROUPS = "updatePreferenceTemplateUserGroups";


    private static final String RETRIEVE_ALL_CHILD_USER_GROUPS ="retrieveAllChildUserGroups";
    
    private static final String ADD_OTDS_USER_PARTITION="addOtdsUserPartition";
    private static final String RETRIEVE_ALL_OTDS_PARTITIONS="retrieveAllOtdsPartitions";
    private static final String REMOVE_OTDS_PARTITION_BY_NAME = "removeOtdsPartitionByName";
    private static final String RETRIEVE_ALL_USER_PARTITIONS_FROM_OTDS = "retrieveAllUserPartitionsFromOtds";
    private static final String CONSOLIDATE_OTDSGROUP_IN_OTDS = "consolidateOtdsGroupInOtds";

    private UserGroupServices(){
        // Passes both service interface classes to BaseServices. Being private, it stops outside
        // classes from creating instances beyond _instance.
        super(SecurityServiceLocal.class,SecurityService.class);
    } 

    
    public static final UserGroupServices getInstance(){
        return _instance;
    }

    public void lockUserGroup(TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>lockUserGroup");
        // The argument array is positional, so keeping the order as id first and session last
        // matters for every call below.
        Object[] params = new Object[]{userGroupId,session};
        super.executeEjbMethod(LOCK_USER_GROUP, params);
        log.debug("<<<lockUserGroup");
        return;
    }

    public void unlockUserGroup(TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>UnlockUserGroup");

        // Sends the boxed Boolean.FALSE, so callers of the public overload cannot choose the
        // failSilently flag.
        this.unlockUserGroup(userGroupId,Boolean.FALSE,session);
        log.debug("<<<UnlockUserGroup");
        return;
    }

    private void unlockUserGroup(
        TeamsNumberIdentifier userGroupId, Boolean failSilently, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>UnlockUserGroup");
        // Three elements here: the failSilently flag sits between the group id and the session.
        Object[] params = new Object[]{userGroupId,failSilently,session};
        super.executeEjbMethod(UN_LOCK_USER_GROUP, params);
        log.debug("<<<UnlockUserGroup");
        return;
    }


    public UserGroup retrieveUserGroup(TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroup");

        // A null userGroupId still gives an array of length one, so it gets past the emptiness
        // check in retrieveUserGroups and is sent as a single null element.
        TeamsNumberIdentifier[] userGroupIds = new TeamsNumberIdentifier[]{userGroupId};
        UserGroup[] retval = this.retrieveUserGroups(userGroupIds,session);
        // Both a null result and an empty array map to null. With two or more results only index 0
        // is returned; for example, a result of {g1, g2} yields g1.
        if(retval==null||retval.length==0){
            return null;
        }
        log.debug("<<<RetrieveUserGroup");
        return retval[0];
    }

    public UserGroup[] retrieveUserGroups(TeamsNumberIdentifier[] userGroupIds, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroups");

        // Rejects a null or zero-length array before any call goes out. Individual elements are
        // not checked.
        assertArrayParameterNotNullAndNotEmpty("userGroupIds", userGroupIds);

        // Arrays.asList gives a fixed-size list view backed by userGroupIds, so the ids go out as
        // a List, not an array.
        List userGroupIdList = Arrays.asList(userGroupIds);
        Object[] params = new Object[]{userGroupIdList,session};
        // The result must be a List; any other type fails here with ClassCastException.
        List userGroups = (List)super.executeEjbMethod(RETRIEVE_USER_GROUPS, params);
        // A null list passes through as null, while an empty list becomes a zero-length array
        // below; callers must handle both.
        if(userGroups==null){
        	log.debug("<<<RetrieveUserGroups. Null return.");
            return null;
        }

        UserGroup[] retVal = new UserGroup[userGroups.size()];
        // The array is sized to the list, so toArray fills it in list order and returns it. For
        // example, three groups give a length-3 array. An element that is not a UserGroup raises
        // ArrayStoreException.
        retVal = (UserGroup[])userGroups.toArray(retVal);
        log.debug("<<<RetrieveUserGroups");
        return retVal;
    }

    public UserGroup retrieveSystemRootUserGroup(SecuritySession session)
    throws BaseTeamsException{
        log.debug("retrieveSystemRootUserGroup");
        Object[] params = new Object[]{session};

        // Cast directly with no null handling, so a null result reaches the caller unchanged.
        UserGroup systemRootUserGroup =  
            (UserGroup)super.executeEjbMethod(RETRIEVE_SYSTEM_ROOT_USER_GROUP, params);
        return systemRootUserGroup;
    }

    public UserGroup[] retrieveRootUserGroups(SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveRootUserGroups");
        Object[] params = new Object[]{session};
        // Same List-to-array conversion as retrieveUserGroups. A null list returns null and an
        // empty list returns an empty array.
        List userGroups = (List)super.executeEjbMethod(RETRIEVE_ROOT_USER_GROUPS, params);
        if(userGroups==null){
            return null;
        }

        UserGroup retVal[] = new UserGroup[userGroups.size()];
        retVal = (UserGroup[])userGroups.toArray(retVal);
        log.debug("<<<RetrieveRootUserGroups");
        return retVal;
    }

    public List retrieveUserGroupsBasedOnSearchAndPermissions(
        TeamsNumberIdentifier securityPolicyId,
        String userGroupSearchString,
        boolean showUserGroupsWithPermissions,
        SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>retrieveUserGroupsBasedOnSearchAndPermissions");

        // The boolean is autoboxed to Boolean inside the Object[]. The resulting List goes back to
        // the caller unconverted and unchecked.
        Object[] params = new Object[]{
        		securityPolicyId,userGroupSearchString, showUserGroupsWithPermissions,session};
        List userGroups = (List)super.executeEjbMethod(RETRIEVE_USER_GROUPS_BASED_ON_SEARCH_AND_PERMISSIONS, params);

        log.debug("<<<retrieveUserGroupsBasedOnSearchAndPermissions");
        return userGroups;
    }
    
    
    public UserGroup[] retrieveUserGroupChildern(TeamsNumberIdentifier parentUserGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupChildern");

        Object[] params = new Object[]{parentUserGroupId,session};
        // Converted to a UserGroup[] in the same order the list holds. There is no emptiness check
        // on the result.
        List userGroups = (List)super.executeEjbMethod(RETRIEVE_USER_GROUP_CHILD_GROUPS, params);
        if(userGroups==null){
        	log.debug("<<<RetrieveUserGroupChildern. Returns null.");
            return null;
        }

        UserGroup[] retVal = new UserGroup[userGroups.size()];
        retVal = (UserGroup[])userGroups.toArray(retVal);
        log.debug("<<<RetrieveUserGroupChildern");
        return retVal;
    }


    public UserGroup[] retrieveUserGroupParentage(TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupParentage");
        Object[] params = new Object[]{userGroupId,session};

        // Array order is whatever order the returned list has; this method does not sort.
        List userGroups = (List)super.executeEjbMethod(RETRIEVE_USER_GROUP_PARENTAGE, params);
        if(userGroups==null){
        	log.debug("<<<RetrieveUserGroupParentage. Null return.");
            return null;
        }

        UserGroup[] retVal = new UserGroup[userGroups.size()];
        retVal = (UserGroup[])userGroups.toArray(retVal);
        log.debug("<<<RetrieveUserGroupParentage");
        return retVal;
    }

    public UserGroup[] retrieveAllUserGroups(SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveAllUserGroups");
        Object[] params = new Object[]{session};

        // Unlike the List-returning lookups, this result is cast straight to UserGroup[], so the
        // operation must return an array or null, never a List.
        UserGroup[] groups =  (UserGroup[])super.executeEjbMethod(RETRIEVE_ALL_USER_GROUPS, params);
        log.debug("<<<RetrieveAllUserGroups");
        return groups;
    }



    public TeamsUser[] retrieveUsersAssignedToUserGroup(
        TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUsersAssignedToUserGroup");
        Object[] params = new Object[]{userGroupId,session};
        // A null list yields null. Any non-null list, including an empty one, is copied into a
        // TeamsUser[] of equal length.
        List users =  (List)super.executeEjbMethod(RETRIEVE_USER_GROUP_USERS, params);
        if(users==null){
        	log.debug("<<<RetrieveUsersAssignedToUserGroup. Null return.");
            return null;
        }

        TeamsUser[] retVal = new TeamsUser[users.size()];
        retVal = (TeamsUser[])users.toArray(retVal);
        log.debug("<<<RetrieveUsersAssignedToUserGroup");
        return retVal;
    }


    public TeamsUser[] retrieveUserGroupAdministrators(
        TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupAdministrators");
        Object[] params = new Object[]{userGroupId,session};
        
        // Same conversion as retrieveUsersAssignedToUserGroup. A non-TeamsUser element raises
        // ArrayStoreException in toArray.
        List userList= (List)super.executeEjbMethod(RETRIEVE_USER_GROUP_ADMINISTRATORS, params);
        if(userList==null){
        	return null;
        }
        TeamsUser[] retVal = new TeamsUser[userList.size()];
        retVal = (TeamsUser[])userList.toArray(retVal);
        log.debug("<<<RetrieveUserGroupAdministrators");
        return retVal;
    }

    public TeamsNumberIdentifier createUserGroup(TeamsNumberIdentifier parentUserGroupId, 
    		UserGroup userGroup, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>createUserGroup");
        // The parent id comes before the new group, and the identifier returned by the operation
        // is passed back cast to TeamsNumberIdentifier.
        Object[] params = new Object[]{parentUserGroupId,userGroup,session};

        TeamsNumberIdentifier tnId = (TeamsNumberIdentifier) super.executeEjbMethod(CREATE_USER_GROUP, params);
        log.debug("<<<createUserGroup");
        return tnId;
    }


    public void updateUserGroup(UserGroup userGroup, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>updateUserGroup");
        Object[] params = new Object[]{userGroup,session};
        // The result of the call is ignored; failures reach the caller only as BaseTeamsException.
        super.executeEjbMethod(UPDATE_USER_GROUP, params);
        log.debug("<<<updateUserGroup");

    }

    public void deleteUserGroup(TeamsNumberIdentifier userGroupId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>deleteUserGroup");
        Object[] params = new Object[]{userGroupId,session};

        // Only the id and session are sent; the group object is not loaded first.
        super.executeEjbMethod(DELETE_USER_GROUP, params);
        log.debug("<<<deleteUserGroup");
    }

    /**
     * Common end point for the public addUserGroupUsers overloads. It performs no emptiness check
     * of its own and relies on those callers to have run assertArrayParameterNotNullAndNotEmpty.
     */
    private void addUserGroupUsers(
            TeamsNumberIdentifier userGroupId, String[] userIds, SecuritySession session)
            throws BaseTeamsException {

        log.debug(">>>AddUserGroupUsers");

        // Wraps the String[] as a fixed-size List view, which is the form the operation receives.
        List userIdList = Arrays.asList(userIds);


        Object[] params = new Object[]{userGroupId, userIdList, session};

        super.executeEjbMethod(ADD_USER_GROUP_USERS, params);
        log.debug("<<<AddUserGroupUsers");
    }


    public void addUserGroupUsers(
            TeamsNumberIdentifier userGroupId, TeamsUser[] users, SecuritySession session)
            throws BaseTeamsException {

        // Checks only the array. A null element passes and then fails with NullPointerException at
        // getUserId below.
        assertArrayParameterNotNullAndNotEmpty("users", users);
        String[] userIds = new String[users.length];
        for(int i=0; i<users.length; i++){
            TeamsUser user = users[i];
            // Each user is reduced to the string form of its id, keeping positions: users[i]
            // becomes userIds[i].
            userIds[i] = user.getUserId().asString();
        }
        addUserGroupUsers(userGroupId, userIds, session);
    }

    public void addUserGroupUsers(
            TeamsNumberIdentifier userGroupId, UserIdentifier[] userIds, SecuritySession session)
            throws BaseTeamsException {

        // A one-element array holding null passes this check, as addUserGroupUser can produce, and
        // then throws NullPointerException at asString.
        assertArrayParameterNotNullAndNotEmpty("userIds", userIds);
        String[] userIdArray = new String[userIds.length];
        for(int i=0; i< userIds.length; i++){
            UserIdentifier userId = userIds[i];
            // Converts each identifier to its string form at the same index. For example, {a, b}
            // becomes {a.asString(), b.asString()}.
            userIdArray[i] = userId.asString();
        }
        addUserGroupUsers(userGroupId, userIdArray, session);
    }

    public void addUserGroupUser(
        TeamsNumberIdentifier userGroupId, UserIdentifier userId, SecuritySession session)
            throws BaseTeamsException {

        // Wraps the single id so that it goes through the same validation and conversion as the
        // array form.
        UserIdentifier[] userIds = new UserIdentifier[]{userId};
        addUserGroupUsers(userGroupId, userIds, session);
    }


    public void addEldanexUserGroupUsers(TeamsNumberIdentifier userGroupId, 
            String[] userIds, SecuritySession session)
            throws BaseTeamsException {

        log.debug(">>>AddEldanexUserGroupUsers");
        // There is no emptiness check here, unlike addUserGroupUsers. An empty array goes out as
        // an empty list, and a null array throws NullPointerException inside Arrays.asList. The
        // strings are sent as given, with no asString conversion.
        List userIdList = Arrays.asList(userIds);
        Object[] params = new Object[]{userGroupId, userIdList, session};
        super.executeEjbMethod(ADD_ELDANEX_USER_GROUP_USERS, params);
        log.debug("<<<AddEldanexUserGroupUsers");
    }

    /**
     * Shared end point for the public removeUserGroupUsers overloads. Like its add counterpart, it
     * depends on callers for validation.
     */
    private void removeUserGroupUsers(
            TeamsNumberIdentifier userGroupId, String[] userIds, SecuritySession session)
            throws BaseTeamsException {

        log.debug(">>>RemoveUserGroupUsers");

        List userIdList = Arrays.asList(userIds);


        Object[] params = new Object[]{userGroupId, userIdList, session};

        super.executeEjbMethod(REMOVE_USER_GROUP_USERS, params);
        log.debug("<<<RemoveUserGroupUsers");
    }


    public void removeUserGroupUsers(
            TeamsNumberIdentifier userGroupId, UserIdentifier[] userIds, SecuritySession session)
            throws BaseTeamsException {

        // Rejects a null or empty array before any conversion, so no remove call is sent for zero
        // users.
        assertArrayParameterNotNullAndNotEmpty("userIds", userIds);
        String[] userIdArray = new String[userIds.length];
        for(int i=0; i<userIds.length; i++){
            UserIdentifier userId = userIds[i];
            userIdArray[i] = userId.asString();
        }
        removeUserGroupUsers(userGroupId, userIdArray, session);
    }


    public void removeUserGroupUsers(
        TeamsNumberIdentifier userGroupId, TeamsUser[] users, SecuritySession session)
            throws BaseTeamsException {

        // Identical conversion to the UserIdentifier[] overload, but it starts from each
        // TeamsUser's getUserId().
        assertArrayParameterNotNullAndNotEmpty("users", users);
        String[] userIdArray= new String[users.length];
        for(int i=0; i< users.length; i++){
            TeamsUser user = users[i];
            userIdArray[i] = user.getUserId().asString();
        }
        removeUserGroupUsers(userGroupId, userIdArray, session);

    }

    public void removeUserGroupUser(
        TeamsNumberIdentifier userGroupId, UserIdentifier userId, SecuritySession session)
            throws BaseTeamsException {

        // A null userId becomes {null}, which passes the length check and then fails at asString.
        UserIdentifier[] userIds = new UserIdentifier[]{userId};
        removeUserGroupUsers(userGroupId, userIds, session);

    }


    public void removeEldanexUserGroupUsers(TeamsNumberIdentifier userGroupId, 
            String[] userIds, SecuritySession session)
            throws BaseTeamsException {

        // Same rules as addEldanexUserGroupUsers: no emptiness check, an empty array goes out as
        // an empty list, and a null array throws NullPointerException.
        log.debug(">>>RemoveEldanexUserGroupUsers");
        List userIdList = Arrays.asList(userIds);
        Object[] params = new Object[]{userGroupId, userIdList, session};
        super.executeEjbMethod(REMOVE_ELDANEX_USER_GROUP_USERS, params);
        log.debug("<<<RemoveEldanexUserGroupUsers");
    }



    /**
     * Shared end point for both public addUserGroupAdministrators overloads. It has no validation
     * of its own.
     */
    private void addUserGroupAdministrators(
            TeamsNumberIdentifier userGroupId, String[] userIds, SecuritySession session)
            throws BaseTeamsException {

        log.debug(">>>AddUserGroupAdministrators");

        List userIdList = Arrays.asList(userIds);
        Object[] params = new Object[]{userGroupId, userIdList, session};

        super.executeEjbMethod(ADD_USER_GROUP_ADMINISTRATORS, params);
        log.debug("<<<AddUserGroupAdministrators");
    }

    public void addUserGroupAdministrators(
    		TeamsNumberIdentifier userGroupId, TeamsUser[] users, SecuritySession session)
    		throws BaseTeamsException {
    	
        // An empty array is rejected here with BaseTeamsException, so adding zero administrators
        // is an error rather than doing nothing.
        assertArrayParameterNotNullAndNotEmpty("users", users);
        String[] userIds = new String[users.length];
        for(int i=0; i<users.length; i++){
            TeamsUser user = users[i];
            userIds[i] = user.getUserId().asString();
        }
        addUserGroupAdministrators(userGroupId, userIds, session);
    }
    
    public void addUserGroupAdministrators(
            TeamsNumberIdentifier userGroupId, UserIdentifier[] userIds, SecuritySession session)
            throws BaseTeamsException {

        // Validates first, then maps each UserIdentifier to its string at the same index.
        assertArrayParameterNotNullAndNotEmpty("userIds", userIds);
        String[] userIdArray = new String[userIds.length];
        for(int i=0; i< userIds.length; i++){
            UserIdentifier userId = userIds[i];
            userIdArray[i] = userId.asString();
        }
        addUserGroupAdministrators(userGroupId, userIdArray, session);
    }

    public void addUserGroupAdministrator(
        TeamsNumberIdentifier userGroupId, UserIdentifier userId, SecuritySession session)
            throws BaseTeamsException {


        // Delegates through the UserIdentifier[] overload, so a single id meets the same non-empty
        // rule.
        UserIdentifier[] userIds = new UserIdentifier[]{userId};
        addUserGroupAdministrators(userGroupId,userIds, session);
    }


    /**
     * Shared end point for the public removeUserGroupAdministrators overloads. It relies on those
     * callers to reject null or empty input.
     */
    private void removeUserGroupAdministrators(
            TeamsNumberIdentifier userGroupId, String[] userIds, SecuritySession session)
            throws BaseTeamsException {

        log.debug(">>>RemoveUserGroupAdministrators");
        List userIdList = Arrays.asList(userIds);
        Object[] params = new Object[]{userGroupId, userIdList, session};
        super.executeEjbMethod(REMOVE_USER_GROUP_ADMINISTRATORS, params);
        log.debug("<<<RemoveUserGroupAdministrators");
    }

    public void removeUserGroupAdministrators(
            TeamsNumberIdentifier userGroupId, UserIdentifier[] userIds, SecuritySession session)
            throws BaseTeamsException {

        // A null or empty array is rejected before conversion. Null elements fail later at
        // asString.
        assertArrayParameterNotNullAndNotEmpty("userIds", userIds);
        String[] userIdArray = new String[userIds.length];
        for(int i=0; i<userIds.length; i++){
            UserIdentifier userId = userIds[i];
            userIdArray[i] = userId.asString();
        }
        removeUserGroupAdministrators(userGroupId, userIdArray, session);
    }

    public void removeUserGroupAdministrators(
        TeamsNumberIdentifier userGroupId, TeamsUser[] users, SecuritySession session)
            throws BaseTeamsException {

        // Reads each user's id via getUserId().asString(), so a user whose getUserId() is null
        // throws NullPointerException.
        assertArrayParameterNotNullAndNotEmpty("users", users);
        String[] userIdArray= new String[users.length];
        for(int i=0; i< users.length; i++){
            TeamsUser user = users[i];
            userIdArray[i] = user.getUserId().asString();
        }
        removeUserGroupAdministrators(userGroupId, userIdArray, session);

    }
    /**
     * Convenience method.
     */
    public void removeUserGroupAdministrator(
        TeamsNumberIdentifier userGroupId, UserIdentifier userId, SecuritySession session)
            throws BaseTeamsException {

        // Wraps the single id and reuses the UserIdentifier[] overload with its validation.
        UserIdentifier[] userIds = new UserIdentifier[]{userId};
        removeUserGroupAdministrators(userGroupId, userIds, session);

    }
    public TeamsNumberIdentifier[] retrieveUserGroupsAdministeredByUser(
        UserIdentifier userId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupsAdministeredByUser");
        // The user id is sent as its string form, so a null userId throws NullPointerException
        // before any call.
        Object[] params = new Object[]{userId.asString(), session};

        List ids =
            (List)super.executeEjbMethod(RETRIEVE_USER_GROUP_ADMINISTRATOR_GROUP_IDS, params);
        if(ids==null){
        	log.debug("<<<RetrieveUserGroupsAdministeredByUser. Null returned.");
        	return null;
        }
        // Three outcomes: null stays null, an empty list gives a new zero-length array, and
        // otherwise the ids are copied into an array of equal size.
        if(ids.isEmpty()){
        	log.debug("<<<RetrieveUserGroupsAdministeredByUser. Empty array returned.");
            return new TeamsNumberIdentifier[]{};
        }

        TeamsNumberIdentifier[] retVal = new TeamsNumberIdentifier[ids.size()];
        retVal = (TeamsNumberIdentifier[])ids.toArray(retVal);
        log.debug("<<<RetrieveUserGroupsAdministeredByUser. Non-empty array returned.");
        return retVal;
    }


    public UserGroup[] retrieveUserGroupsByName(String userGroupName, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupsByName");
        Object[] params = new Object[]{userGroupName,session};
        // Cast straight to UserGroup[], so the operation must return an array or null. The name is
        // passed with no null or blank check.
        UserGroup[] array =  (UserGroup[]) super.executeEjbMethod(RETRIEVE_USER_GROUPS_BY_NAME, params);
        log.debug("<<<RetrieveUserGroupsByName");
        return array;
    }

    public UserGroup[] retrieveUserGroupsByNameFilter(String userGroupName, boolean loadPath, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupsByName");
        // loadPath is autoboxed to Boolean and sent between the name filter and the session.
        Object[] params = new Object[]{userGroupName,loadPath,session};
        UserGroup[] array =  (UserGroup[]) super.executeEjbMethod(RETRIEVE_USER_GROUPS_BY_NAME_FILTER, params);
        log.debug("<<<RetrieveUserGroupsByName");
        return array;
    }

    public UserGroup[] retrieveUserGroupsByOtdsGroupMapping(String otdsGroupMapping, SecuritySession session)
	throws BaseTeamsException{
		log.debug(">>>retrieveUserGroupsByOtdsMapping");
		Object[] params = new Object[]{otdsGroupMapping,session};
		// The mapping string is sent unchanged, and the result is cast directly to UserGroup[].
		UserGroup[] userGrps =  (UserGroup[]) super.executeEjbMethod(RETRIEVE_USER_GROUPS_BY_OTDS_MAPPING, params);
		log.debug("<<<retrieveUserGroupsByOtdsMapping");
		return userGrps;
	}
	public List<UserGroup> retrieveUserGroupsFromOtdsWithFilter(String filter, int filterCount, SecuritySession session)
	throws BaseTeamsException{
		log.debug(">>>retrieveUserGroupsFromOtdsWithFilter");
		// filterCount is autoboxed to Integer. The generic cast is unchecked, so wrong element
		// types only surface when the caller reads the list.
		Object[] params = new Object[]{filter, filterCount, session};
		List<UserGroup> userGrps =  (List<UserGroup>) super.executeEjbMethod(RETRIEVE_USER_GROUPS_FROM_OTDS_WITH_FILTER, params);
		log.debug("<<<retrieveUserGroupsFromOtdsWithFilter");
		return userGrps;
	}

	public List<String> retrieveConfiguredOtdsDomains(SecuritySession session)
	throws BaseTeamsException{
		log.debug(">>>retrieveConfiguredOtdsDomains");
		Object[] params = new Object[]{session};
		// Unchecked generic cast: the element type String is not verified here.
		List<String> domainsConfigured =  (List<String>) super.executeEjbMethod(RETRIEVE_CONFIGURED_OTDS_DOMAINS, params);
		log.debug("<<<retrieveConfiguredOtdsDomains");
		return domainsConfigured;
	}
	public Map<String, String> retrieveUserGroupsMappingInfoForDomain(String domain, SecuritySession session)
	throws BaseTeamsException{
		log.debug(">>>retrieveUserGroupsMappingInfoForDomain");
		Object[] params = new Object[]{domain, session};
		// Unchecked cast to Map<String, String>. Keys and values are not inspected before return.
		Map<String, String> groupsByOtdsMapping =  (Map<String, String>) super.executeEjbMethod(RETRIEVE_GROUPS_MAPPING_FOR_DOMAIN, params);
		log.debug("<<<retrieveUserGroupsMappingInfoForDomain");
		return groupsByOtdsMapping;
	}

	public List<UserIdentifier> getUserIdsForOtdsGroup(String userGroupId, SecuritySession session)
	throws BaseTeamsException
	{
		// The group id string is logged in full at debug level on entry.
		log.debug(">>>getUserIdsForOtdsGroup " + userGroupId);
		Object[] params = new Object[]{userGroupId, session};
		// The id is a plain String rather than a TeamsNumberIdentifier. The returned list is cast
		// without checking its element types.
		List<UserIdentifier> userIds = (List<UserIdentifier>) super.executeEjbMethod(RETRIEVE_ELDANEX_USERS_OTDS_GROUP, params);
		log.debug("<<getUserIdsForOtdsGroup ");
		return userIds;
	}
	
    public UserGroup[] retrieveUserGroupsByPath(String userGroupPath, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>RetrieveUserGroupsByName");
        Object[] params = new Object[]{userGroupPath,session};
        // The path string is sent unchanged, and an array or null is expected back.
        UserGroup[] array =  (UserGroup[]) super.executeEjbMethod(RETRIEVE_USER_GROUPS_BY_PATH, params);
        log.debug("<<<RetrieveUserGroupsByName");
        return array;
    }

    /**
     * Shared guard used only by the array-taking public overloads. Null and zero-length arrays are
     * rejected, but null elements are not.
     */
    private void assertArrayParameterNotNullAndNotEmpty(String paramName, Object[] param)
            throws BaseTeamsException{
            if(param==null || param.length==0){
                String errMsg = "Parameter "
                        +paramName+" is invalid. Must be not null and not empty.";

                // The exception carries the "message.error.default" key and a text naming the
                // offending parameter; for example, "Parameter users is invalid. Must be not null
                // and not empty."
                BaseTeamsException ex  = new BaseTeamsException("message.error.default",errMsg);

                throw ex;
            }
    }
    public List<TeamsNumberIdentifier> retrievePreferenceTemplateUserGroups(
    						TeamsNumberIdentifier preferenceTemplateId, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>retrievePreferenceTemplateUserGroups");
        Object[] params = new Object[]{preferenceTemplateId, session};
    	// Unchecked cast: the result is expected to be a list of group identifiers, and a null
    	// result is returned as is.
    	List<TeamsNumberIdentifier> userGroupIds = (List<TeamsNumberIdentifier>) super.executeEjbMethod(RETRIEVE_PREFERENCE_TEMPLATE_USER_GROUPS, params);
        log.debug("<<<retrievePreferenceTemplateUserGroups");
        return userGroupIds;
    }

    public void updatePreferenceTemplateUserGroups(
    		TeamsNumberIdentifier preferenceTemplateId,TeamsNumberIdentifier[] userGroupIds, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>updatePreferenceTemplateUserGroups");
        // userGroupIds is sent as an array, not converted to a List as in retrieveUserGroups, and
        // it is not checked for null or emptiness.
        Object[] params = new Object[]{preferenceTemplateId, userGroupIds, session};
        	       
        super.executeEjbMethod(UPDATE_PREFERENCE_TEMPLATE_USER_GROUPS, params);
        log.debug("<<<updatePreferenceTemplateUserGroups");
    }

    public List<UserGroup> retrieveAllChildUserGroups(TeamsNumberIdentifier parentUserGroupId, SecuritySession session)
    throws BaseTeamsException{
    	log.debug(">>>retrieveAllChildUserGroups");
        Object[] params = new Object[]{parentUserGroupId, session};
        // Returned unchanged as a List, without the array conversion used by
        // retrieveUserGroupChildern.
        List<UserGroup> subGroups =  (List<UserGroup>) super.executeEjbMethod(RETRIEVE_ALL_CHILD_USER_GROUPS, params);
        log.debug("<<<retrieveAllChildUserGroups");
        return subGroups;
    }

    public void addOtdsUserPartition(
    		OtdsPartition otdsPartition, SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>>addOtdsUserPartition");
        // Sends the com.eldanex.user.OtdsPartition object itself; the result of the call is
        // ignored.
        Object[] params = new Object[]{otdsPartition, session};
                
        super.executeEjbMethod(ADD_OTDS_USER_PARTITION, params);
        log.debug("<<<addOtdsUserPartition"); 
    }
    
	public List<OtdsPartition> retrieveAllOtdsPartitions(SecuritySession session)
	throws BaseTeamsException{
		log.debug(">>>retrieveAllOtdsPartitions");
		Object[] params = new Object[]{session};
		// Elements are expected to be the same com.eldanex.user.OtdsPartition type that
		// addOtdsUserPartition sends.
		List<OtdsPartition> otdsPartitions = (List<OtdsPartition>) super.executeEjbMethod(RETRIEVE_ALL_OTDS_PARTITIONS, params);
		log.debug("<<<retrieveAllOtdsPartitions");
		return otdsPartitions;
	}
    
	public void removeOtdsPartitionByName(String partitionName, SecuritySession session)
	throws BaseTeamsException{
		log.debug(">>>removeOtdsPartitionByName");
		Object[] params = new Object[]{partitionName, session};
		// Only the partition name is sent.
		super.executeEjbMethod(REMOVE_OTDS_PARTITION_BY_NAME, params);
		log.debug(">>>removeOtdsPartitionByName");
	}

	
    /**
     * Returns the OTDS client library's partition type, not the com.eldanex.user.OtdsPartition
     * imported above, which addOtdsUserPartition and retrieveAllOtdsPartitions use.
     */
    public List<com.weldero.otds.client.OtdsPartition> retrieveAllUserPartitionsFromOtds(SecuritySession session)
    throws BaseTeamsException{
        log.debug(">>retrieveAllUserPartitionsFromOtds");
        Object[] params = new Object[]{session};
        // Unchecked cast to a list of the client library's partition type; elements are not
        // verified here.
        List<com.weldero.otds.client.OtdsPartition> otdsPartitions =  (List<com.weldero.otds.client.OtdsPartition>) super.executeEjbMethod(RETRIEVE_ALL_USER_PARTITIONS_FROM_OTDS, params);
        log.debug("<<retrieveAllUserPartitionsFromOtds");
        return otdsPartitions;
    }
    
    public void consolidateOtdsGroupInOtds(String otdsUserGroupId, SecuritySession session)
    throws BaseTeamsException{
    	log.debug(">>>consolidateOtdsGroupInOtds " + otdsUserGroupId);
    	// Sends the otds group id string and session. Nothing is returned, so success is known
    	// only by the absence of BaseTeamsException.
    	Object[] params = new Object[]{otdsUserGroupId, session};
    	super.executeEjbMethod(CONSOLIDATE_OTDSGROUP_IN_OTDS, params);
    	log.debug("<<consolidateOtdsGroupInOtds ");
    } 
}
