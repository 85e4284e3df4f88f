/*
 * Declares the string keys that name required functions, grouped under comment headings by feature
 * area such as searching, sets, export, import, administration, workflow and personalization.
 * Fields of an interface are implicitly public, static and final, so each key is a compile-time
 * constant that any class can read as RFTNames.X, or by its bare name if it implements the
 * interface. Each value is the same text as its own identifier, and identifiers in one type must
 * differ, so no two keys share a value and a key can be recovered from its name alone. The type
 * holds no state and no methods, so there is no order of calls to respect.
 */
package com.eldanex.common;

/**
 * Constants for required functions in AMS.
 * 
 */
public interface RFTNames {

	///////////////////////////////////////////////////////
	// Searching Constants
	///////////////////////////////////////////////////////
	public static String SEARCH_GENERAL = "SEARCH_GENERAL";
	/**
	 * Distinct literals never compare equal, so a check for SEARCH_FORM never passes for
	 * SEARCH_GENERAL or any other search key; grouping under the heading has no effect on the
	 * values.
	 */
	public static String SEARCH_FORM = "SEARCH_FORM";
	public static String SEARCH_CUSTOM = "SEARCH_CUSTOM"; // For any custom portlets
	public static String SEARCH_BROWSE = "SEARCH_BROWSE"; // For any custom portlets
	public static String SEARCH_EXPERT = "SEARCH_EXPERT";
	public static String SEARCH_FEDERATED = "SEARCH_FEDERATED"; // For
																															// federated
																															// search
																															// portlets
	public static String SEARCH_SAVED_LIST = "SEARCH_SAVED_LIST"; // To list saved
																																// searches
	public static String SEARCH_SAVED_EXECUTE = "SEARCH_SAVED_EXECUTE"; // To execute
																																			// saved
																																			// searches
	public static String SEARCH_SAVED_DELETE = "SEARCH_SAVED_DELETE"; // To delete
																																		// saved
																																		// searches.
	public static String SEARCH_SAVED_EDIT = "SEARCH_SAVED_EDIT"; // To edit saved
																																// searches.
	
	

	///////////////////////////////////////////////////////
	// Sets constants
	///////////////////////////////////////////////////////
	public static String SET_VIEW = "SET_VIEW";
	/**
	 * SET_EDIT is a leading substring of SET_EDIT_PERMISSION, so keys must be compared as whole
	 * strings; a startsWith test on "SET_EDIT" would accept both.
	 */
	public static String SET_EDIT = "SET_EDIT";
	public static String SET_DELETE = "SET_DELETE";
	public static String SET_EXPORT = "SET_EXPORT";
	public static String SET_LIST = "SET_LIST";
	/**
	 * SET_ELEMENT_EDIT and SET_EDIT are separate strings, so holding one key is never equal to
	 * holding the other; the same holds for SET_ELEMENT_DELETE and SET_DELETE.
	 */
	public static String SET_ELEMENT_EDIT = "SET_ELEMENT_EDIT";
	public static String SET_ELEMENT_DELETE = "SET_ELEMENT_DELETE";
	

	///////////////////////////////////////////////////////
	// PDL Constants
	///////////////////////////////////////////////////////
	public static String PDL_INTERACTIVE = "PDL_INTERACTIVE";
	/**
	 * As with the set keys, PDL_EDIT is a prefix of PDL_EDIT_PERMISSION, and only exact comparison
	 * keeps the two apart.
	 */
	public static String PDL_EDIT = "PDL_EDIT";
	public static String PDL_VIEW = "PDL_VIEW";
	public static String PDL_DELETE = "PDL_DELETE";
	public static String PDL_LIST = "PDL_LIST";
	public static String PDL_ELEMENT_EDIT = "PDL_ELEMENT_EDIT";
	public static String PDL_ELEMENT_DELETE = "PDL_ELEMENT_DELETE";

	///////////////////////////////////////////////////////
	// Export Constants
	///////////////////////////////////////////////////////
	public static String EXPORT_INTERACTIVE = "EXPORT_INTERACTIVE";
	/**
	 * EXPORT is a prefix of every EXPORT_ key, for example EXPORT_EDIT and EXPORT_SAVED_LIST, and
	 * a suffix of ADVANCED_EXPORT and PERSONALIZE_EXPORT; only whole-string equality tells it from
	 * those.
	 */
	public static String EXPORT = "EXPORT";
	/**
	 * ADVANCED_EXPORT is a different string from EXPORT, so equality with one never implies the
	 * other.
	 */
	public static String ADVANCED_EXPORT = "ADVANCED_EXPORT";
	public static String EXPORT_EDIT = "EXPORT_EDIT"; // Needed if this permission
																										// exists, but user cannot
																										// use original category
	public static String EXPORT_DELETE = "EXPORT_DELETE"; // Needed if this permission
																												// exists, but user cannot
																												// use original category
	public static String EXPORT_SAVED_LIST = "EXPORT_SAVED_LIST"; // To get list of
																																// exports but
																																// execute not
																																// allowed
	public static String EXPORT_ELEMENT_EDIT = "EXPORT_ELEMENT_EDIT";
	public static String EXPORT_ELEMENT_DELETE = "EXPORT_ELEMENT_DELETE";

	///////////////////////////////////////////////////////
	// Import Constants
	///////////////////////////////////////////////////////
	public static String IMPORT = "IMPORT";
	/**
	 * IMPORT, declared just above, is a prefix of each key in this group, such as IMPORT_URL and
	 * IMPORT_XML, so the same exact-match rule applies.
	 */
	public static String IMPORT_MIME_TYPE_EDIT = "IMPORT_MIME_TYPE_EDIT";
	public static String IMPORT_DYNAMIC_METADATA = "IMPORT_DYNAMIC_METADATA";
	public static String IMPORT_FILES = "IMPORT_FILES";
	public static String IMPORT_URL = "IMPORT_URL";
	public static String IMPORT_XML = "IMPORT_XML";

	///////////////////////////////////////////////////////
	// Shortcut Constants
	///////////////////////////////////////////////////////
	public static String SHORTCUT_APPLY = "SHORTCUT_APPLY";
	public static String SHORTCUT_VIEW = "SHORTCUT_VIEW";
	public static String SHORTCUT_EDIT = "SHORTCUT_EDIT";
	public static String SHORTCUT_DELETE = "SHORTCUT_DELETE";

	///////////////////////////////////////////////////////
	// Links Constants
	///////////////////////////////////////////////////////
	public static String LINKS_VIEW = "LINKS_VIEW";
	public static String LINKS_EDIT = "LINKS_EDIT";
	public static String LINKS_DELETE = "LINKS_DELETE";
	
	///////////////////////////////////////////////////////
	// Property Edit Constants
	///////////////////////////////////////////////////////
	public static String PROPERTY_VIEW = "PROPERTY_VIEW";
	/**
	 * PROPERTY_EDIT is a prefix of PROPERTY_EDIT_BULK; a prefix test on the first would also
	 * accept the bulk key.
	 */
	public static String PROPERTY_EDIT = "PROPERTY_EDIT";
	public static String PROPERTY_EDIT_BULK = "PROPERTY_EDIT_BULK";

	///////////////////////////////////////////////////////
	// File Operation Constants
	///////////////////////////////////////////////////////
	public static String CONTENT_VIEW = "CONTENT_VIEW";
	public static String CONTENT_EDIT = "CONTENT_EDIT";
	public static String ASSET_DELETE = "ASSET_DELETE";

	///////////////////////////////////////////////////////
	// Generic Admin Console Constants
	///////////////////////////////////////////////////////
	public static String ADMIN = "ADMIN"; // To access all screens and to be able
																				// to grant permissions to others
	public static String LINK_TYPE_ADMIN = "LINK_TYPE_ADMIN";
	/**
	 * USER_ADMIN and LINK_TYPE_ADMIN are separate strings from ADMIN; nothing in this type makes
	 * one key equal to or contain the meaning of another.
	 */
	public static String USER_ADMIN = "USER_ADMIN";
	public static String PASSWORD_CHANGE = "PASSWORD_CHANGE";
	public static String USER_ACTIVE_LOGIN = "USER_ACTIVE_LOGIN";

	/**
	 * ASSET_UNLOCK sits under the admin heading but shares the ASSET_ prefix with ASSET_DELETE,
	 * ASSET_SECURITY, ASSET_SUBSCRIBE and other keys spread across the interface, so headings and
	 * prefixes do not line up.
	 */
	public static String ASSET_UNLOCK = "ASSET_UNLOCK";

	///////////////////////////////////////////////////////
	// Recycle Bin Constants
	///////////////////////////////////////////////////////
	public static String RECYCLE_BIN_VIEW = "RECYCLE_BIN_VIEW";

	/**
	 * Viewing, recovering and emptying the recycle bin are three separate keys, so each is matched
	 * on its own.
	 */
	public static String RECYCLE_BIN_RECOVER = "RECYCLE_BIN_RECOVER";
	public static String RECYCLE_BIN_EMPTY = "RECYCLE_BIN_EMPTY";

	///////////////////////////////////////////////////////
	// Scheduled Jobs Constants
	///////////////////////////////////////////////////////
	public static String SCHEDULED_JOBS_VIEW = "SCHEDULED_JOBS_VIEW";

	public static String SCHEDULED_JOBS_EDIT = "SCHEDULED_JOBS_EDIT";

	///////////////////////////////////////////////////////
	// Monitor Constants
	///////////////////////////////////////////////////////
	public static String MONITOR_MEMORY = "MONITOR_MEMORY";

	public static String MONITOR_JOBS = "MONITOR_JOBS";

	///////////////////////////////////////////////////////
	// Transformer Constants
	///////////////////////////////////////////////////////
	public static String TRANSFORMER_VIEW = "TRANSFORMER_VIEW";

	/**
	 * TRANSFORMER_VIEW, TRANSFORMER_EDIT and TRANSFORMER_DELETE share a prefix but are distinct
	 * values.
	 */
	public static String TRANSFORMER_EDIT = "TRANSFORMER_EDIT";

	public static String TRANSFORMER_DELETE = "TRANSFORMER_DELETE";

	
	///////////////////////////////////////////////////////
	// Play list Constants
	///////////////////////////////////////////////////////
	public static String CLIP_PLAY = "CLIP_PLAY";
	
	public static String CLIP_SAVE = "CLIP_SAVE";

	///////////////////////////////////////////////////////
	// Asset security policy management constants
	///////////////////////////////////////////////////////
	public static String ASSET_SECURITY = "ASSET_SECURITY"; 
	
	///////////////////////////////////////////////////////
	// Feedback constants
	///////////////////////////////////////////////////////
	public static String USER_FEEDBACK = "USER_FEEDBACK";
	public static String SYSTEM_FEEDBACK = "SYSTEM_FEEDBACK";

	///////////////////////////////////////////////////////
	// Search Edit permission
	///////////////////////////////////////////////////////
	public static String SEARCH_SAVED_EDIT_PERMISSION = "SEARCH_SAVED_EDIT_PERMISSION";

	///////////////////////////////////////////////////////
	// Set Edit permission
	///////////////////////////////////////////////////////
	public static String SET_EDIT_PERMISSION = "SET_EDIT_PERMISSION";

	///////////////////////////////////////////////////////
	// PDL Edit permission
	///////////////////////////////////////////////////////
	public static String PDL_EDIT_PERMISSION = "PDL_EDIT_PERMISSION";

	///////////////////////////////////////////////////////
	// Export Edit permission
	///////////////////////////////////////////////////////
	public static String EXPORT_EDIT_PERMISSION = "EXPORT_EDIT_PERMISSION";
	
	///////////////////////////////////////////////////////
	// Reports
	///////////////////////////////////////////////////////
	public static String REPORTS = "REPORTS";
	
	///////////////////////////////////////////////////////
	// Personalize Core
	///////////////////////////////////////////////////////
	public static String PERSONALIZE_BASKET = "PERSONALIZE_BASKET";
	
	/**
	 * Every key starting with PERSONALIZE_ is declared in this group, from PERSONALIZE_BASKET to
	 * PERSONALIZE_VIDEO, so a prefix match on PERSONALIZE_ selects exactly these sixteen and
	 * nothing outside them.
	 */
	public static String PERSONALIZE_CORE = "PERSONALIZE_CORE";
	
	public static String PERSONALIZE_EXPORT = "PERSONALIZE_EXPORT";
	
	/**
	 * PERSONALIZE_ADVANCED_EXPORT ends with ADVANCED_EXPORT, and PERSONALIZE_EXPORT ends with
	 * EXPORT, so a suffix test would link each to its base key; equality does not.
	 */
	public static String PERSONALIZE_ADVANCED_EXPORT = "PERSONALIZE_ADVANCED_EXPORT";
	
	public static String PERSONALIZE_IMPORT = "PERSONALIZE_IMPORT";
	
	public static String PERSONALIZE_LINKS = "PERSONALIZE_LINKS";
	
	public static String PERSONALIZE_PLAY_LIST = "PERSONALIZE_PLAY_LIST";
	
	public static String PERSONALIZE_PROJECTS = "PERSONALIZE_PROJECTS";
	
	public static String PERSONALIZE_PROPERTY_EDIT = "PERSONALIZE_PROPERTY_EDIT";
	
	public static String PERSONALIZE_SEARCH = "PERSONALIZE_SEARCH";
	
	public static String PERSONALIZE_SETS = "PERSONALIZE_SETS";
	
	public static String PERSONALIZE_STORY_BOARD = "PERSONALIZE_STORY_BOARD";
	
	public static String PERSONALIZE_VIEW_DETAIL = "PERSONALIZE_VIEW_DETAIL";
	
	public static String PERSONALIZE_VIEW_GALLERY = "PERSONALIZE_VIEW_GALLERY";
	
	public static String PERSONALIZE_VIEW_LIST = "PERSONALIZE_VIEW_LIST";
	
	public static String PERSONALIZE_FEEDBACK = "PERSONALIZE_FEEDBACK";
	
	public static String PERSONALIZE_VIDEO = "PERSONALIZE_VIDEO";
	
	// WORKFLOW
	public static String WORKFLOW_INBOX_VIEW = "WORKFLOW_INBOX_VIEW";
	public static String WORKFLOW_PROJECT_SEARCH = "WORKFLOW_PROJECT_SEARCH";
	/**
	 * The NORMAL and ADMIN forms of workflow project edit and workflow reports are distinct
	 * strings, so a check for one never passes for the other.
	 */
	public static String WORKFLOW_PROJECT_EDIT_NORMAL = "WORKFLOW_PROJECT_EDIT_NORMAL";
	public static String WORKFLOW_PROJECT_EDIT_ADMIN = "WORKFLOW_PROJECT_EDIT_ADMIN";
	public static String WORKFLOW_PROJECT_DELETE = "WORKFLOW_PROJECT_DELETE";
	public static String WORKFLOW_PROJECT_EXPORT = "WORKFLOW_PROJECT_EXPORT";
	public static String WORKFLOW_TEMPLATE_SEARCH = "WORKFLOW_TEMPLATE_SEARCH";
	public static String WORKFLOW_TEMPLATE_EDIT = "WORKFLOW_TEMPLATE_EDIT";
	public static String WORKFLOW_TEMPLATE_DELETE = "WORKFLOW_TEMPLATE_DELETE";
	public static String WORKFLOW_PARTICIPANT_SEARCH = "WORKFLOW_PARTICIPANT_SEARCH";
	public static String WORKFLOW_PARTICIPANT_EDIT = "WORKFLOW_PARTICIPANT_EDIT";
	public static String WORKFLOW_REPORTS_NORMAL = "WORKFLOW_REPORTS_NORMAL";
	public static String WORKFLOW_REPORTS_ADMIN = "WORKFLOW_REPORTS_ADMIN";
	/**
	 * ASSET_SUBSCRIBE, like the two asset keys after it, is placed below the workflow keys but
	 * does not begin with WORKFLOW_, so a prefix match on WORKFLOW_ finds only the thirteen keys
	 * declared before it.
	 */
	public static String ASSET_SUBSCRIBE = "ASSET_SUBSCRIBE";
	
	public static String ASSET_ROUTE_FOR_COMMENT = "ASSET_ROUTE_FOR_COMMENT";
	
	public static String ASSET_RELATED_PROJECTS = "ASSET_RELATED_PROJECTS";
	
	// Clear Cache
	public static String CLEAR_CACHE = "CLEAR_CACHE";
	
	// no permission is needed
	public static String NONE = "NONE";
	
	/**
	 * BASKET is a suffix of PERSONALIZE_BASKET, so an endsWith test would conflate the two.
	 */
	public static String BASKET = "BASKET";
	
	public static String ASSET_VERSION_HISTORY = "ASSET_VERSION_HISTORY";

	/**
	 * SECURITY_REPORTS ends with REPORTS, and an endsWith test on REPORTS would also catch
	 * WORKFLOW_REPORTS_NORMAL only if it ended that way, which it does not; exact equality avoids
	 * both cases.
	 */
	public static String SECURITY_REPORTS = "SECURITY_REPORTS";
	public static String SHOW_SECURITY_POLICIES = "SHOW_SECURITY_POLICIES";
	public static String EDIT_POLICY_MEMBERSHIP = "EDIT_POLICY_MEMBERSHIP";

	/**
	 * A new key keeps the one-to-one mapping only if its value repeats its own identifier; a value
	 * that copied another key's text would make the two indistinguishable to any equality check.
	 */
	public static String METADATA_PROFILES_ADMIN = "METADATA_PROFILES_ADMIN";
	
}
