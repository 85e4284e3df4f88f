/*
 * Gives callers one shared entry point for user preference operations. Each public method packs
 * its arguments into an Object array, in the same order as its own parameters. It hands that array
 * and a method-name constant to the inherited executeEjbMethod, then casts the result to its
 * declared return type. The constructor is private and the single instance is built during class
 * initialisation, so getInstance always returns that same object. No state other than the logger
 * and that instance is kept here.
 */
package com.eldanex.preference.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.preference.UserPreferenceTemplate;
import com.eldanex.preference.interfaces.UserPreferenceService;
import com.eldanex.preference.interfaces.UserPreferenceServiceLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.TeamsUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserPreferenceServices extends BaseServices {

    private static final Log log = LogFactory.getLog(UserPreferenceServices.class);

    /**
     * Private so that no object other than _instance can be made; both interface types are handed
     * on to the BaseServices constructor.
     */
    private UserPreferenceServices() {
        super(UserPreferenceServiceLocal.class, UserPreferenceService.class);
    }
    /**
     * Each string is passed as the method name to executeEjbMethod, so editing one changes which
     * operation a call asks for, and the compiler checks nothing about it.
     */
    public static final String RETRIEVE_PREF_TEMPLATES = "retrievePreferenceTemplates";
    public static final String CREATE_PREF_TEMPLATE = "createPreferenceTemplate";
    public static final String DOES_PREF_TEMPLATE_EXIST = "doesPreferenceTemplateExist";
    public static final String RETRIEVE_USERS_WITH_PREFS = "retrieveUsersWithSavedPreferences";
    public static final String RETRIEVE_PREF_TEMPLATE_NAMES = "retrievePreferenceTemplateNames";
    public static final String RETRIEVE_EUSER_PREFERENCE = "retrieveUserPreference";
    public static final String UPDATE_USER_PREFERENCE = "updateUserPreference";
    
    /**
     * Created eagerly when the class is initialised, before getInstance can run, so sharing it
     * needs no locking.
     */
    static final UserPreferenceServices _instance = new UserPreferenceServices();

    public static final UserPreferenceServices getInstance() {
        return _instance;
    }

    
    /**
     * Each method logs entry and exit at debug level around the call; an exception from
     * executeEjbMethod propagates and skips the exit message.
     */
    public UserPreferenceTemplate[] retrievePreferenceTemplates(SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>retrievePreferenceTemplates");
        Object[] params = {pSecuritySession};
        UserPreferenceTemplate[] prefs = (UserPreferenceTemplate[]) super.executeEjbMethod(RETRIEVE_PREF_TEMPLATES, params);
        log.debug("<<<retrievePreferenceTemplates");
        return prefs;
    }

    
    public void createPreferenceTemplate(UserPreferenceTemplate pUserPreferenceTemplate, boolean pUserReplace, SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>createPreferenceTemplate");
        // The flag is boxed because an Object array cannot hold a primitive; template, flag and
        // session keep the parameter order.
        Object[] params = {pUserPreferenceTemplate, new Boolean(pUserReplace), pSecuritySession};
        super.executeEjbMethod(CREATE_PREF_TEMPLATE, params);
        log.debug("<<<createPreferenceTemplate");
    }

    
    public boolean doesPreferenceTemplateExist(String pTemplateName, SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>doesPreferenceTemplateExist");
        Object[] params = {pTemplateName, pSecuritySession};
        // The result is unboxed on return, so a null from executeEjbMethod throws
        // NullPointerException here rather than reading as false.
        Boolean exists = (Boolean) super.executeEjbMethod(DOES_PREF_TEMPLATE_EXIST, params);
        log.debug("<<<doesPreferenceTemplateExist");
        return exists;
    }

    
    public TeamsUser[] retrieveUsersWithSavedPreferences(SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>doesPreferenceTemplateExist");
        Object[] params = {pSecuritySession};
        TeamsUser[] users = (TeamsUser[]) super.executeEjbMethod(RETRIEVE_USERS_WITH_PREFS, params);
        log.debug("<<<doesPreferenceTemplateExist");
        return users;
    }

    
    public String[] retrievePreferenceTemplateNames(SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>retrievePreferenceTemplates");
        Object[] params = {pSecuritySession};
        String[] names = (String[]) super.executeEjbMethod(RETRIEVE_PREF_TEMPLATE_NAMES, params);
        log.debug("<<<retrievePreferenceTemplates");
        return names;
    }
    
    public byte[] retrieveUserPreference(String sUserId,String sSectionId,SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>RetrieveUserPreference");
        // User id, section id and session go in that order; the preferences come back as raw bytes
        // that this class never interprets.
        Object[] params = {sUserId,sSectionId,pSecuritySession};
        byte[] data = (byte[]) super.executeEjbMethod(RETRIEVE_EUSER_PREFERENCE, params);
        log.debug("<<<RetrieveUserPreference");
        return data;
    }

    
    public void updateUserPreference(String sUserId,String sSectionId,byte[] pUserPrefs,SecuritySession pSecuritySession) throws BaseTeamsException {
        log.debug(">>>UpdateUserPreference");
        // pUserPrefs is placed in the array as given, and whatever executeEjbMethod returns is
        // ignored since the method is void.
        Object[] params = {sUserId,sSectionId,pUserPrefs,pSecuritySession};
        super.executeEjbMethod(UPDATE_USER_PREFERENCE, params);
        log.debug("<<<UpdateUserPreference");
    }
}
