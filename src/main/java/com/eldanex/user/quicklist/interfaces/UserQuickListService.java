/*
 * Declares the quick list operations of a session bean: creating, finding, changing and deleting
 * lists, and managing their member users. Every method takes a SecuritySession last and reports
 * errors as BaseTeamsException. UserQuickListsServices names these methods as strings and builds
 * argument arrays in this parameter order, so a renamed or reordered parameter needs the same
 * change there.
 */
package com.eldanex.user.quicklist.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.quicklist.QuickListSortCriteria;
import com.eldanex.user.quicklist.UserQuickList;
import com.eldanex.user.quicklist.UserQuickListConstants;
import com.eldanex.user.quicklist.UserQuickListUser;
import com.eldanex.user.quicklist.UserQuickListWithSummary;

import java.util.List;

public interface UserQuickListService extends TeamsSessionBean
{
    public abstract TeamsIdentifier createQuickList(UserQuickList quickList, SecuritySession securitySession) throws BaseTeamsException; 

    /**
     * listName, sortCriteria, startIndex and count shape the result; UserQuickListsServices sends
     * null for listName from getQuickLists and the caller's value from getQuickListsExtended.
     */
    public abstract UserQuickListWithSummary getQuickLists(UserIdentifier userIdentifier, String moduleId, String listName, 
            boolean includePublicLists, QuickListSortCriteria sortCriteria, int startIndex, int count, SecuritySession securitySession) 
            throws BaseTeamsException;

    public abstract UserQuickList retrieveQuickListById(TeamsIdentifier quickListId, SecuritySession securitySession) throws BaseTeamsException;

    public abstract void updateQuickList(UserQuickList quickList, SecuritySession securitySession) throws BaseTeamsException;

    public abstract void deleteQuickList(TeamsIdentifier quickListId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * UserQuickListsServices.addUsersToQuickList sends null for roleStyle, while
     * addUsersToQuickListWithRoleStyle passes the caller's value through.
     */
    public abstract void addUsersToQuickList(TeamsIdentifier quickListId, List<UserQuickListUser> userQuickListUsers, UserQuickListConstants.ROLE_STYLE roleStyle, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Removal takes user identifiers, not the UserQuickListUser objects that addition takes.
     */
    public abstract void removeUsersFromQuickList(TeamsIdentifier quickListId, List<UserIdentifier> userQuickListUsers, SecuritySession securitySession) throws BaseTeamsException;

    public abstract void updateQuickListUser(UserQuickListUser userQuickListUser, UserQuickListConstants.ROLE_STYLE roleStyle, SecuritySession securitySession) throws BaseTeamsException;

    public abstract List<UserQuickListUser> getQuickListUsers(TeamsIdentifier quickListId, SecuritySession securitySession) throws BaseTeamsException;
}
