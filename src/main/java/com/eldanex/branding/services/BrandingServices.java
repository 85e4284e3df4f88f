/*
 * Gives callers typed branding methods over a generic call mechanism: each method packs its
 * arguments into an Object array in the parameter order of the matching interface method, passes
 * that array with the method's name to executeEjbMethod from BaseServices, and casts the returned
 * Object to the expected type. One instance is created eagerly and returned by getInstance; the
 * constructor is private. retrieveAllBrandings, retrieveBrandingById and
 * retrieveBrandingsForCurrentUser always send true for loadContent, while the three *Info methods
 * forward the caller's loadContent to the same interface methods.
 */
package com.eldanex.branding.services;

import com.eldanex.branding.Branding;
import com.eldanex.branding.interfaces.BrandingAdminService;
import com.eldanex.branding.interfaces.BrandingAdminServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroupBranding;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandingServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(BrandingServices.class);

    /**
     * Built during class initialization, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private static final BrandingServices _instance = new BrandingServices();

    private BrandingServices()
    {
        // Hands both branding interfaces, local first, to BaseServices; the method names passed as
        // strings below are those declared on these interfaces.
        super(BrandingAdminServiceLocal.class, BrandingAdminService.class);
    }

    public static final BrandingServices getInstance()
    {
        return _instance;
    }

    /**
     * Always sends true for loadContent; use retrieveAllBrandingsInfo when the caller must choose
     * the flag.
     */
    public List<Branding> retrieveAllBrandings(SecuritySession sec ) throws BaseTeamsException
    {
        log.debug(">>>retrieveAllBrandings");
        Object params[] = new Object[]{true, sec};
        // The cast to List<Branding> is unchecked: element types are not verified here, so a list
        // holding other objects only fails when an element is read as Branding.
        List<Branding> brandings = (List<Branding>) super.executeEjbMethod("retrieveAllBrandings",params);
        log.debug("<<<retrieveAllBrandings");
        return brandings;
    }

    public Branding retrieveBrandingById(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>RetrieveBrandingById");
        // {id, true, sec} matches retrieveBrandingById(TeamsIdentifier, Boolean, SecuritySession);
        // the literal true is autoboxed to Boolean.TRUE.
        Object params[] = new Object[]{id, true, sec};
        Branding branding = (Branding) super.executeEjbMethod("retrieveBrandingById",params);
        log.debug("<<<RetrieveBrandingById");
        return  branding;
    }

    public TeamsIdentifier addBranding(Branding branding, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>addBranding");
        Object params[] = new Object[]{branding, sec};
        TeamsIdentifier id = (TeamsIdentifier) super.executeEjbMethod("addBranding",params);
        log.debug("<<<addBranding");
        return id;
    }

    public void updateBranding(Branding branding, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>updateBranding");
        Object params[] = new Object[]{branding, sec};
        // The result is discarded because the interface method is void.
        super.executeEjbMethod("updateBranding",params);
        log.debug("<<<updateBranding");
    }

    public void deleteBranding(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>deleteBranding");
        Object params[] = new Object[]{id,sec};
        super.executeEjbMethod("deleteBranding", params);
        log.debug("<<<deleteBranding");
    }

    public void addUserGroupBranding(TeamsNumberIdentifier id, TeamsIdentifier brandingId, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>addUserGroupBranding " + id + " brandingId " + brandingId);
        // Order is user-group id, branding id, session; since the array is Object[], swapping the
        // two ids still compiles here although it would not compile as a direct interface call.
        Object params[] = new Object[]{id, brandingId, sec};
        super.executeEjbMethod("addUserGroupBranding", params);
        log.trace("<<<addUserGroupBranding");
    }

    public List<Branding> retrieveBrandingForUserGroup(TeamsNumberIdentifier id, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>retrieveBrandingForUserGroup " + id);
        Object params[] = new Object[]{id, sec};
        List<Branding> result = (List<Branding>) super.executeEjbMethod("retrieveBrandingForUserGroup", params);
        log.trace("<<<retrieveBrandingForUserGroup");
        return result;
    }

    public List<Branding> retrieveBrandingsForCurrentUser(SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>retrieveBrandingsForCurrentUser");
        // Like retrieveAllBrandings, loadContent is fixed at true;
        // retrieveBrandingsInfoForCurrentUser lets the caller choose it.
        Object params[] = new Object[]{true, sec};
        List<Branding> result = (List<Branding>) super.executeEjbMethod("retrieveBrandingsForCurrentUser", params);
        log.trace("<<<retrieveBrandingsForCurrentUser");
        return result;
    }

    public List<UserGroupBranding> retrieveUserGroupBrandingsForAllUserGroups(SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>retrieveUserGroupBrandingsForAllUserGroups");
        Object params[] = new Object[]{sec};
        List<UserGroupBranding> result = (List<UserGroupBranding>) super.executeEjbMethod("retrieveUserGroupBrandingsForAllUserGroups", params);
        log.trace("<<<retrieveUserGroupBrandingsForAllUserGroups");
        return result;
    }

    public List<UserGroupBranding> retrieveUserGroupBrandingsForCurrentUser(SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>retrieveUserGroupBrandingsForCurrentUser");
        // No user argument is sent; sec is the only value passed that can identify the current
        // user.
        Object params[] = new Object[]{sec};
        List<UserGroupBranding> result = (List<UserGroupBranding>) super.executeEjbMethod("retrieveUserGroupBrandingsForCurrentUser", params);
        log.trace("<<<retrieveUserGroupBrandingsForCurrentUser");
        return result;
    }

    public void deleteUserGroupBranding(TeamsNumberIdentifier id, TeamsIdentifier brandingId, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>deleteUserGroupBranding " + id + " brandingId " + brandingId);
        Object params[] = new Object[]{id, brandingId, sec};
        super.executeEjbMethod("deleteUserGroupBranding", params);
        log.trace("<<<deleteUserGroupBranding");
    }

    public void syncBrandingUiFiles(SecuritySession sec) throws BaseTeamsException
    {
        log.trace(">>>syncBrandingUiFiles");
        Object params[] = new Object[]{sec};
        super.executeEjbMethod("syncBrandingUiFiles", params);
        log.trace("<<<syncBrandingUiFiles");
    }

    public byte[] retrieveZippedBrandingUiFilesById(TeamsIdentifier id, SecuritySession sec) throws BaseTeamsException
    {
        log.trace(">>>retrieveZippedBrandingUiFilesById");
        Object params[] = new Object[]{id, sec};
        // Casting null succeeds in Java, so a null result from the call is returned as null rather
        // than throwing.
        byte[] brandingUi = (byte[]) super.executeEjbMethod("retrieveZippedBrandingUiFilesById", params);
        log.trace("<<<retrieveZippedBrandingUiFilesById");
        return brandingUi;
    }

    /**
     * Same interface method as retrieveAllBrandings but with a caller-chosen flag; e.g.
     * retrieveAllBrandingsInfo(false, sec) sends {false, sec} to "retrieveAllBrandings".
     */
    public List<Branding> retrieveAllBrandingsInfo(Boolean loadContent, SecuritySession sec ) throws BaseTeamsException
    {
        log.debug(">>>retrieveAllBrandingsInfo");
        Object params[] = new Object[]{loadContent, sec};
        List<Branding> brandings = (List<Branding>) super.executeEjbMethod("retrieveAllBrandings",params);
        log.debug("<<<retrieveAllBrandingsInfo");
        return brandings;
    }

    /**
     * Targets "retrieveBrandingById" like retrieveBrandingById above, with loadContent taken from
     * the caller; a null loadContent is placed in the array as null.
     */
    public Branding retrieveBrandingInfoById(TeamsIdentifier id, Boolean loadContent, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>RetrieveBrandingInfoById");
        Object params[] = new Object[]{id, loadContent, sec};
        Branding branding = (Branding) super.executeEjbMethod("retrieveBrandingById",params);
        log.debug("<<<RetrieveBrandingInfoById");
        return  branding;
    }

    public List<Branding> retrieveBrandingsInfoForCurrentUser(Boolean loadContent, SecuritySession sec) throws BaseTeamsException
    {
        log.debug(">>>retrieveBrandingsInfoForCurrentUser");
        Object params[] = new Object[]{loadContent, sec};
        // Uses the same interface method name as retrieveBrandingsForCurrentUser, so both return
        // the same kind of list and differ only in the flag sent.
        List<Branding> result = (List<Branding>) super.executeEjbMethod("retrieveBrandingsForCurrentUser", params);
        log.trace("<<<retrieveBrandingsInfoForCurrentUser");
        return result;
    }
}
