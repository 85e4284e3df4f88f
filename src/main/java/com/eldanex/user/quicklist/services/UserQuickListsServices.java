/*
 * Gives client code a single shared facade over the quick list session bean. Each public method
 * logs entry and exit at debug level, packs its arguments into an Object array in the order the
 * service interfaces declare, and hands the method name and array to
 * BaseServices.executeEjbMethod, casting the returned Object where a result is expected. Some
 * methods fill a parameter the caller does not supply with null, so two Java methods reach one
 * bean method: the two getQuickLists variants, the two add methods and the two update-user
 * methods.
 */
package com.eldanex.user.quicklist.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.quicklist.QuickListSortCriteria;
import com.eldanex.user.quicklist.UserQuickList;
import com.eldanex.user.quicklist.UserQuickListConstants;
import com.eldanex.user.quicklist.UserQuickListUser;
import com.eldanex.user.quicklist.UserQuickListWithSummary;
import com.eldanex.user.quicklist.interfaces.UserQuickListService;
import com.eldanex.user.quicklist.interfaces.UserQuickListServiceLocal;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserQuickListsServices extends BaseServices
{
    /**
     * Shared by all instances; entries use >>> on entry and <<< on exit.
     */
    private static final Log       log       = LogFactory.getLog(UserQuickListsServices.class);
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final UserQuickListsServices _instance = new UserQuickListsServices();

    /**
     * Passes the local and remote quick list interfaces to BaseServices; protected, so only this
     * package and subclasses can create further instances.
     */
    protected UserQuickListsServices()
    {
        super(UserQuickListServiceLocal.class, UserQuickListService.class);
    }

    public static final UserQuickListsServices getInstance()
    {
        return _instance;
    }

    public TeamsIdentifier createQuickList(UserQuickList quicklist, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>createQuickList");
        Object[] params = new Object[]
        {
            quicklist, session
        };
        // The result is cast to TeamsIdentifier; any other non-null return type throws
        // ClassCastException here.
        TeamsIdentifier id = (TeamsIdentifier) super.executeEjbMethod("createQuickList", params);
        log.debug("<<<createQuickList");
        return id;
    }

    /**
     * Sends null in the listName slot, the third of eight arguments; the boolean and the two ints
     * are autoboxed into the array.
     */
    public UserQuickListWithSummary getQuickLists(UserIdentifier userId, String moduleId, boolean includePublic, QuickListSortCriteria criteria, int startIndex, int count, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>getQuickLists");
        Object[] params = new Object[]
        {
            userId, moduleId, null, includePublic, criteria, startIndex, count, session
        };
        UserQuickListWithSummary quickLists = (UserQuickListWithSummary) super.executeEjbMethod("getQuickLists", params);
        log.debug("<<<getQuickLists");
        return quickLists;
    }

    /**
     * Same bean call as getQuickLists but passes whereName through as listName, and logs under the
     * getQuickLists markers.
     */
    public UserQuickListWithSummary getQuickListsExtended(UserIdentifier userId, String moduleId, String whereName, boolean includePublic, QuickListSortCriteria criteria, int startIndex, int count, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>getQuickLists");
        Object[] params = new Object[]
        {
            userId, moduleId, whereName, includePublic, criteria, startIndex, count, session
        };
        UserQuickListWithSummary quickLists = (UserQuickListWithSummary) super.executeEjbMethod("getQuickLists", params);
        log.debug("<<<getQuickLists");
        return quickLists;
    }

    public UserQuickList retrieveQuickListById(TeamsIdentifier quicklistId, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>retrieveQuickListById");
        Object[] params = new Object[]
        {
            quicklistId, session
        };
        // Cast to UserQuickList; a null return from the bean passes through unchanged.
        UserQuickList quickList = (UserQuickList) super.executeEjbMethod("retrieveQuickListById", params);
        log.debug("<<<retrieveQuickListById");
        return quickList;
    }

    public void updateQuickList(UserQuickList quickList, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>updateQuickList");
        Object[] params = new Object[]
        {
            quickList, session
        };
        // Any value the bean returns is ignored.
        super.executeEjbMethod("updateQuickList", params);
        log.debug("<<<updateQuickList");
    }

    public void deleteQuickList(TeamsIdentifier quickListId, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>deleteQuickList");
        Object[] params = new Object[]
        {
            quickListId, session
        };
        super.executeEjbMethod("deleteQuickList", params);
        log.debug("<<<deleteQuickList");
    }

    /**
     * Sends null for roleStyle; addUsersToQuickListWithRoleStyle is the way to pass one.
     */
    public void addUsersToQuickList(TeamsIdentifier quickListId, List<UserQuickListUser> users, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>addUsersToQuickList");
        Object[] params = new Object[]
        {
            quickListId, users, null, session
        };
        super.executeEjbMethod("addUsersToQuickList", params);
        log.debug("<<<addUsersToQuickList");
    }

    public void addUsersToQuickListWithRoleStyle(TeamsIdentifier quickListId, List<UserQuickListUser> users, UserQuickListConstants.ROLE_STYLE roleStyle, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>addUsersToQuickListWithRoleStyle");
        Object[] params = new Object[]
        {
            quickListId, users, roleStyle, session
        };
        // Targets the same bean method as addUsersToQuickList and differs only in the roleStyle
        // argument.
        super.executeEjbMethod("addUsersToQuickList", params);
        log.debug("<<<addUsersToQuickListWithRoleStyle");
    }

    public void removeUsersFromQuickList(TeamsIdentifier quickListId, List<UserIdentifier> userIds, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>removeUsersFromQuickList");
        // Three arguments with no roleStyle slot, matching removeUsersFromQuickList in both
        // interfaces.
        Object[] params = new Object[]
        {
            quickListId, userIds, session
        };
        super.executeEjbMethod("removeUsersFromQuickList", params);
        log.debug("<<<removeUsersFromQuickList");
    }

    public void updateQuickListUser(UserQuickListUser user, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>updateQuickListUser");
        Object[] params = new Object[]
        {
            user, null, session
        };
        super.executeEjbMethod("updateQuickListUser", params);
        log.debug("<<<updateQuickListUser");
    }

    public void updateQuickListUserWithRoleStyle(UserQuickListUser user, UserQuickListConstants.ROLE_STYLE roleStyle, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>updateQuickListUserWithRoleStyle");
        Object[] params = new Object[]
        {
            user, roleStyle, session
        };
        // Same bean method as updateQuickListUser, with the caller's roleStyle in the middle slot.
        super.executeEjbMethod("updateQuickListUser", params);
        log.debug("<<<updateQuickListUserWithRoleStyle");
    }

    public List<UserQuickListUser> getQuickListUsers(TeamsIdentifier quickListId, SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>getQuickListUsers");
        Object[] params = new Object[]
        {
            quickListId, session
        };
        // The cast to List<UserQuickListUser> is unchecked, so a list holding other types fails
        // only when its elements are read.
        List<UserQuickListUser> users = (List<UserQuickListUser>) super.executeEjbMethod("getQuickListUsers", params);
        log.debug("<<<getQuickListUsers");
        return users;
    }
}
