/*
 * Holds the shared constants of the search package. Most entries are lowercase string literals for
 * boolean operators, sort directions, facet ordering, container restriction modes and search
 * types. Operators, fulltext scopes, creation types and plugins each come as a pair: a string id,
 * then a TeamsIdentifier built from it during class initialization, so both forms carry the same
 * text. It also defines cache keys, hit limits, condition types, three enums and RootIdentifier
 * constants for the public and private trees. SearchContainerFilter checks its restriction type
 * against CONTAINER_RESTRICTION_DIRECT and CONTAINER_RESTRICTION_ALL from this class.
 */
package com.eldanex.search;

import com.eldanex.container.RootIdentifier;
import com.eldanex.entity.TeamsIdentifier;

/**
 * This class declares constants used in the Search package.
 * 
 */
public class SearchConstants {

	/**
	 * The combinators are lowercase literals, and String.equals is case sensitive, so a value such
	 * as "OR" will not match OPERATOR_OR.
	 */
	public static final String OPERATOR_OR = "or";
	public static final String OPERATOR_AND = "and";
	public static final String OPERATOR_NOT = "not";
	/**
	 * Sort direction literals, compared by text like the operators above.
	 */
	public static final String SORT_ASCENDING = "asc";
	public static final String SORT_DESCENDING = "desc";
	/**
	 * Keys that choose how facet values are ordered: by their count or by index.
	 */
	public static final String ORDER_FACET_VALUES_BY_COUNT = "count";
	public static final String ORDER_FACET_VALUES_BY_INDEX = "index";
	/**
	 * SearchContainerFilter's constructor and setRestrictionType accept only these two values and
	 * throw IllegalArgumentException for any other. A null argument fails earlier with
	 * NullPointerException, because equals is called on the argument itself.
	 */
	public static final String CONTAINER_RESTRICTION_DIRECT = "direct";
	public static final String CONTAINER_RESTRICTION_ALL = "all";
	/**
	 * SEARCH_TYPE_ALL and CONTAINER_RESTRICTION_ALL share the text "all", so a bare string cannot
	 * show which of the two sets it came from.
	 */
	public static final String SEARCH_TYPE_PUBLIC = "public";
	public static final String SEARCH_TYPE_PRIVATE = "private";
	public static final String SEARCH_TYPE_ALL = "all";
	public static final String SEARCH_TYPE_RESTRICTED = "restricted";

	
	/**
	 * A lowercase phrase kept apart from the dotted operator ids, such as
	 * STR_OPERATOR_ID__CHAR_IS_EMPTY, which carry the prefix and the value kind.
	 */
	public static final String SEARCH_OPERATOR_IS_EMPTY = "is empty";
	
	// <Operator Definitions>
	public static final String STR_OPERATOR_ID__CHAR_BEGINS_WITH = "ELDANEX.OPERATOR.CHAR.BEGINS WITH";
	/**
	 * Each operator id follows ELDANEX.OPERATOR.<kind>.<phrase>, where kind is CHAR, DATE or
	 * NUMBER and the phrase keeps its spaces. Each TeamsIdentifier is built from the compile-time
	 * constant string just above it, so the two always hold the same text.
	 */
	public static final TeamsIdentifier OPERATOR_ID__CHAR_BEGINS_WITH = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_BEGINS_WITH);
	public static final String STR_OPERATOR_ID__CHAR_CONTAINS = "ELDANEX.OPERATOR.CHAR.CONTAINS";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_CONTAINS = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_CONTAINS);
	public static final String STR_OPERATOR_ID__CHAR_DOES_NOT_BEGIN_WITH = "ELDANEX.OPERATOR.CHAR.DOES NOT BEGIN WITH";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_DOES_NOT_BEGIN_WITH = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_DOES_NOT_BEGIN_WITH);
	public static final String STR_OPERATOR_ID__CHAR_DOES_NOT_CONTAIN = "ELDANEX.OPERATOR.CHAR.DOES NOT CONTAIN";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_DOES_NOT_CONTAIN = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_DOES_NOT_CONTAIN);
	public static final String STR_OPERATOR_ID__CHAR_IS = "ELDANEX.OPERATOR.CHAR.IS";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_IS = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_IS);
	/**
	 * The CI entries are separate ids placed beside IS and IS LIKE, not flags on those ids.
	 */
	public static final String STR_OPERATOR_ID__CHAR_CI_IS = "ELDANEX.OPERATOR.CHAR.CI IS";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_CI_IS = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_CI_IS);
	public static final String STR_OPERATOR_ID__CHAR_IS_EMPTY = "ELDANEX.OPERATOR.CHAR.IS EMPTY";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_IS_EMPTY = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_IS_EMPTY);
	public static final String STR_OPERATOR_ID__CHAR_IS_LIKE = "ELDANEX.OPERATOR.CHAR.IS LIKE";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_IS_LIKE = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_IS_LIKE);
	public static final String STR_OPERATOR_ID__CHAR_CI_IS_LIKE = "ELDANEX.OPERATOR.CHAR.CI IS LIKE";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_CI_IS_LIKE = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_CI_IS_LIKE);
	public static final String STR_OPERATOR_ID__CHAR_IS_NOT = "ELDANEX.OPERATOR.CHAR.IS NOT";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_IS_NOT = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_IS_NOT);
	public static final String STR_OPERATOR_ID__CHAR_IS_NOT_EMPTY = "ELDANEX.OPERATOR.CHAR.IS NOT EMPTY";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_IS_NOT_EMPTY = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_IS_NOT_EMPTY);
	public static final String STR_OPERATOR_ID__CHAR_IS_NOT_LIKE = "ELDANEX.OPERATOR.CHAR.IS NOT LIKE";
	public static final TeamsIdentifier OPERATOR_ID__CHAR_IS_NOT_LIKE = new TeamsIdentifier(STR_OPERATOR_ID__CHAR_IS_NOT_LIKE);

	/**
	 * The date group starts here. The window lengths of 30 and 7 days are part of the id text, so
	 * a different length would need a new id pair.
	 */
	public static final String STR_OPERATOR_ID__DATE_IS_IN_LAST_30_DAYS = "ELDANEX.OPERATOR.DATE.IS IN LAST 30 DAYS";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_IN_LAST_30_DAYS = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_IN_LAST_30_DAYS);
	public static final String STR_OPERATOR_ID__DATE_IS_IN_LAST_7_DAYS = "ELDANEX.OPERATOR.DATE.IS IN LAST 7 DAYS";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_IN_LAST_7_DAYS = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_IN_LAST_7_DAYS);
	public static final String STR_OPERATOR_ID__DATE_IS = "ELDANEX.OPERATOR.DATE.IS";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS);
	public static final String STR_OPERATOR_ID__DATE_IS_AFTER = "ELDANEX.OPERATOR.DATE.IS AFTER";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_AFTER = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_AFTER);
	public static final String STR_OPERATOR_ID__DATE_IS_EMPTY = "ELDANEX.OPERATOR.DATE.IS EMPTY";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_EMPTY = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_EMPTY);
	public static final String STR_OPERATOR_ID__DATE_IS_NOT_EMPTY = "ELDANEX.OPERATOR.DATE.IS NOT EMPTY";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_NOT_EMPTY = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_NOT_EMPTY);
	public static final String STR_OPERATOR_ID__DATE_IS_AFTER_WITH_TIME = "ELDANEX.OPERATOR.DATE.IS AFTER WITH TIME";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_AFTER_WITH_TIME = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_AFTER_WITH_TIME);
	public static final String STR_OPERATOR_ID__DATE_IS_BEFORE = "ELDANEX.OPERATOR.DATE.IS BEFORE";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_BEFORE = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_BEFORE);
	public static final String STR_OPERATOR_ID__DATE_IS_BETWEEN = "ELDANEX.OPERATOR.DATE.IS BETWEEN";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_BETWEEN = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_BETWEEN);
	public static final String STR_OPERATOR_ID__DATE_IS_ON_OR_AFTER = "ELDANEX.OPERATOR.DATE.IS ON OR AFTER";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_ON_OR_AFTER = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_ON_OR_AFTER);
	public static final String STR_OPERATOR_ID__DATE_IS_ON_OR_BEFORE = "ELDANEX.OPERATOR.DATE.IS ON OR BEFORE";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_ON_OR_BEFORE = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_ON_OR_BEFORE);
	public static final String STR_OPERATOR_ID__DATE_IS_TODAY = "ELDANEX.OPERATOR.DATE.IS TODAY";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_TODAY = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_TODAY);
	public static final String STR_OPERATOR_ID__DATE_IS_YESTERDAY = "ELDANEX.OPERATOR.DATE.IS YESTERDAY";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_YESTERDAY = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_YESTERDAY);
	public static final String STR_OPERATOR_ID__DATE_IS_WITHIN_30_DAYS_OF = "ELDANEX.OPERATOR.DATE.IS WITHIN 30 DAYS OF";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_WITHIN_30_DAYS_OF = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_WITHIN_30_DAYS_OF);
	public static final String STR_OPERATOR_ID__DATE_IS_WITHIN_7_DAYS_OF = "ELDANEX.OPERATOR.DATE.IS WITHIN 7 DAYS OF";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_WITHIN_7_DAYS_OF = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_WITHIN_7_DAYS_OF);
	/**
	 * Unlike the 7 and 30 day ids, this id fixes no count in its text.
	 */
	public static final String STR_OPERATOR_ID__DATE_IS_TODAY_PLUS_X = "ELDANEX.OPERATOR.DATE.IS TODAY PLUS X";
	public static final TeamsIdentifier OPERATOR_ID__DATE_IS_TODAY_PLUS_X = new TeamsIdentifier(STR_OPERATOR_ID__DATE_IS_TODAY_PLUS_X);

	/**
	 * The number group keeps AT LEAST and AT MOST as ids distinct from MORE THAN and LESS THAN,
	 * and BETWEEN as its own id, matching the date group.
	 */
	public static final String STR_OPERATOR_ID__NUMBER_IS = "ELDANEX.OPERATOR.NUMBER.IS";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS);
	public static final String STR_OPERATOR_ID__NUMBER_IS_AT_LEAST = "ELDANEX.OPERATOR.NUMBER.IS AT LEAST";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_AT_LEAST = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_AT_LEAST);
	public static final String STR_OPERATOR_ID__NUMBER_IS_AT_MOST = "ELDANEX.OPERATOR.NUMBER.IS AT MOST";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_AT_MOST = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_AT_MOST);
	public static final String STR_OPERATOR_ID__NUMBER_IS_BETWEEN = "ELDANEX.OPERATOR.NUMBER.IS BETWEEN";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_BETWEEN = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_BETWEEN);
	public static final String STR_OPERATOR_ID__NUMBER_IS_EMPTY = "ELDANEX.OPERATOR.NUMBER.IS EMPTY";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_EMPTY = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_EMPTY);
	public static final String STR_OPERATOR_ID__NUMBER_IS_LESS_THAN = "ELDANEX.OPERATOR.NUMBER.IS LESS THAN";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_LESS_THAN = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_LESS_THAN);
	public static final String STR_OPERATOR_ID__NUMBER_IS_MORE_THAN = "ELDANEX.OPERATOR.NUMBER.IS MORE THAN";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_MORE_THAN = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_MORE_THAN);
	public static final String STR_OPERATOR_ID__NUMBER_IS_NOT = "ELDANEX.OPERATOR.NUMBER.IS NOT";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_NOT = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_NOT);
	public static final String STR_OPERATOR_ID__NUMBER_IS_NOT_EMPTY = "ELDANEX.OPERATOR.NUMBER.IS NOT EMPTY";
	public static final TeamsIdentifier OPERATOR_ID__NUMBER_IS_NOT_EMPTY = new TeamsIdentifier(STR_OPERATOR_ID__NUMBER_IS_NOT_EMPTY);
	// </Operator Definitions>
	
	// <Fulltext Scope Definitions>
	public static final String STR_FULLTEXT_SCOPE_ALL_PROPERTIES = "1";
	/**
	 * Scope ids are the digit strings "1", "2" and "3" rather than dotted names. Each identifier
	 * is built from its string twin, as with the operators.
	 */
	public static final TeamsIdentifier FULLTEXT_SCOPE_ALL_PROPERTIES = new TeamsIdentifier(STR_FULLTEXT_SCOPE_ALL_PROPERTIES);
	public static final String STR_FULLTEXT_SCOPE_DOCUMENT_FILE_CONTENT = "2";
	public static final TeamsIdentifier FULLTEXT_SCOPE_DOCUMENT_FILE_CONTENT = new TeamsIdentifier(STR_FULLTEXT_SCOPE_DOCUMENT_FILE_CONTENT);
	public static final String STR_FULLTEXT_SCOPE_PROPERTIES_AND_CONTENT = "3";
	public static final TeamsIdentifier FULLTEXT_SCOPE_PROPERTIES_AND_CONTENT = new TeamsIdentifier(STR_FULLTEXT_SCOPE_PROPERTIES_AND_CONTENT);
	// </Fulltext Scope Definitions>
	
	public static final String CACHE_KEY_SEARCH_OPERATORS = "SEARCH_OPERATORS";
	/**
	 * These are plain string cache keys. Code that stores and code that reads an entry must use
	 * the same constant for the lookup to match.
	 */
	public static final String CACHE_KEY_SEARCH_SCOPES = "SEARCH_SCOPES";
	public static final String CACHE_KEY_SEARCH_PLUGINS = "SEARCH_PLUGINS";
	public static final String CACHE_KEY_TAG_SEARCH_PLUGINS = "TAG_SEARCH_PLUGINS";
   public static final String CACHE_KEY_COLLECTION_SEARCH_PLUGINS = "COLLECTION_SEARCH_PLUGINS";
	
	/**
	 * Both limits are boxed Integer values, so comparing them by value needs equals, since ==
	 * compares references. Going by its name, zero stands for no limit, and DEFAULT_MAX_HITS caps
	 * a search at 200 hits.
	 */
	public static final Integer UNLIMITED_MAX_HITS = 0;
	public static final Integer DEFAULT_MAX_HITS = 200;
	
	/**
	 * Creation type ids use the ELDANEX.SEARCH_CREATION_TYPE prefix, with each identifier built
	 * from the string above it.
	 */
	public static final String STR_SEARCH_CREATION_TYPE_EXPERT = "ELDANEX.SEARCH_CREATION_TYPE.EXPERT";
	public static final TeamsIdentifier SEARCH_CREATION_TYPE_EXPERT = new TeamsIdentifier(STR_SEARCH_CREATION_TYPE_EXPERT);
	
	public static final String STR_SEARCH_CREATION_TYPE_ADVANCED = "ELDANEX.SEARCH_CREATION_TYPE.ADVANCED";
	public static final TeamsIdentifier SEARCH_CREATION_TYPE_ADVANCED = new TeamsIdentifier(STR_SEARCH_CREATION_TYPE_ADVANCED);
	
	//search plugin ids
	public static final String STR_DATABASE_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.SEARCH.DATABASE";
	/**
	 * Plugin ids are dotted strings. The three Solr ids end with a V1 segment that is part of the
	 * id text, so a later segment would make a different id.
	 */
	public static final TeamsIdentifier DATABASE_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_DATABASE_SEARCH_PLUGIN_ID);
	public static final String STR_LEGACY_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.SEARCH.LEGACY";
	public static final TeamsIdentifier LEGACY_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_LEGACY_SEARCH_PLUGIN_ID);
	public static final String STR_SOLR_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.SEARCH.SOLR.V1";
	public static final TeamsIdentifier SOLR_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_SOLR_SEARCH_PLUGIN_ID);
	public static final String STR_SOLR_TAG_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.TAG.SEARCH.SOLR.V1";
	public static final TeamsIdentifier SOLR_TAG_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_SOLR_TAG_SEARCH_PLUGIN_ID);
	public static final String STR_SOLR_COLLECTION_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.COLLECTION.SEARCH.SOLR.V1";
	public static final TeamsIdentifier SOLR_COLLECTION_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_SOLR_COLLECTION_SEARCH_PLUGIN_ID);
	/**
	 * These two plugin ids contain spaces inside their last segment, like the operator phrases.
	 */
	public static final String STR_CHECKED_OUT_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.CHECKED OUT ASSETS";
	public static final TeamsIdentifier CHECKED_OUT_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_CHECKED_OUT_SEARCH_PLUGIN_ID);
	public static final String STR_SUBSCRIBED_SEARCH_PLUGIN_ID = "ELDANEX.PLUGIN.SUBSCRIBED ASSETS";
	public static final TeamsIdentifier SUBSCRIBED_SEARCH_PLUGIN_ID = new TeamsIdentifier(STR_SUBSCRIBED_SEARCH_PLUGIN_ID);
	
	/**
	 * The condition type "fixed" is paired with CONDITION_TYPE_USER_SUPPLIED ("user") below.
	 */
	public static final String CONDITION_TYPE_FIXED = "fixed";
	
	public static final String CONDITION_TYPE_USER_SUPPLIED = "user";
	
	/**
	 * Its constants are declared in the order BASE, SORT_CONDITIONS, FULL, and reordering them
	 * changes the values that ordinal() returns.
	 */
	public enum SaveSearchRetrievalType {
		BASE,
		SORT_CONDITIONS,
		FULL
	}
	
	/**
	 * The semicolon after this enum body is an empty declaration that Java allows; it has no
	 * effect.
	 */
	public enum FacetFieldType { 
		SIMPLE, 
		DATE_RANGE,
		NUMERIC_RANGE,
		CASCADING
	};
	
	/*
	 * Enums for search contexts. 
	 */
	public enum CONTEXT_TYPE {
		/**
		 * FOLDER passes 1 to the constructor, so getTypeValue returns 1, while ordinal() for the
		 * same constant returns 0.
		 */
		FOLDER(1);
		
		/**
		 * Assigned once by the constructor for each constant and read only through getTypeValue.
		 */
		private int _typeValue;
		
		CONTEXT_TYPE(int typeValue) { 
			_typeValue = typeValue;
		}
		
		public int getTypeValue() {
			return _typeValue;
		}
	}
	
	/* Folder Type.
	 * Use the enum CONTEXT_TYPE instead.
	 */
	private static final int FOLDER_TYPE = 1;
	
	//public search roots
	public static final String STR_PUBLIC_CONTAINER_ROOT = "ELDANEX.PUBLIC.TREE";
	/**
	 * Both public roots share the string "ELDANEX.PUBLIC.TREE". PUBLIC_ORPHANS_ROOT differs from
	 * PUBLIC_CONTAINER_ROOT only in the boolean passed to RootIdentifier, true instead of false.
	 */
	public static final RootIdentifier PUBLIC_CONTAINER_ROOT = new RootIdentifier(STR_PUBLIC_CONTAINER_ROOT, false);
	public static final String STR_PUBLIC_ORPHANS_ROOT = "ELDANEX.PUBLIC.TREE";
	public static final RootIdentifier PUBLIC_ORPHANS_ROOT = new RootIdentifier(STR_PUBLIC_ORPHANS_ROOT, true);
	
	//private search roots
	public static final String STR_PRIVATE_CONTAINER_ROOT = "ELDANEX.PRIVATE.TREE";
	/**
	 * Same pattern as the public roots: both private roots use "ELDANEX.PRIVATE.TREE" and differ
	 * only in the boolean flag, false for the container root and true for the orphans root.
	 */
	public static final RootIdentifier PRIVATE_CONTAINER_ROOT = new RootIdentifier(STR_PRIVATE_CONTAINER_ROOT, false);
	public static final String STR_PRIVATE_ORPHANS_ROOT = "ELDANEX.PRIVATE.TREE";
	public static final RootIdentifier PRIVATE_ORPHANS_ROOT = new RootIdentifier(STR_PRIVATE_ORPHANS_ROOT, true);
	
	/**
	 * The value is the same text as the constant's name.
	 */
	public static final String SEARCH_FILTERS_FILE = "SEARCH_FILTERS_FILE";

}
