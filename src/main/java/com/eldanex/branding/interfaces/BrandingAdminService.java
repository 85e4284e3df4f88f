/*
 * Declares the branding administration operations: reading, adding, updating and deleting
 * brandings, linking brandings to user groups and removing those links, and producing branding UI
 * files. Every operation takes the caller's SecuritySession as its last parameter and may throw
 * BaseTeamsException. BrandingAdminServiceLocal declares the same thirteen methods with identical
 * signatures. BrandingServices calls them by string name with an Object array, so a renamed method
 * or reordered parameter is not caught by the compiler there.
 */
package com.eldanex.branding.interfaces;

import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroupBranding;

import java.util.List;

public interface BrandingAdminService extends TeamsSessionBean
{
    List<Branding> retrieveAllBrandings(Boolean loadContent, SecuritySession sec) throws BaseTeamsException;

    Branding retrieveBrandingById(TeamsIdentifier id, Boolean loadContent, SecuritySession sec) throws BaseTeamsException;

    /**
     * Returns the identifier of the stored branding; BrandingServices.addBranding hands this value
     * straight back to its caller.
     */
    TeamsIdentifier addBranding(Branding branding, SecuritySession sec) throws BaseTeamsException;

    void updateBranding(Branding branding, SecuritySession sec) throws BaseTeamsException;

    void deleteBranding(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException;

    /**
     * The user group is identified by a TeamsNumberIdentifier and the branding by a
     * TeamsIdentifier; deleteUserGroupBranding takes the same pair in the same order.
     */
    void addUserGroupBranding(TeamsNumberIdentifier id, TeamsIdentifier brandingId, SecuritySession sec) throws BaseTeamsException;

    List<Branding> retrieveBrandingForUserGroup(TeamsNumberIdentifier id, SecuritySession sec) throws BaseTeamsException;

    List<Branding> retrieveBrandingsForCurrentUser(Boolean loadContent, SecuritySession sec) throws BaseTeamsException;

    List<UserGroupBranding> retrieveUserGroupBrandingsForAllUserGroups(SecuritySession sec) throws BaseTeamsException;

    List<UserGroupBranding> retrieveUserGroupBrandingsForCurrentUser(SecuritySession sec) throws BaseTeamsException;

    void deleteUserGroupBranding(TeamsNumberIdentifier id, TeamsIdentifier brandingId, SecuritySession sec) throws BaseTeamsException;

    void syncBrandingUiFiles(SecuritySession sec) throws BaseTeamsException;

    byte[] retrieveZippedBrandingUiFilesById(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException;
}
