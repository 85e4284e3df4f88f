/*
 * Holds shared string names for cache messaging topics, cache categories, cache keys and
 * cache-clearing message types. Only the two topic names are computed: a static initializer joins
 * either the local or the remote JNDI messaging prefix from JNDIConstants to a fixed path. Every
 * other member is a static final String set from a literal, so it is a compile-time constant whose
 * text is copied into the classes that use it, and changing a value needs those classes
 * recompiled. The topic fields are not final, so their values are read from this class at run
 * time.
 */
package com.eldanex.cache;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.ejb.JNDIConstants;

/**
 * Final and holding only static members, so it is always used through the class name; with no
 * constructor declared, Java still supplies a default public one.
 */
public final class CacheConstants
{
    /* Cache topic */
    public static String CACHE_TOPIC_SERVER;
    /**
     * Assigned only in the static block below, together with CACHE_TOPIC_SERVER, from the same
     * branch.
     */
    public static String CACHE_TOPIC_CLIENTS;

    static
    {
        // The local or remote choice is read once, at class initialization. Changing
        // USE_LOCAL_ELDANEX_INTERFACES afterwards does not move these topics.
        if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES)
        {
            // The local branch puts a slash between prefix and path: a prefix P gives P +
            // "/jms/TEAMS/cache" for the server topic and P + "/jms/TEAMS/web" for clients.
            CACHE_TOPIC_SERVER = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/TEAMS/cache";
            CACHE_TOPIC_CLIENTS = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/TEAMS/web";
        }
        else
        {
            // The remote branch adds no separator, so any slash before "jms/" has to come from the
            // remote prefix itself; trim leaves these literals as they are since they have no
            // leading or trailing whitespace.
            CACHE_TOPIC_SERVER = JNDIConstants.MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX + "jms/TEAMS/cache".trim();
            CACHE_TOPIC_CLIENTS = JNDIConstants.MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX + "jms/TEAMS/web".trim();
        }
    }

    /* Cache Categories */
    public final static String CACHE_CATEGORY_METADATA_INFO = "METADATA_INFO";
    public final static String CACHE_CATEGORY_CONTENT_INFO = "CONTENT_INFO";
    public final static String CACHE_CATEGORY_LINK_INFO = "LINK_INFO";
    public final static String CACHE_CATEGORY_CONNECTION_INFO = "CONNECTION_INFO";
    public final static String CACHE_CATEGORY_SEARCH = "SEARCH";

    public final static String CACHE_CATEGORY_ROLE = "ROLE";
    public final static String CACHE_CATEGORY_SECURITY_POLICY_ADMINISTRATOR = "SECURITY_POLICY_ADMINISTRATOR";
    public final static String CACHE_CATEGORY_USER_GROUP_ADMINISTRATOR = "USER_GROUP_ADMINISTRATOR";
    public final static String CACHE_CATEGORY_PREFERENCES = "PREFERENCES";
    public final static String CACHE_CATEGORY_TRANSFORMER_INFO = "TRANSFORMER_INFO";
    public final static String CACHE_CATEGORY_EVENT_INFO = "EVENT_INFO";
    public final static String CACHE_CATEGORY_SECURITY_INFO = "SECURITY_INFO";
    /**
     * Unlike its neighbours this value is lower case and dotted, so it cannot be inferred from the
     * constant's name.
     */
    public final static String CACHE_CATEGORY_UX_CLIENT_TEMPLATES_INFO = "client.templates";
    public final static String CACHE_CATEGORY_GENERAL_INFO = "GENERAL_INFO";
    public final static String CACHE_CATEGORY_USER_PREFERENCE_DATA = "USER_PREFERENCE_DATA";
    public final static String CACHE_CATEGORY_JOB_INFO = "JOB_INFO";
    public final static String CACHE_CATEGORY_TASK_INFO = "TASK_INFO";
    public final static String CACHE_CATEGORY_ACTIVITY_INFO = "ACTIVITY_INFO";
    public final static String CACHE_CATEGORY_COLLABORATIVE_JOB = "COLLABORATIVE_JOB";
    public final static String CACHE_CATEGORY_COLLABORATION_INFO = "COLLABORATION_INFO";
    public final static String CACHE_CATEGORY_USAGE_INFO = "USAGE_INFO";
    public final static String CACHE_CATEGORY_SERVICE_INFO = "SERVICE_INFO";
    public final static String CACHE_CATEGORY_COLLECTION = "COLLECTION";
    /**
     * Here and on the next line the value differs from the constant name: CACHE_CATEGORY_TERMS
     * holds "ALL_TERMS_IN_DATABASE" and CACHE_CATEGORY_SECURITY_POLICIES holds
     * "ALL_SECURITY_POLICIES_IN_DATABASE".
     */
    public final static String CACHE_CATEGORY_TERMS = "ALL_TERMS_IN_DATABASE";
    public final static String CACHE_CATEGORY_SECURITY_POLICIES = "ALL_SECURITY_POLICIES_IN_DATABASE";
    public final static String CACHE_CATEGORY_DOMAIN_VALUES = "DOMAIN_VALUES";
    public final static String CACHE_CATEGORY_EXPORT_TEMPLATES = "EXPORT_TEMPLATES";
    public final static String CACHE_CATEGORY_PROCESS_RULES = "PROCESS_RULES";
    public final static String CACHE_CATEGORY_JAXB_CONTEXT = "JAXB_CONTEXT";
    public final static String CACHE_CATEGORY_OTDS_USER_PARTITIONS = "OTDS_USER_PARTITIONS";
    public static final String CACHE_CATEGORY_OTDS_ALL_USER_DOMAINS = "ALL_USER_DOMAINS";
    public final static String CACHE_CATEGORY_EMBEDDED_METADATA = "EMBEDDED_METADATA";
    public final static String CACHE_CATEGORY_METADATA_FIELDS = "METADATA_FIELDS";
    public final static String CACHE_CATEGORY_LOCKED_METADATA_FIELDS = "LOCKED_METADATA_FIELDS";
    public static final String CACHE_CATEGORY_NULLABLE_COLUMNS = "NULLABLE_COLUMNS";
    public final static String CACHE_CATEGORY_VANTAGE_TRANSCODE = "VANTAGE_TRANSCODE";
    public final static String CACHE_CATEGORY_IMPORT = "IMPORT";
    /**
     * This and TARGET_PATH sit among the categories but do not carry the CACHE_CATEGORY prefix in
     * their names.
     */
    public final static String CACHE_KEY_VANTAGE_CATEGORIES = "VANTAGE_CATEGORIES";
    public final static String TARGET_PATH = "TARGET_PATH";
    public static final String CACHE_CATEGORY_HIGHTAIL_OAUTH_TOKENS = "HIGHTAIL_OAUTH_TOKENS";
    public final static String CACHE_CATEGORY_SHUTTERSTOCK_OAUTH_TOKENS = "SHUTTERSTOCK_OAUTH_TOKENS";

    /* Message types for clearing the cache */
    public static final String CLEAR_CLIENT_LEGACY_CACHE_MESSAGE_TYPE = "Clear client legacy cache";
    /**
     * The two message types differ only by the inserted word "web", so exact string equality is
     * what separates them.
     */
    public static final String CLEAR_WEB_CLIENT_LEGACY_CACHE_MESSAGE_TYPE = "Clear web client legacy cache";
    public static final String CLEAR_CACHE_OBJECT_ENTRY_KEY = "clearCacheObjectEntry";
    /**
     * The value is the single lower-case letter y, paired by name with
     * CLEAR_CACHE_OBJECT_ENTRY_KEY above.
     */
    public static final String CLEAR_CACHE_OBJECT_ENTRY_VALUE = "y";
    public static final String OTMM_ALL_NODES = "OTMM_ALL_NODES";


    // key to clear the domains cache
    public static final String DOMAINS_CACHE_KEY = "Clear domains cache";

    // key to clear the domain values cache
    public static final String DOMAIN_VALUES_CACHE_KEY = "Clear domain values cache";

    /* Metadata Model Cache */
    public final static String MODEL_MAP_KEY = "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-MODEL_CACHE";
    /**
     * These six keys share the prefix
     * "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-" and differ only in their
     * suffix, e.g. FIELD_MAP_KEY ends in "-FIELD_MAP" and TABLE_MAP_KEY in "-TABLE_MAP".
     */
    public final static String FIELD_MAP_KEY = "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-FIELD_MAP";
    public final static String CATEGORY_MAP_KEY = "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-CATEGORY_MAP";
    public final static String TABLE_MAP_KEY = "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-TABLE_MAP";
    public final static String RESTRICTED_FIELD_MAP_KEY = "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-RESTRICTED_FIELD_MAP";
    public final static String RESTRICTED_KEYWORD_FIELD_MAP_KEY = "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-RESTRICTED_KEYWORD_FIELD_MAP";
    /**
     * Unlike the six keys above, this key has no class-name prefix and its value is just the text
     * after CACHE_KEY_.
     */
    public final static String CACHE_KEY_DATABASE_TABLES_INFO = "DATABASE_TABLES_INFO";

    public final static String CACHE_KEY_USER_PREFERENCES = "USER_PREFERENCES";
    public final static String CACHE_KEY_USER_PREFERENCES_BY_MODEL = "USER_PREFERENCES_BY_MODEL";
    public final static String CACHE_KEY_IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
    public final static String CACHE_KEY_USER_GROUP_TEMPLATES = "USER_GROUP_TEMPLATES";
    public final static String CACHE_KEY_FIELD_CATEGORY_MAP = "METADATA_FIELD_CATEGORY_MAP";
    /**
     * Both metadata map keys use a METADATA_ prefix in their values that their constant names
     * leave out.
     */
    public final static String CACHE_KEY_MODEL_CATEGORY_MAP = "METADATA_MODEL_CATEGORY_MAP";

    /* Cache Keys */
    public static final String BPM_ROUTE_ACTIVE_STEP_CACHE_KEY = "bpm.route.active.step.cache";
    //the key for caching creative review session
    public static final String CREATIVE_REVIEW_CACHE_KEY = "creative.review.server.session.cache";
    //the key for caching all events
    public static final String EVENTS_CACHE_KEY = "events.cache";
    //the key for caching the export message
    public static final String EXPORT_MESSAGE_CACHE_KEY = "export.message.cache";
    //the key for caching sessions for user impersonation.
    public static final String IMPERSONATE_SESSION_CACHE_KEY = "impersonate.session.cache";
    //the key for caching login users
    public static final String LOGIN_USER_CACHE_KEY = "login.user.cache";
    //the key for the base timer cache
    public static final String BASE_TIME_CACHE_KEY = "base.timer.cache";

    // key for an entire category
    public static final String CACHE_CATEGORY_SYSTEM_SETTINGS = "SYSTEM_SETTINGS";
    /**
     * The value drops the _KEY suffix that appears in the constant's name.
     */
    public static final String CACHE_CATEGORY_TIMEZONES_KEY = "TIMEZONES";
    public static final String CACHE_CATEGORY_OTMM_UNIUE_KEY_OFFSET = "UNIQUE_KEY_OFFSET";

    public static final String CACHE_CATEGORY_MEDIA_ANALYSIS_THRESHOLD = "MEDIA_ANALYSIS_THRESHOLD_DEFINTIONS";

    public static final String CACHE_CATEGORY_TRANSFER_SCHEME = "TRANSFER_SCHEME";

    /** The constant for the cache magellan report information */
    public static final String CACHE_CATEGORY_MAGELLAN_REPORT_INFO = "MAGELLAN_REPORT_INFO";

    /** The constant for the cache installation type */
    public static final String CACHE_CATEGORY_INSTALLATION_TYPE       = "INSTALLATION_TYPE";

    public static final String CACHE_CATEGORY_USER_TYPE = "USER_TYPE";

    /**
     * The key to cache getNamedContentAreas mapped to allowed paths
     */
    public static final String NAMED_AREAS_CACHE_KEY =  "GET_NAMED_CONTENT_AREAS_CACHE_MAP_KEY";

    /**
     * Here the value repeats the constant's name exactly, while NAMED_AREAS_CACHE_KEY above has a
     * longer value than its name.
     */
    public static final String ALLOWED_ROOT_PATHS_CACHE_KEY =  "ALLOWED_ROOT_PATHS_CACHE_KEY";

    // cache constant for Locale data
    public static final String CACHE_CATEGORY_LOCALE_I18N = "LOCALE_I18N";
}
