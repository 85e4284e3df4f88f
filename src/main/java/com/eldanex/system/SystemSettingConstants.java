/*
 * Lists string names for features, components and setting keys, grouped as the section comments
 * label them, as public static final String constants with no methods or state. The values are
 * compile-time constants, so the compiler inlines them into each referencing class, and a changed
 * value reaches those classes only when they are recompiled. Most values equal their constant
 * names, but several do not, so code should refer to a setting through the constant rather than by
 * retyping its name.
 */
package com.eldanex.system;

public class SystemSettingConstants {
	
	//Features constants
	
	public static final String JOB = "JOB";
	/**
	 * From JOB through CONTENT each value is identical to its constant name.
	 */
	public static final String CONFIG = "CONFIG";
	public static final String EXPORT="EXPORT";
	public static final String SERVER = "SERVER";
	public static final String COMMON="COMMON";
	public static final String VIDEO="VIDEO";
	public static final String TRANSCODE="TRANSCODE";
	public static final String CLIENT="CLIENT";
	public static final String EVENTS="EVENTS";
	public static final String ASSET="ASSET";
	public static final String IMPORT="IMPORT";
	public static final String IMPORTER="IMPORTER";
	public static final String CONTENT="CONTENT";
	
	/**
	 * Each value in this block, RESTAPI through WEB, again equals its constant name.
	 */
	public static final String RESTAPI = "RESTAPI";
	public static final String TRANSFER_SCHEME= "TRANSFER_SCHEME";
	public static final String ALT_SCHEME= "ALT_SCHEME";
	public static final String HIGHTAIL = "HIGHTAIL";
	public static final String IMAGE = "IMAGE";
	public static final String APPLICATION = "APPLICATION";
	public static final String CONTENT_SHARE = "CONTENT_SHARE";
	public static final String STREAMING ="STREAMING";
	public static final String WOWZA ="WOWZA";
	public static final String DEEPZOOM = "DEEPZOOM";
	public static final String EMAIL_SERVER = "EMAIL_SERVER";
	public static final String SEARCH = "SEARCH";
	public static final String SOLR = "SOLR";
	public static final String OTDS = "OTDS";
	public static final String INTEGRATIONSERVICE = "INTEGRATIONSERVICE";
	public static final String WEB = "WEB";

    public static final String MESSAGE = "MESSAGE";
    
	public static final String DIGITALHUB = "DIGITALHUB";
	//Config Constants 
	public static final String DIGITALHUBURL = "DIGITALHUB_SERVER_URL";
	/**
	 * The value puts INTERNAL_ first, while the constant places INTERNAL after DIGITALHUB, so the
	 * two spellings differ in word order.
	 */
	public static final String DIGITALHUB_INTERNAL_URL = "INTERNAL_DIGITALHUB_SERVER_URL";
	public static final String DIGITALHUB_ENABLED = "DIGITALHUB_ENABLED";
	public static final String ALLOW_PUBLIC_ACCESS = "ALLOW_PUBLIC_ACCESS";
	
	public static final String APP_TEMP_DIR = "APP_TEMP_DIR";
	public static final String NAMED_AREA_NAMES = "NAMED_AREA_NAMES";
	public static final String JOBS_ALLOWED_TO_USERS = "JOBS_ALLOWED_TO_USERS";
	
	
	public static final String IMPORT_WORKING_AREA = "IMPORT_WORKING_AREA";
	
	public static final String DEFAULT_CONTENT_MANAGER_ID = "DEFAULT_CONTENT_MANAGER_ID";
	public static final String DEFAULT_EXPORT_AREA = "DEFAULT_EXPORT_AREA";
	public static final String DEFAULT_IMPORT = "DEFAULT_IMPORT";
	public static final String DEFAULT_CHECKIN = "DEFAULT_CHECKIN";
	public static final String DEFAULT_EXPORT = "DEFAULT_EXPORT";
	public static final String DEFAULT_PUBLISH = "DEFAULT_PUBLISH";
	public static final String DEFAULT_ATTACHCONTENT = "DEFAULT_ATTACHCONTENT";
	public static final String DEFAULT_BULK_EDIT = "DEFAULT_BULK_EDIT";
	public static final String DEFAULT_DOWNLOAD_DELIVERY_TEMPLATE = "DEFAULT_DOWNLOAD_DELIVERY_TEMPLATE";
	public static final String DEFAULT_ASSETS_SYNC_JOB = "DEFAULT_ASSETS_SYNC_JOB";
	public static final String DEFAULT_UPLOAD_ASSETS_JOB = "DEFAULT_UPLOAD_ASSETS_JOB";
	public static final String DEFAULT_DEEP_ZOOM_JOB = "DEFAULT_DEEP_ZOOM_JO";
	public static final String ALLOWED_ROOT_CONTENT_PATHS = "ALLOWED_ROOT_CONTENT_PATHS";
	public static final String DEFAULT_PIM_JOB = "DEFAULT_PIM_JOB";
	
	//Maintenance related constants
	public static final String MAX_RECORDS_PER_CLEANUP_RUN = "MAX_RECORDS_PER_CLEANUP_RUN";  
	/**
	 * The names in this section mention counts, days, hours and intervals, yet each value here is
	 * only a key string; the numbers themselves are not held in this class.
	 */
	public static final String DEFAULT_EXPIRY_TIME_CLEANUP = "DEFAULT_EXPIRY_TIME_CLEANUP";
	public static final String CLEANUP_TIMER_INTERVAL = "CLEANUP_TIMER_INTERVAL";
	public static final String CLEANUP_FILE_AGE_THRESHOLD = "CLEANUP_FILE_AGE_THRESHOLD";
	public static final String JOB_LIST_RECORD_COUNT = "JOB_LIST_RECORD_COUNT";
	public static final String TASK_LIST_RECORD_COUNT = "TASK_LIST_RECORD_COUNT";
	public static final String ASSET_IDS_TO_LOAD_INTO_JOB = "ASSET_IDS_TO_LOAD_INTO_JOB";
	public static final String ASSET_IDS_TO_LOAD_INTO_TASK = "ASSET_IDS_TO_LOAD_INTO_TASK";
	public static final String TARGET_PATH = "TARGET_PATH";
	public static final String JOBS_CLEANUP_DAYS = "JOBS_CLEANUP_DAYS";
	public static final String STUCK_JOBS_ABORT_HOURS = "STUCK_JOBS_ABORT_HOURS";
	public static final String AUTORUN_JOBS = "AUTORUN_JOBS";
	public static final String JOBS_CLEANUP_SCHEDULE_RECURRENCE = "JOBS_CLEANUP_SCHEDULE_RECURRENCE";
	public static final String PAST_DAYS_OFFSET  ="PAST_DAYS_OFFSET";
	public static final String CLEANUP_DOWNLOADABLE_JOBS = "CLEANUP_DOWNLOADABLE_JOBS";
    
    
    
    
	public static final String ADMIN_EMAIL_ADDRESS = "ADMIN_EMAIL_ADDRESS";
	
	//Media analysis related constants
	public static final String MEDIAANALYSIS_COMPONENT = "MEDIAANALYSIS";
	/**
	 * MEDIAANALYSIS_KEY holds "GENERAL", the same string as the GENERAL constant below, so the two
	 * compare equal and either reaches the same key.
	 */
	public static final String MEDIAANALYSIS_KEY = "GENERAL";
	/**
	 * The value ends in _ENABLED, which the constant name leaves out.
	 */
	public static final String MEDIAANALYSIS_THRESHOLD_SEARCH = "THRESHOLD_SEARCH_ENABLED";
	
	//Feature Constants
	public static final String MANAGE_ENVIRONMENT = "MANAGE_ENVIRONMENT";
	public static final String GENERAL = "GENERAL";
	
	//Server Constants
	public static final String LOG_FILES_EXCLUSION_LIST_KEY = "LOG_FILES_EXCLUSION_LIST";
	/**
	 * As with LOG_FILES_EXCLUSION_LIST_KEY above, the _KEY suffix is only in the constant name,
	 * not in the string value.
	 */
	public static final String HTTP_TIME_OUT_KEY= "HTTP_TIME_OUT";
	
	public static final String QDS_SERVER_URL = "QDS_SERVER_URL";
	/**
	 * The value starts with "S-" and contains a hyphen, unlike the underscore-only constant name,
	 * so typing the constant name as a literal would not match it.
	 */
	public static final String S_INTERNAL_QDS_SERVER_URL = "S-INTERNAL_QDS_SERVER_URL";
	public static final String SCHEME_NAME = "SCHEME_NAME";
	public static final String HASH_ALGORITHM = "HASH_ALGORITHM";
	/**
	 * Holds only the key name "SHARED_SECRET", not any secret value.
	 */
	public static final String SHARED_SECRET = "SHARED_SECRET";
	public static final String HASH_QUERY_PARAMETER_PREFIX = "HASH_QUERY_PARAMETER_PREFIX";
	public static final String INCLUDE_CLIENT_IP_ADDR_IN_HASH = "INCLUDE_CLIENT_IP_ADDR_IN_HASH";
	public static final String CUSTOM_PARAMETERS = "CUSTOM_PARAMETERS";
	public static final String URL_EXPIRY_TIME = "URL_EXPIRY_TIME";
	
	//report settings 
	public static final String REPORT = "REPORT";
	
	/**
	 * From here to the end of the class, each value equals its constant name except
	 * OTDS_SUBROOT_SYNC and CUSTOM_PORTAL_URL.
	 */
	public static final String REPORT_STATS_SCHEDULE_RECURRENCE = "REPORT_STATS_SCHEDULE_RECURRENCE";
	
	public static final String DEFAULT_USER_TYPE_ID = "DEFAULT_USER_TYPE_ID";

	//OTDS variables
	public static final String OTDS_BASE_URL = "OTDS_BASE_URL";
	
	public static final String INTERNAL_OTDS_BASE_URL = "INTERNAL_OTDS_BASE_URL";
	
	/**
	 * OTDS_SUBROOT_SYNC holds "SYNCHRONIZATION", a value that shares no wording with the constant
	 * name.
	 */
	public static final String OTDS_SUBROOT_SYNC = "SYNCHRONIZATION";
	
	public static final String CUSTOM_PORTAL= "CUSTOM_PORTAL";

	/**
	 * The value adds BASE_ between PORTAL and URL, which the constant name omits.
	 */
	public static final String CUSTOM_PORTAL_URL ="CUSTOM_PORTAL_BASE_URL";
	
	public static final String DEFAULT_ANNOUNCEMENTS_COLOR  ="DEFAULT_ANNOUNCEMENTS_COLOR" ;
	
	public static final String CAPTURE_INTERNAL_USER_EVENTS="CAPTURE_INTERNAL_USER_EVENTS";

	public static final String DEFAULT_SHUTTERSTOCK_IMPORT_JOB  ="DEFAULT_SHUTTERSTOCK_IMPORT_JOB";
	
	/**
	 * This is a separate key from URL_EXPIRY_TIME above; the two strings differ, so each names its
	 * own setting.
	 */
	public static final String CONTENT_SIGNED_URL_EXPIRY_TIME = "CONTENT_SIGNED_URL_EXPIRY_TIME";
	
	public static final String SCAN="SCAN";
	public static final String SCAN_ENABLED = "SCAN_ENABLED";
	
	public static final String PIM_SERVICE_ENABLED="PIM_SERVICE_ENABLED";
	
	public static final String FIELD_ID_PIM_PRODUCTS = "FIELD_ID_PIM_PRODUCTS";
	
	// Adaptive Media
	public static final String ADAPTIVE_MEDIA="ADAPTIVE_MEDIA";
	public static final String ADAPTIVE_MEDIA_PROFILES ="ADAPTIVE_MEDIA_PROFILES";
    public static final String ADAPTIVE_MEDIA_SUPPORTED_CONTENT_TYPES="ADAPTIVE_MEDIA_SUPPORTED_CONTENT_TYPES";
	
	/**
	 * Like every other member here, this is only the key name; the attribute list it names is not
	 * held in this class.
	 */
	public static final String RESTRICTED_USER_ATTRIBUTES = "RESTRICTED_USER_ATTRIBUTES";
	
}
