/*
 * Declares the same thirteen branding operations, with identical signatures, as
 * BrandingAdminService, but extends TeamsSessionBeanLocal instead of TeamsSessionBean.
 * BrandingServices passes this interface first and BrandingAdminService second to its BaseServices
 * constructor, then calls operations only by their string names. A change to a name or parameter
 * order here therefore needs the same change in BrandingAdminService and in the matching string
 * and argument array in BrandingServices.
 */
package com.eldanex.branding.interfaces;

import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroupBranding;

import java.util.List;

public interface BrandingAdminServiceLocal extends TeamsSessionBeanLocal {
    List<Branding> retrieveAllBrandings(Boolean loadContent, SecuritySession sec) throws BaseTeamsException;

    Branding retrieveBrandingById(TeamsIdentifier id, Boolean loadContent, SecuritySession sec) throws BaseTeamsException;

    TeamsIdentifier addBranding(Branding branding, SecuritySession sec) throws BaseTeamsException;

    void updateBranding(Branding branding, SecuritySession sec) throws BaseTeamsException;

    void deleteBranding(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException;

    void addUserGroupBranding(TeamsNumberIdentifier id, TeamsIdentifier brandingId, SecuritySession sec) throws BaseTeamsException;

    List<Branding> retrieveBrandingForUserGroup(TeamsNumberIdentifier id, SecuritySession sec) throws BaseTeamsException;

    List<Branding> retrieveBrandingsForCurrentUser(Boolean loadContent, SecuritySession sec) throws BaseTeamsException;

    List<UserGroupBranding> retrieveUserGroupBrandingsForAllUserGroups(SecuritySession sec) throws BaseTeamsException;

    List<UserGroupBranding> retrieveUserGroupBrandingsForCurrentUser(SecuritySession sec) throws BaseTeamsException;

    void deleteUserGroupBranding(TeamsNumberIdentifier id, TeamsIdentifier brandingId, SecuritySession sec) throws BaseTeamsException;

    /**
     * Takes only the session, so the argument array BrandingServices builds for this call holds
     * sec alone.
     */
    void syncBrandingUiFiles(SecuritySession sec) throws BaseTeamsException;

    /**
     * Returns the UI files as raw bytes; BrandingServices casts the call's result to byte[]
     * without further checks.
     */
    byte[] retrieveZippedBrandingUiFilesById(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException;

}
