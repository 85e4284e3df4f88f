/*
 * Lists the token strings for admin features as constants, used to build FETs or to check
 * restrictions against them. Most follow the pattern FET builds from its parts,
 * TARGET(targetDetails):ACTION, which generateToken upper-cases, so they line up with FETs made
 * from components.
 */
package com.eldanex.admin.security;

public interface TokenConstants {

    public static final String NONE = "NONE";

    public static final String METADATA_CONFIGURE = "METADATA:CONFIGURE";
    public static final String CUSTOM_TABLES_CONFIGURE = "CUSTOM_TABLES:CONFIGURE";
    public static final String METADATA_LOCALE_CONFIGURE = "METADATA_LOCALE:CONFIGURE";
    public static final String ANALYTICS_CONFIGURE = "ANALYTICS:CONFIGURE";
    public static final String USER_MANAGE = "USER:MANAGE";
    /**
     * Example of the full pattern: new FET("VIEW", "USER", null, "ACTIVE_USERS") appends USER,
     * then (ACTIVE_USERS), then :VIEW, giving exactly this string.
     */
    public static final String USER_ACTIVE_USERS_VIEW = "USER(ACTIVE_USERS):VIEW";
    public static final String UTILITIES_RECYCLE_BIN_VIEW = "UTILITIES(RECYCLE_BIN):VIEW";
    public static final String UTILITIES_RECYCLE_BIN_RECOVER = "UTILITIES(RECYCLE_BIN):RECOVER";
    public static final String UTILITIES_RECYCLE_BIN_PURGE = "UTILITIES(RECYCLE_BIN):PURGE";
    public static final String UTILITIES_RELEASE_LOCKS_VIEW = "UTILITIES(RELEASE_LOCKS):VIEW";
    public static final String UTILITIES_RELEASE_LOCKS_ALL = "UTILITIES(RELEASE_LOCKS):ALL";
    public static final String UTILITIES_CLEAR_CACHES_VIEW = "UTILITIES(CLEAR_CACHES):VIEW";
    /**
     * The action part may itself contain underscores; only the colon and the parentheses separate
     * the parts.
     */
    public static final String UTILITIES_RECYCLE_BIN_PURGE_RECOVER_ALL = "UTILITIES(RECYCLE_BIN):PURGE_RECOVER_ALL";
    public static final String UTILITIES_ASSET_IMPORTER_MANAGE = "UTILITIES(ASSET_IMPORTER):MANAGE";
    public static final String UTILITIES_REGENERATE_VIDEO_PROXIES_VIEW = "UTILITIES(REGENERATE_VIDEO_PROXIES):VIEW";
    public static final String UTILITIES_SCHEDULE_SMART_COMPOSE_MANAGE = "UTILITIES(SCHEDULE_SMART_COMPOSE):MANAGE";
    public static final String UTILITIES_SCHEDULE_COLOR_ANALYSIS_MANAGE = "UTILITIES(SCHEDULE_COLOR_ANALYSIS):MANAGE";
    public static final String PROPERTY_TEMPLATES_EDIT = "PROPERTY_TEMPLATES:EDIT";
    public static final String PROPERTY_TEMPLATES_CREATE = "PROPERTY_TEMPLATES:CREATE";
    public static final String PROPERTY_TEMPLATES_VIEW = "PROPERTY_TEMPLATES:VIEW";
    public static final String CATEGORIES_MANAGE = "CATEGORIES:MANAGE";
    /**
     * The constant name and its value differ (FOLDERTYPE versus FOLDER_TYPES); only the value goes
     * into the token, so use this constant rather than retyping the name.
     */
    public static final String FOLDERTYPE_MANAGE = "FOLDER_TYPES:MANAGE";
    public static final String ROLE_MANAGE = "ROLE:MANAGE";
    public static final String THESAURUS_LOADER = "THESAURUS_LOADER:MANAGE";
    public static final String ADMIN_APP_LOGIN = "ADMIN_APP:LOGIN";
    public static final String PREFERENCES_VIEW = "PREFERENCES:VIEW";
    /**
     * Uses a dot, not a colon, so the component constructor yields it only when the whole string
     * is passed as the target.
     */
    public static final String SYSTEM_SETTINGS_ALL = "SYSTEM_SETTINGS.ALL";
    /**
     * Has neither a colon nor parentheses, so as a component FET it comes from the target alone,
     * with no action.
     */
    public static final String YOUTUBE_CONFIGURATION = "YOUTUBE_CONFIGURATION";
    public static final String BRANDS_MANAGE = "BRANDS:MANAGE";
    public static final String ANALYTICS_MANAGE = "ANALYTICS:MANAGE";
    public static final String BUSINESS_UNITS_MANAGE ="BUSINESS_UNITS:MANAGE";
    public static final String COLLABORATION_MANAGE ="COLLABORATION:MANAGE";
    public static final String MANAGE_TRANSFORMERS = "MANAGE_TRANSFORMERS";
    public static final String INTERVALPROFILE_MANAGE = "INTERVAL_PROFILES:MANAGE";
    /**
     * Dot-separated, like SYSTEM_SETTINGS_ALL.
     */
    public static final String MEDIAANALYSIS_VIEW = "MEDIAANALYSIS.VIEW";
    public static final String MANAGE_ENVIRONMENT = "MANAGE_ENVIRONMENT";
    public static final String MANAGE_SCHEDULE_DELIVERY = "MANAGE_SCHEDULE_DELIVERY";
    public static final String ACTIVITIES_ACTIVITY_ACTIONS_MANAGE = "ACTIVITIES(ACTIVITY_ACTIONS):MANAGE";
    public static final String SYSTEMS_INTEGRATION = "SYSTEMS_INTEGRATION";
    public static final String REPORTS_VIEW = "REPORTS:VIEW";
    public static final String REPORTS_MANAGE = "REPORTS:MANAGE";
    public static final String ANNOUNCEMENTS_MANAGE = "ANNOUNCEMENTS:MANAGE";
    public static final String SEARCH_CONFIGURATIONS_MANAGE = "SEARCH_CONFIGURATIONS:MANAGE";
    public static final String WATERMARK_MANAGE = "WATERMARK:MANAGE";
    /**
     * The value reads ASSET_USAGE_TYPES although the constant name says USE_TYPE; matching uses
     * the value.
     */
    public static final String ASSET_USE_TYPE_MANAGE = "ASSET_USAGE_TYPES:MANAGE";
    public static final String INTEGRATION_SERVICES_MANAGE = "INTEGRATION_SERVICES:MANAGE";
    public static final String ACTIVITIES_SCHEDULE = "ACTIVITIES:SCHEDULE";

}
