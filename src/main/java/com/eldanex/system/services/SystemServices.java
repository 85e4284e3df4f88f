/*
 * Client-side facade for system settings, announcements, password rules, locales, configuration
 * groups and components, and the server lock. It is reached through one shared instance. Most
 * methods pack their arguments into an Object array in parameter order and pass it, with a method
 * name string, to the inherited executeEjbMethod. They then cast the returned Object to the
 * declared type. The locale methods that need no session instead call SystemServiceUtil directly.
 * The class keeps no per-call state beyond the static logger and instance, and the only method
 * that builds on another is retrievePublicSystemSetting.
 */
package com.eldanex.system.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.Announcement;
import com.eldanex.system.AnnouncementCriteria;
import com.eldanex.system.AnnouncementList;
import com.eldanex.system.LocaleBundle;
import com.eldanex.system.PasswordRules;
import com.eldanex.system.SystemConfigurationData;
import com.eldanex.system.SystemServiceConstants;
import com.eldanex.system.SystemSettingComponent;
import com.eldanex.system.SystemSettingConfigurationGroup;
import com.eldanex.system.SystemSettingsSearchResult;
import com.eldanex.system.interfaces.SystemService;
import com.eldanex.system.interfaces.SystemServiceLocal;
import com.eldanex.system.util.SystemServiceUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SystemServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(SystemServices.class);
    
    
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object. The constructor is protected, so code outside the package and its
     * subclasses cannot create a second instance directly.
     */
    private static final SystemServices _instance = new SystemServices();
    
    /**
     * The local and remote interface classes are the only configuration handed to BaseServices,
     * and every executeEjbMethod call below depends on that base setup to dispatch the named
     * method.
     */
    protected SystemServices() {
        super(SystemServiceLocal.class,SystemService.class);
    }
    
    public static SystemServices getInstance() {
        return _instance;
    }
    
    
    /**
     * Returns the setting only if it is flagged as a public system configuration, otherwise null.
     */
    public PrefData retrievePublicSystemSetting(SecuritySession session, PrefDataId prefId) throws BaseTeamsException {
        // Fetches the setting through retrieveSystemSettingsByPrefDataId and then filters it here.
        // A stored but non-public setting comes back as null, the same value a caller sees when
        // nothing is returned.
        log.trace(">>retrievePublicSystemSetting()");
        
        PrefData prefData = null;
        
        // The delegate takes the id first and the session second, the reverse of this method's
        // parameter order.
        prefData = retrieveSystemSettingsByPrefDataId(prefId, session);

        
        // Only a setting whose public flag is true survives. For example, a non-public setting is
        // replaced by null before the method returns.
        if (!prefData.getPublicSystemConfiguration()) {
            prefData = null;
        }
        
        log.trace("<<retrievePublicSystemSetting()");
        return prefData;
        
    }
    
    
    public Map<PrefDataId, PrefData> retrievePublicSystemConfiguration() throws BaseTeamsException {
        log.trace(">>retrievePublicSystemConfiguration()");
        // A zero-length array tells executeEjbMethod that the named method takes no arguments. The
        // Object[] {} literals further down do the same.
        Object[] params = new Object[0];
        // The cast is unchecked because generic types are erased at runtime. A map holding other
        // key or value types would only fail later, when an entry is read as PrefData.
        Map<PrefDataId, PrefData> ret = (Map<PrefDataId, PrefData>) super.executeEjbMethod("retrievePublicSystemConfiguration", params);
        log.trace("<<retrievePublicSystemConfiguration()");
        return ret;
    }
    
    public PrefData retrieveSystemSettingsByPrefDataId(PrefDataId prefId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>>retrieveSystemSettingsByPrefDataId");
        // Arguments go into the array in the same order as this method's parameters, id first and
        // session second.
        Object[] params = {prefId, session};
        PrefData prefData = (PrefData) super.executeEjbMethod("retrieveSystemSettingsByPrefDataId", params);
        log.trace("<<<retrieveSystemSettingsByPrefDataId");
        return prefData;
    }
    
    public Map<PrefDataId, PrefData> retrieveSystemSettingsUnderComponent(String component,String key,SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveSystemSettingsUnderComponent");
        
        // Both the component and the key are forwarded unchanged together with the session; no
        // filtering of the returned map happens on this side.
        Object[] params = {component,key,session};
        Map<PrefDataId, PrefData> map = (Map<PrefDataId, PrefData>)super.executeEjbMethod("retrieveSystemSettingsUnderComponent",params);
        
        log.debug("<<<retrieveSystemSettingsUnderComponent");
        return map;
    }
    
    public void addOrUpdateSystemSetting(SystemConfigurationData systemConfigurationData, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>addOrUpdateSystemSetting");
        Object[] params = {systemConfigurationData,session};
        // The remote call's return value is discarded. Success is signalled only by the absence of
        // a BaseTeamsException.
        super.executeEjbMethod("addOrUpdateSystemSetting", params);
        log.debug("<<<addOrUpdateSystemSetting");
    }
    
    public SystemConfigurationData retrieveSystemSettingDataByPrefDataId(PrefDataId prefData, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveSystemSettingDataByPrefDataId");
        // Despite its name, prefData here is a PrefDataId and is passed as the lookup key. The
        // result is the full SystemConfigurationData rather than a PrefData.
        Object[] params = {prefData,session};
        SystemConfigurationData sysConfData = (SystemConfigurationData) super.executeEjbMethod("retrieveSystemSettingDataByPrefDataId", params);
        log.debug("<<<retrieveSystemSettingDataByPrefDataId");
        return sysConfData;
    }
    
    public Map<PrefDataId, PrefData> retrieveCacheableSystemSettings(SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveCacheableSystemSettings");
        Object[] params = {session};
        // Like the other map-returning calls, this uses an unchecked cast on whatever Object
        // executeEjbMethod hands back.
        Map<PrefDataId, PrefData> map = (Map<PrefDataId, PrefData>) super.executeEjbMethod("retrieveCacheableSystemSettings", params);
        log.debug("<<<retrieveCacheableSystemSettings");
        return map;
    }
    
    public AnnouncementList retrieveAnnouncements(AnnouncementCriteria announcementcriteria, SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveAnnouncements()");
        // The C-style declaration Object params[] is equivalent to Object[] params and is used
        // interchangeably in this class.
        Object params[] = {announcementcriteria, session};
        AnnouncementList ret = (AnnouncementList) super.executeEjbMethod("retrieveAnnouncements", params);
        log.trace("<<retrieveAnnouncements()");
        return ret;
    }
    
    public void createAnnouncement(Announcement announcement, SecuritySession session) throws BaseTeamsException {
        log.trace(">>createAnnouncement()");
        Object params[] = {announcement, session};
        super.executeEjbMethod("createAnnouncement", params);
        log.trace("<<createAnnouncement()");
    }
    
    public void deleteAnnouncement(TeamsNumberIdentifier id, SecuritySession session) throws BaseTeamsException {
        log.trace(">>deleteAnnouncement()");
        // Only the identifier and session are sent, so the announcement is located by id on the
        // remote side.
        Object params[] = {id, session};
        super.executeEjbMethod("deleteAnnouncement", params);
        log.trace("<<deleteAnnouncement()");
    }
    
    public void updateAnnouncement(Announcement announcement, SecuritySession session) throws BaseTeamsException {
        log.trace(">>updateAnnouncement()");
        Object params[] = {announcement, session};
        super.executeEjbMethod("updateAnnouncement", params);
        log.trace("<<updateAnnouncement()");
    }
    
    public String retrieveAdministratorEmailAddress() throws BaseTeamsException {
        log.trace(">>retrieveAdministratorEmailAddress()");
        // No session is passed, so these lookups do not depend on the caller's security context.
        Object params[] = {};
        String ret = (String) super.executeEjbMethod("retrieveAdministratorEmailAddress", params);
        log.trace("<<retrieveAdministratorEmailAddress()");
        return ret;
    }
    
    public String retrieveBaseServerUrl() throws BaseTeamsException {
        log.trace(">>retrieveBaseServerUrl()");
        Object params[] = {};
        String ret = (String) super.executeEjbMethod("retrieveBaseServerUrl", params);
        log.trace("<<retrieveBaseServerUrl()");
        return ret;
    }
    
    public PasswordRules retrievePasswordRules() throws BaseTeamsException {
        log.trace(">>retrievePasswordRules()");
        Object params[] = {};
        PasswordRules ret = (PasswordRules) super.executeEjbMethod("retrievePasswordRules", params);
        log.trace("<<retrievePasswordRules()");
        return ret;
    }
    
    public PasswordRules retrievePasswordRulesForUserPartition(String userPartitionName) throws BaseTeamsException {
        log.trace(">>retrievePasswordRulesForUserPartition()");
        // The partition name is the only argument and is sent as-is. A null name is forwarded
        // without any check on this side.
        Object params[] = {userPartitionName};
        PasswordRules ret = (PasswordRules) super.executeEjbMethod("retrievePasswordRulesForUserPartition", params);
        log.trace("<<retrievePasswordRulesForUserPartition()");
        return ret;
    }
    
    
    /********************** management of supported locales, etc ********************************************************************/
    
    
    
    public LocaleBundle getLoginLocaleBundleForLocale(String localeString) throws BaseTeamsException {
        log.trace(">>getLoginLocaleBundleForLocale()");
        // Resolved locally through SystemServiceUtil with no remote call and no session, so it can
        // run before a user has logged in.
        LocaleBundle ret = SystemServiceUtil.getLoginLocaleBundleForLocale(localeString);
        log.trace("<<getLoginLocaleBundleForLocale()");
        return ret;
    }
    
    public Map<String, String> getLocaleDisplayNameToTokenMap() throws BaseTeamsException {
        log.trace(">>getLocaleDisplayNameToTokenMap()");
        // Also computed locally; the map pairs locale display names with their tokens, as the
        // method name shows.
        Map<String, String> ret = SystemServiceUtil.getLocaleDisplayNameToTokenMap();
        log.trace("<<getLocaleDisplayNameToTokenMap()");
        return ret;
    }
    
    public LocaleBundle getLocaleBundleForUser(SecuritySession session) throws BaseTeamsException {
        log.trace(">>getLocaleBundleForUser()");
        Object params[] = {session};
        // Unlike the login and English bundles, the user's bundle goes through the remote call
        // because it depends on the session.
        LocaleBundle ret = (LocaleBundle) super.executeEjbMethod("getLocaleBundleForUser", params);
        log.trace("<<getLocaleBundleForUser()");
        return ret;
    }
    
    
    public LocaleBundle getEnglishLocaleBundle() throws BaseTeamsException {
        log.trace(">>getEnglishLocaleBundle()");
        // Built locally from two fixed constants, the English locale and the application locale
        // file, so no argument selects the language.
        LocaleBundle ret = SystemServiceUtil.getLocaleBundle(SystemServiceConstants.ENGLISH_LOCALE, SystemServiceConstants.APPLICATION_LOCALE_FILE);
        log.trace("<<getEnglishLocaleBundle()");
        return ret;
    }
    
    
    public void clearSystemCaches(SecuritySession session) throws BaseTeamsException {
        log.trace(">>clearSystemCaches()");
        // The session is the only argument; which caches are cleared is decided entirely by the
        // remote method.
        Object args[] = {session};
        super.executeEjbMethod("clearSystemCaches", args);
        log.trace("<<clearSystemCaches()");
    }
    
    
    public Map<String, String> retrieveSystemDetails(boolean refresh) throws BaseTeamsException {
        log.debug(">>retrieveSystemDetails");
        // The primitive refresh is autoboxed to Boolean so it can sit in the Object array.
        Object[] args = {refresh};
        Map<String, String> mapOfSystemProperties = (Map<String, String>) super.executeEjbMethod("retrieveSystemDetails", args);
        log.debug("<<retrieveSystemDetails");
        return mapOfSystemProperties;
    }
    
    public boolean retrieveIsUnicodeDatabase() throws BaseTeamsException {
        log.trace(">>retrieveIsUnicodeDatabase()");
        Object[] args = {};
        Boolean isUnicodeDatabase = (Boolean) super.executeEjbMethod("retrieveIsUnicodeDatabase", args);
        log.trace("<<retrieveIsUnicodeDatabase()");
        // Auto-unboxing the Boolean into the primitive return type throws NullPointerException if
        // the remote call returns null.
        return isUnicodeDatabase;
    }
    
    
    public TeamsNumberIdentifier addSystemSettingConfigurationGroup(SystemSettingConfigurationGroup systemSettingConfigurationGroup, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>addSystemSettingConfigurationGroup");
        Object[] params = {systemSettingConfigurationGroup, session};
        // The returned identifier is whatever the remote side assigns to the new group; nothing is
        // copied back into the argument object here.
        TeamsNumberIdentifier teamsNumberIdentifier = (TeamsNumberIdentifier)super.executeEjbMethod("addSystemSettingConfigurationGroup", params);
        log.debug("<<<addSystemSettingConfigurationGroup");
        return teamsNumberIdentifier;
        
    } 
    
    public void updateSystemSettingConfigurationGroup(SystemSettingConfigurationGroup systemSettingConfigurationGroup, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>updateSystemSettingConfigurationGroup");
        Object[] params = {systemSettingConfigurationGroup, session};
        super.executeEjbMethod("updateSystemSettingConfigurationGroup", params);
        log.debug("<<<updateSystemSettingConfigurationGroup");
    }
    
    public List<SystemSettingConfigurationGroup> retrieveAllSystemSettingConfigurationGroups(SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveAllSystemSettingConfigurationGroups");
        Object[] params = {session};
        // Unchecked cast of the returned Object to a list of groups, with no check of the element
        // types.
        List<SystemSettingConfigurationGroup> groupsList = (List<SystemSettingConfigurationGroup>)super.executeEjbMethod("retrieveAllSystemSettingConfigurationGroups",params);
        log.debug("<<<retrieveAllSystemSettingConfigurationGroups");
        return groupsList;
    } 
    
    public SystemSettingConfigurationGroup retrieveSystemSettingConfigurationGroupById(TeamsNumberIdentifier groupId, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveSystemSettingConfigurationGroupById");
        Object[] params = {groupId, session};
        // The variable is named groupsList but holds a single group looked up by id.
        SystemSettingConfigurationGroup groupsList = (SystemSettingConfigurationGroup)super.executeEjbMethod("retrieveSystemSettingConfigurationGroupById", params);
        log.debug("<<<retrieveSystemSettingConfigurationGroupById");
        return groupsList;
    } 
    
    public TeamsNumberIdentifier addSystemSettingComponent(SystemSettingComponent systemSettingComponent, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>addSystemSettingComponent");
        Object[] params = {systemSettingComponent, session};
        // Returns the identifier produced remotely for the new component, mirroring
        // addSystemSettingConfigurationGroup.
        TeamsNumberIdentifier teamsNumberIdentifier = (TeamsNumberIdentifier)super.executeEjbMethod("addSystemSettingComponent", params);
        log.debug("<<<addSystemSettingComponent");
        return teamsNumberIdentifier;
        
    } 
    
    public void deleteSystemSetting(TeamsNumberIdentifier componentId,List<SystemConfigurationData> systemConfigurationDataList,SecuritySession session) throws BaseTeamsException {
        log.trace(">>>deleteSystemSetting");
        // Three arguments are sent: the component id, the list of setting data to delete, and the
        // session, in that order.
        Object[] params = {componentId,systemConfigurationDataList,session};
        super.executeEjbMethod("deleteSystemSetting", params);
        log.trace("<<<deleteSystemSetting");
    } 
    
    public void updateSystemSettingComponent(SystemSettingComponent systemSettingComponent, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>updateSystemSettingComponent");
        Object[] params = {systemSettingComponent, session};
        super.executeEjbMethod("updateSystemSettingComponent", params);
        log.debug("<<<updateSystemSettingComponent");
        
    } 
    
    
    public  List<SystemSettingComponent> retrieveSystemSettingComponentsByGroupId(TeamsNumberIdentifier groupId, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveSystemSettingComponentsbyGroupId");
        Object[] params = {groupId, session};
        // The string passed uses a lowercase "by", unlike this method's own name. executeEjbMethod
        // receives the string, not the Java method name.
        List<SystemSettingComponent> componentKeytoEntriesMapList = (List<SystemSettingComponent>)super.executeEjbMethod("retrieveSystemSettingComponentsbyGroupId", params);
        log.debug("<<<retrieveSystemSettingComponentsbyGroupId");
        return componentKeytoEntriesMapList;
    } 
    
    /**
     * Looks up a single component by its identifier and casts the result.
     */
    public SystemSettingComponent retrieveSystemSettingsComponentById(TeamsNumberIdentifier componentId, SecuritySession session) throws BaseTeamsException {
        log.debug(">>>retrieveSystemSettingsComponentById");
        Object[] params = {componentId, session};
        SystemSettingComponent systemSettingComponent = (SystemSettingComponent)super.executeEjbMethod("retrieveSystemSettingsComponentById", params);
        log.debug("<<<retrieveSystemSettingsComponentById");
        return systemSettingComponent;
        
    } 
    
    public void deleteSystemSettingsComponentById(TeamsNumberIdentifier componentId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>>deleteSystemSettingsComponentById");
        Object[] params = {componentId, session};
        // Deletes by component identifier only; this facade does not touch any settings or groups
        // linked to it.
        super.executeEjbMethod("deleteSystemSettingsComponentById", params);
        log.trace("<<<deleteSystemSettingsComponentById");
    } 
    
     public void deleteSystemSettingsComponentGroupById(TeamsNumberIdentifier GroupId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>>deleteSystemSettingsComponentGroupById");
        // The capitalised parameter GroupId is an ordinary local name here and is forwarded as the
        // first argument.
        Object[] params = {GroupId, session};
        super.executeEjbMethod("deleteSystemSettingsComponentGroupById", params);
        log.trace("<<<deleteSystemSettingsComponentGroupById");
    } 
    
    public SystemSettingsSearchResult searchSystemSettings(String searchString, SecuritySession session) throws BaseTeamsException {
        log.trace(">>>searchSystemSettings");
        Object[] params = {searchString, session};
        // Forwards the raw search string; any matching rules live on the remote side.
        SystemSettingsSearchResult systemSettingsSearchResult = (SystemSettingsSearchResult)super.executeEjbMethod("searchSystemSettings", params);        
        log.trace("<<<searchSystemSettings");        
        return systemSettingsSearchResult;
    }

    public void lockOTMMServer(SecuritySession session) throws BaseTeamsException {
        log.trace(">>lockOTMMServer");
        Object[] params = {session};
        // lockOTMMServer and unLockOTMMServer are separate remote calls. isOTMMServerLocked reads
        // the resulting state.
        super.executeEjbMethod("lockOTMMServer", params);
        log.trace("<<lockOTMMServer");
    }

    public void unLockOTMMServer(SecuritySession session) throws BaseTeamsException {
        log.trace(">>unLockOTMMServer");
        Object[] params = {session};
        super.executeEjbMethod("unLockOTMMServer", params);
        log.trace("<<unLockOTMMServer");
    }
    
    public boolean isOTMMServerLocked(SecuritySession session) throws BaseTeamsException {
        log.trace(">>isOTMMServerLocked");
        Object[] params = {session};
        // Casting to Boolean and assigning to a primitive unboxes the value, so a null result
        // throws NullPointerException.
        boolean isServerLocked = (Boolean)super.executeEjbMethod("isOTMMServerLocked", params);
        log.trace("<<isOTMMServerLocked");
        return isServerLocked;
    }
    
    public boolean isOTMMServerDeployedAsContainer(SecuritySession session) throws BaseTeamsException {
        log.trace(">>isOTMMServerDeployedAsContainer");
        Object[] params = {session};
        // Same unboxing as above, with the answer coming from the remote call and the session.
        boolean isServerDeployedAsContainer = (Boolean)super.executeEjbMethod("isOTMMServerDeployedAsContainer", params);
        log.trace("<<isOTMMServerDeployedAsContainer");
        return isServerDeployedAsContainer;
    }
    
    public Boolean isOTMMServerOTManaged(SecuritySession session) throws BaseTeamsException {
        log.trace(">>isOTMMServerOTManaged");
        Object[] params = {session};
        // The Boolean result is unboxed into a primitive and then reboxed on return. The local
        // reuses the name isServerDeployedAsContainer but holds the answer to the OT-managed
        // query.
        boolean isServerDeployedAsContainer = (Boolean)super.executeEjbMethod("isOTMMServerOTManaged", params);
        log.trace("<<isOTMMServerOTManaged");
        return isServerDeployedAsContainer;
    }
}
