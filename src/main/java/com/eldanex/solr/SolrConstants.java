/*
 * Holds the shared constants for Solr search code: enums for dynamic field kinds, facet query
 * types and server roles, with static aliases for their values, plus fixed field names, suffixes
 * for dynamic field names, preference keys with their defaults, search mode names, and core names.
 * Everything is a static final value read by other classes. Only the two tag and collection maps
 * need work at class load. Map.ofEntries builds each one as an unmodifiable map, so a put fails at
 * run time and a repeated key fails while the class loads.
 */
package com.eldanex.solr;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Constant values for all Solr searching procedures
 */

public class SolrConstants {
	
	// enum for each dynamic field type
	public enum DYN_FIELD_TYPE {INDEX, STEM, SORT, ISEMPTY, DOMAIN_VALUE, FACET, RESTRICTED, CISTRING};	
	// enum for each facet query type
	public enum FACET_FIELD_TYPE {SIMPLE, NUMERIC_RANGE, DATE_RANGE, CASCADING, NUMERIC_INTERVAL, DATE_INTERVAL};
	// enum for server type: index server, search server, cloud admin server
	public enum SVR_TYPE {INDEX, SEARCH, CLOUD_ADMIN};
	// some short cuts to add some variables 
	public static final SVR_TYPE CLOUD_ADMIN_SVR = SVR_TYPE.CLOUD_ADMIN;
	/**
	 * Aliases that let callers write the role as a plain constant; each refers to the same enum
	 * instance as SVR_TYPE's own value, so == and switch treat the two forms the same.
	 */
	public static final SVR_TYPE INDEXING_SVR = SVR_TYPE.INDEX;
	public static final SVR_TYPE SEARCH_SVR = SVR_TYPE.SEARCH;
	// separators for cascaded field values in solr
	public static final String CASCADE_FIELD_SEP = ":";
	/**
	 * The facet separator is the control character U+001F, not the colon in CASCADE_FIELD_SEP, so
	 * cascaded facet values and cascaded field values are split on different characters.
	 */
	public static final String CASCADE_FACET_FIELD_SEP = "\u001F";
	
	// shortcut short name to dynamic types definition
	public static final DYN_FIELD_TYPE INDEX_DYN_FIELD = DYN_FIELD_TYPE.INDEX;
	/**
	 * Short names for the DYN_FIELD_TYPE values; each alias is the same enum instance, so the two
	 * spellings can be mixed freely.
	 */
	public static final DYN_FIELD_TYPE ISEMPTY_DYN_FIELD = DYN_FIELD_TYPE.ISEMPTY;
	public static final DYN_FIELD_TYPE SORT_DYN_FIELD = DYN_FIELD_TYPE.SORT;
	public static final DYN_FIELD_TYPE STEM_DYN_FIELD = DYN_FIELD_TYPE.STEM;
	public static final DYN_FIELD_TYPE DOMAIN_DYN_FIELD = DYN_FIELD_TYPE.DOMAIN_VALUE;
	public static final DYN_FIELD_TYPE FACET_DYN_FIELD = DYN_FIELD_TYPE.FACET;
	public static final DYN_FIELD_TYPE RESTRICTED_DYN_FIELD = DYN_FIELD_TYPE.RESTRICTED;
	public static final DYN_FIELD_TYPE CISTRING_DYN_FIELD = DYN_FIELD_TYPE.CISTRING;
	
	// date format is yyyy-MM-dd'T'HH:mm:ss'Z' eg 1999-12-31T23:59:59Z
	public static final String SOLR_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
		
	// values for the type of field definition
	public static final int IS_DOMAINED = 1;
	/**
	 * Plain int codes for kinds of field definition; the five values 1 to 5 are distinct, so any
	 * one of them names a single kind.
	 */
	public static final int IS_SORTABLE = 2; 
	public static final int IS_KEYWORD_SEARCHABLE = 3; 
	public static final int IS_RESTRICTED = 4;
	public static final int IS_CASCADING = 5;
	
	
	/**
	 * Boolean operators are upper case, as Solr's standard query syntax expects for operator
	 * words.
	 */
	public static final String SOLR_OPERATOR_OR = "OR";
	public static final String SOLR_OPERATOR_AND = "AND";
	public static final String SOLR_OPERATOR_NOT = "NOT";
	/**
	 * A leading "-" on a clause is the short form of NOT in Solr query syntax.
	 */
	public static final String SOLR_MUST_NOT_CHAR = "-";
	
	/**
	 * Field that holds each asset's identifier in the index.
	 */
	public static final String SOLR_ASSET_ID_FIELD = "uoi_id";
	
	
	
	// -----------------------------------hardcoded fields-------------------
	public static final String SOLR_VOCAB_NODE_FIELD = "vocab_node";
	/**
	 * The node and hierarchy fields for vocabulary terms are fixed names, with no dynamic suffix
	 * added.
	 */
	public static final String SOLR_VOCAB_PARENT_FIELD = "vocab_hierarchy";
	
	public static final String SOLR_TEXT_CONTENT = "text_content";
	/**
	 * Companion field for text_content, named with the same "_empty" ending that
	 * DYN_EXTENSION_EMPTY holds.
	 */
	public static final String SOLR_TEXT_CONTENT_EMPTY = "text_content_empty";
	public static final String SOLR_KEYWORD_METADATA = "keyword_metadata";
	
	/**
	 * Three fixed fields hold a container's direct parents, its full parent hierarchy and its
	 * tree.
	 */
	public static final String SOLR_CONTAINER_PARENTS = "container_parents";
	public static final String SOLR_CONTAINER_ALLPARENTS = "container_hierarchy";
	public static final String SOLR_CONTAINER_TREE = "container_tree";
	
	public static final String SOLR_COLLECTION_IDS = "collection_ids";
	
	
	
	public static final String SOLR_BW_SCORE_FIELD = "bw_score_double";
	/**
	 * The palette id is appended to this base: a palette with id 12 gives "color_score_12".
	 */
	public static final String SOLR_COLOR_SCORE_FIELD_BASE = "color_score_"; //full field is <base><id of image color palette>
	/**
	 * This is "ELDANEX.FIELD.MODEL" from REQUIRED_FIELDS, with each "." written as "_2E" and
	 * DYN_EXTENSION_STRING appended.
	 */
	public static final String SOLR_MODEL_FIELD = "ELDANEX_2EFIELD_2EMODEL_string";
	
	// dynamic fields name extensions
	public static final String DYN_EXTENSION_DATE = "_date";
	/**
	 * Suffixes added to a base name to form dynamic field names; SOLR_MODEL_FIELD above ends with
	 * the "_string" one.
	 */
	public static final String DYN_EXTENSION_EMPTY = "_empty";
	public static final String DYN_EXTENSION_INT = "_int";
	public static final String DYN_EXTENSION_FLOAT = "_float";
	public static final String DYN_EXTENSION_DOUBLE = "_double";
	public static final String DYN_EXTENSION_LONG = "_long";
	public static final String DYN_EXTENSION_TEXT = "_text";
	public static final String DYN_EXTENSION_SORT =  "_sort";
	public static final String DYN_EXTENSION_STRING = "_string";
	public static final String DYN_EXTENSION_CISTRING = "_cistring";
	public static final String DYN_EXTENSION_DOMAIN = "_domain_value";
	public static final String DYN_EXTENSION_KEYWORD = "_key";
	public static final String DYN_EXTENSION_FACET = "_facet";
	/**
	 * These two lack the DYN_ prefix; "_key_text" is DYN_EXTENSION_KEYWORD followed by
	 * DYN_EXTENSION_TEXT, "_key" + "_text".
	 */
	public static final String EXTENSION_STEM = "_stem";
	public static final String EXTENSION_KEYWORD_TEXT = "_key_text";
	
	public static final String CONTAINER_ROOT_DETACHED = ".ORPHANS";
	
	// the prefence name for reading the solr url value
	public static final String PREF_SOLR_URL = "SOLR_URL";
	// preference to reading the high_availability status
	public static final String PREF_HA = "SOLR_HIGH_AVAILABILITY";
	
	public static final String DEFAULT_SOLR_URL = "http://localhost:8983/solr/";
	/**
	 * Ends with "&", so parameters written after it need no separator of their own.
	 */
	public static final String DEBUG_URL_PART = "/select?indent=on&version=2.2&";
	
	// primary metadata status value
	public static final String PRI_METADATA_STATUS = "NONE";
	// preference name of the check alive interval value
	public static final String PREF_SOLR_CHECK_ALIVE_INTERVAL = "CHECK_ALIVE_INTERVAL";
	
	// preference name and default value for cloud mode
	public static final String PREF_SOLR_CLOUD_MODE_ENABLED = "SOLR_CLOUD_MODE_ENABLED";
	/**
	 * The default is held as the string "FALSE", like the preference values it stands in for, not
	 * as a boolean.
	 */
	public static final String DEFAULT_SOLR_CLOUD_MODE = "FALSE";
	// ZooKeeper hosts and chroot preferences
	public static final String PREF_SOLR_ZK_HOSTS = "SOLR_ZK_HOSTS";
	/**
	 * The default ZooKeeper host is given in host:port form.
	 */
	public static final String DEFAULT_SOLR_ZK_HOSTS = "localhost:2181";
	public static final String PREF_SOLR_ZK_CHROOT = "SOLR_ZK_CHROOT";
	// cloud mode and master-slave mode constants
	public static final String CLOUD_MODE = "CLOUD_MODE";
	/**
	 * Three distinct mode names, one each for cloud, master-slave and standalone setups.
	 */
	public static final String MASTER_SLAVE_MODE = "MASTER_SLAVE_MODE";
	public static final String STANDALONE_MODE = "STANDALONE_MODE";
	
	// --- list of required fields for the solr schema, not part of metadata -----//
	public static final String[] REQUIRED_FIELDS = { 
		"ELDANEX.FIELD.ASSET ID",	
		"ELDANEX.FIELD.ASSET NAME",
		"ELDANEX.FIELD.ASSET VERSION",
		"ELDANEX.FIELD.CONTENT EDITOR",
		"ELDANEX.FIELD.CONTENT STATUS",
		"ELDANEX.FIELD.CONTENT SUBTYPE",
		"ELDANEX.FIELD.CONTENT TYPE",
		"ELDANEX.FIELD.DATE CONTENT STATUS",
		"ELDANEX.FIELD.DATE IMPORTED",
		"ELDANEX.FIELD.DATE PROPERTIES LAST MODIFIED",
		"ELDANEX.FIELD.IMPORT JOB ID",
		"ELDANEX.FIELD.IMPORTED BY",
		"ELDANEX.FIELD.IS EDITABLE",
		"ELDANEX.FIELD.IS LATEST VERSION",
		"ELDANEX.FIELD.MIME TYPE",
		"ELDANEX.FIELD.MODEL", 
		"ELDANEX.FIELD.ORIGINAL ASSET ID",
		"ELDANEX.FIELD.PROPERTIES LAST EDITED BY",
		"ELDANEX.FIELD.PROPERTY STATUS",
		"ELDANEX.FIELD.UOI DATA TYPE",
		"ELDANEX.FIELD.CONTAINER TYPE NAME",
		"ELDANEX.FIELD.LIFECYCLE APPROVAL STATE",
		"ELDANEX.FIELD.LIFECYCLE APPROVAL STATE DATE",
		"ELDANEX.FIELD.ASSET BUSINESS UNIT"
		};
	
		// required fields needing special treatment
		public static final String SPECIAL_REQUIRED_ASSET_ID = "ELDANEX.FIELD.ASSET ID";
		/**
		 * Unlike the asset id, the security policies field is not one of the REQUIRED_FIELDS
		 * entries above.
		 */
		public static final String SPECIAL_REQUIRED_SEC_POLICIES = "ELDANEX.FIELD.SECURITY POLICIES";
		
	// character inserted into the container root name to avoid collisions
	public static final String CONTAINER_ROOT_COLLISION_CHAR = "+";
	
	// fixed facet query index entries
	public static final Integer FOLDER_FACET_QUERY_INDEX = new Integer(1); //folder tree index entry into Map<Integer, List<SearchQueryNode>

	/**
	 * Entries 1 and 2 key a map of query node lists; Integer keys match by value, so any Integer
	 * equal to 2 finds the user tree entry.
	 */
	public static final Integer USER_FACET_QUERY_INDEX = new Integer(2); //USER tree index entry into Map<Integer, List<SearchQueryNode>
	
	
	// preference value options for search suggestion methods
	
	public static final String SUGGESTION_METHOD_KEY = "SUGGESTION_METHOD";
	/**
	 * The two values that the SUGGESTION_METHOD_KEY preference can hold.
	 */
	public static final String SUGGESTION_METHOD_SUGGESTER = "SUGGESTER";
	public static final String SUGGESTION_METHOD_TERMS = "TERMS";
	
	//------------------------------------All Core Names -------------------------------------
	public static final String SOLR_OTMM_CORE_NAME = "otmm";
	/**
	 * Core names, one core each for assets, tags and collections.
	 */
	public static final String SOLR_TAGS_CORE_NAME = "tags";
	public static final String SOLR_COLLECTIONS_CORE_NAME = "collections";
	
	//------------------------------------Tags: Basenames-------------------------------------
	public static final String TAG_DOMAIN_ID_BASENAME = "id"; //String
	/**
	 * Some tag base names, such as "id", "description" and "date_created", equal collection base
	 * names; they never clash because each map is keyed for one core only.
	 */
	public static final String TAG_DOMAIN_VALUE_BASENAME = "domain_value"; //String
	public static final String TAG_DESCRIPTION_BASENAME = "description"; //String
	public static final String TAG_TYPE_BASENAME = "tag_type"; //String
	public static final String TAG_CREATED_BY_BASENAME = "created_by"; //String
	public static final String TAG_CREATED_DATE_BASENAME = "date_created"; //Date
	
	/**
	 * Maps each of the six tag base names to its dynamic suffix: all use "_text" except
	 * date_created, which uses "_date".
	 */
	public static final Map<String, String> tagBasenameDynExtMap = Map.ofEntries(
			new AbstractMap.SimpleEntry<String, String>(TAG_DOMAIN_ID_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(TAG_DOMAIN_VALUE_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(TAG_DESCRIPTION_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(TAG_TYPE_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(TAG_CREATED_BY_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(TAG_CREATED_DATE_BASENAME, DYN_EXTENSION_DATE)
			);
	
	//------------------------------------Collections: Basenames-------------------------------------
	public static final String COLLECTION_ID_BASENAME = "id"; //String
	public static final String COLLECTION_NAME_BASENAME = "name"; //String
	public static final String COLLECTION_DESCRIPTION_BASENAME = "description"; //String
	public static final String COLLECTION_OWNER_USER_ID_BASENAME = "owner_user_id"; //String
	public static final String COLLECTION_CREATED_DATE_BASENAME = "date_created"; //Date
	public static final String COLLECTION_UPDATE_USER_ID_BASENAME = "update_user_id"; //String
	public static final String COLLECTION_UPDATE_DATE_BASENAME = "date_updated"; //Date
	public static final String COLLECTION_TYPE_BASENAME = "collection_type"; //String
	public static final String COLLECTION_SOURCE_BASENAME = "collection_source"; //String
	/**
	 * Commented as String, so follow_latest and rating_enabled map to "_text" like the other
	 * string fields.
	 */
	public static final String COLLECTION_FOLLOW_LATEST_BASENAME = "follow_latest"; //String
	public static final String COLLECTION_RATING_ENABLED_BASENAME = "rating_enabled"; //String
	/**
	 * The average rating maps to "_float" and the rating count to "_int"; these are the only
	 * numeric suffixes in either map.
	 */
	public static final String COLLECTION_AVERAGE_RATING_BASENAME = "average_rating"; //Float
	public static final String COLLECTION_RATING_COUNT_BASENAME = "rating_count"; //Int
	public static final String COLLECTION_OWNER_NAME_BASENAME = "owner_name"; //String
	public static final String COLLECTION_MICROSITE_BASENAME = "microsite"; //String
	public static final String COLLECTION_TEMPLATE_ID_BASENAME = "template_id"; //String
	
	/**
	 * These three multi-valued fields have no BASENAME name and have no entry in
	 * collectionBasenameDynExtMap.
	 */
	public static final String COLLECTION_ALLOWED_USER_IDS = "allowed_user_ids"; //Multiple String
	public static final String COLLECTION_ALLOWED_USER_GROUPS = "allowed_user_groups"; //Multiple String
	public static final String COLLECTION_SHARED_BY_USER_IDS = "shared_by_user_ids"; //Multiple String
	
	/**
	 * Maps all 16 collection base names to their suffixes: the two dates to "_date",
	 * average_rating to "_float", rating_count to "_int", and the other twelve to "_text".
	 */
	public static final Map<String, String> collectionBasenameDynExtMap = Map.ofEntries(
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_ID_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_NAME_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_DESCRIPTION_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_OWNER_USER_ID_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_CREATED_DATE_BASENAME, DYN_EXTENSION_DATE),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_UPDATE_USER_ID_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_UPDATE_DATE_BASENAME, DYN_EXTENSION_DATE),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_TYPE_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_SOURCE_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_FOLLOW_LATEST_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_RATING_ENABLED_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_AVERAGE_RATING_BASENAME, DYN_EXTENSION_FLOAT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_RATING_COUNT_BASENAME, DYN_EXTENSION_INT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_OWNER_NAME_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_MICROSITE_BASENAME, DYN_EXTENSION_TEXT),
			new AbstractMap.SimpleEntry<String, String>(COLLECTION_TEMPLATE_ID_BASENAME, DYN_EXTENSION_TEXT)
			);
	
}
