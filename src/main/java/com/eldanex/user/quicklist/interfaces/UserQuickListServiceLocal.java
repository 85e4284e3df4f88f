/*
 * Declares the same nine quick list operations as UserQuickListService, with matching signatures,
 * but extends TeamsSessionBeanLocal instead of TeamsSessionBean. UserQuickListsServices hands both
 * interfaces to its BaseServices constructor and builds one argument array per call in this
 * parameter order. Keeping the two interfaces in step keeps those arrays valid for either one.
 */
package com.eldanex.user.quicklist.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.quicklist.QuickListSortCriteria;
import com.eldanex.user.quicklist.UserQuickList;
import com.eldanex.user.quicklist.UserQuickListConstants;
import com.eldanex.user.quicklist.UserQuickListUser;
import com.eldanex.user.quicklist.UserQuickListWithSummary;

public interface UserQuickListServiceLocal extends com.eldanex.common.interfaces.TeamsSessionBeanLocal
{
    public abstract TeamsIdentifier createQuickList(UserQuickList quickList, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * includePublicLists, startIndex and count arrive as boxed values from the Object array that
     * UserQuickListsServices builds.
     */
    public abstract UserQuickListWithSummary getQuickLists(UserIdentifier userIdentifier, String moduleId, String listName,
            boolean includePublicLists, QuickListSortCriteria sortCriteria, int startIndex, int count, SecuritySession securitySession)
            throws BaseTeamsException;

    public abstract UserQuickList retrieveQuickListById(TeamsIdentifier quickListId, SecuritySession securitySession) throws BaseTeamsException;

    public abstract void updateQuickList(UserQuickList quickList, SecuritySession securitySession) throws BaseTeamsException;

    public abstract void deleteQuickList(TeamsIdentifier quickListId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * The list parameter is written as java.util.List because this file imports no List.
     */
    public abstract void addUsersToQuickList(TeamsIdentifier quickListId, java.util.List<UserQuickListUser> userQuickListUsers
            , UserQuickListConstants.ROLE_STYLE roleStyle, SecuritySession securitySession) throws BaseTeamsException;

    public abstract void removeUsersFromQuickList(TeamsIdentifier quickListId, java.util.List<UserIdentifier> userQuickListUsers, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Both updateQuickListUser and updateQuickListUserWithRoleStyle in UserQuickListsServices
     * reach this method, the first with a null roleStyle.
     */
    public abstract void updateQuickListUser(UserQuickListUser userQuickListUser, UserQuickListConstants.ROLE_STYLE roleStyle, SecuritySession securitySession) throws BaseTeamsException;

    public abstract java.util.List<UserQuickListUser> getQuickListUsers(TeamsIdentifier quickListId, SecuritySession securitySession) throws BaseTeamsException;
}
