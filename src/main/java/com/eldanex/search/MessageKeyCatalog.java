/*
 * Declares the error message keys for search, saved searches, search configuration and facet
 * configuration as public string constants. Each value is a dotted lowercase key that usually
 * repeats the constant's name; for example, MESSAGE_ERROR_SEARCH_RUNNING_KEY holds
 * "message.error.search.running". The class has no behavior. Because these are compile-time
 * constants, Java copies their values into the classes that use them, so a changed value only
 * reaches a caller once that caller is recompiled.
 */
package com.eldanex.search;

public class MessageKeyCatalog
{
    /**
     * The _KEY suffix is not used consistently: some constants end with it and some do not, so
     * search by value as well as by name when looking for a key.
     */
    public final static String MESSAGE_ERROR_SEARCH_LEGACY_CONVERSION_KEY =
            "message.error.search.legacy.conversion";
    public final static String MESSAGE_ERROR_SEARCH_RUNNING_KEY =
        "message.error.search.running";
    /**
     * The retrieving keys share the prefix "message.error.search.retrieving" and add a segment for
     * what was being retrieved: hit count, operators or scopes.
     */
    public final static String MESSAGE_ERROR_SEARCH_RETRIEVING_KEY =
        "message.error.search.retrieving";
    public final static String MESSAGE_ERROR_SEARCH_RETRIEVING_HIT_COUNT_KEY =
        "message.error.search.retrieving.hit.count";
    public final static String MESSAGE_ERROR_SEARCH_RETRIEVING_OPERATORS_KEY =
        "message.error.search.retrieving.operators";
    public final static String MESSAGE_ERROR_SEARCH_RETRIEVING_SCOPES_KEY =
        "message.error.search.retrieving.scopes";
    /**
     * DELETE_RESULTS differs from DELETE_SAVED by one segment, so the two are easy to confuse when
     * picking a key.
     */
    public final static String MESSAGE_ERROR_SEARCH_DELETE_RESULTS_KEY =
        "message.error.search.delete.results";
    /**
     * Saved-search keys follow the pattern message.error.search.<action>.saved for create, update,
     * delete, lock and unlock.
     */
    public final static String MESSAGE_ERROR_SEARCH_CREATE_SAVED_KEY =
        "message.error.search.create.saved";
    public final static String MESSAGE_ERROR_SEARCH_UPDATE_SAVED_KEY =
        "message.error.search.update.saved";
    public final static String MESSAGE_ERROR_SEARCH_DELETE_SAVED_KEY =
        "message.error.search.delete.saved";
    public final static String MESSAGE_ERROR_SEARCH_LOCK_SAVED_KEY =
        "message.error.search.lock.saved";
    public final static String MESSAGE_ERROR_SEARCH_UNLOCK_SAVED_KEY =
        "message.error.search.unlock.saved";
    public final static String MESSAGE_ERROR_SEARCH_DATABASE_OPERATION_KEY =
        "message.error.search.database.operation";
    public final static String MESSAGE_ERROR_SEARCH_DATA_NOT_FOUND_KEY =
        "message.error.search.data.not.found";
    /**
     * This key and the next both concern lock state; the next constant lacks the _KEY suffix even
     * though its value follows the same pattern.
     */
    public final static String MESSAGE_ERROR_SEARCH_IS_LOCKED_BY_ANOTHER_USER_KEY =
        "message.error.search.is.locked.by.another.user";
    public final static String MESSAGE_ERROR_SEARCH_IS_NOT_LOCKED =
        "message.error.search.is.not.locked";
    public final static String MESSAGE_ERROR_SEARCH_CONDITION_TYPE_INVALID_KEY =
        "message.error.search.condition.type.invalid";
    public final static String MESSAGE_ERROR_SEARCH_SORT_INVALID_KEY =
            "message.error.search.sort.invalid";
    /**
     * The three metadata keys share the prefix "message.error.search.metadata" and differ in their
     * operator and datatype segments.
     */
    public final static String MESSAGE_ERROR_SEARCH_METADATA_OPERATOR_NOT_FOUND_KEY =
        "message.error.search.metadata.operator.not.found";
    public final static String MESSAGE_ERROR_SEARCH_METADATA_OPERATOR_BETWEEN_KEY =
        "message.error.search.metadata.operator.between";
    public final static String MESSAGE_ERROR_SEARCH_METADATA_DATATYPE_UNSUPPORTED_KEY =
        "message.error.search.metadata.datatype.unsupported";
    /**
     * The constant name and its value both use the spelling "asterick", so a search for another
     * spelling will find neither.
     */
    public final static String MESSAGE_ERROR_SEARCH_FULLTEXT_ASTERICK_UNSUPPORTED_KEY =
        "message.error.search.fulltext.asterick.unsupported";
    public final static String MESSAGE_ERROR_SEARCH_FULLTEXT_BE_MORE_SPECIFIC_KEY =
        "message.error.search.fulltext.be.more.specific";
    public final static String MESSAGE_ERROR_SEARCH_MISSING_RELATIONAL_OPERATOR =
        "message.error.search.missing.relational.operator";
    public final static String MESSAGE_ERROR_SEARCH_SCOPE_INVALID_KEY =
        "message.error.search.scope.invalid";
    public final static String MESSAGE_ERROR_SEARCH_SUGGESTIONS_UNSUPPORTED_KEY =
        "message.error.search.suggestions.unsupported";
    public final static String MESSAGE_ERROR_SEARCH_SUGGESTIONS_DISABLED_KEY =
        "message.error.search.suggestions.disabled";
    public final static String MESSAGE_ERROR_SEARCH_TRESOURCE_KEY =
        "message.error.search.tresource";
    public final static String MESSAGE_ERROR_SEARCH_EVENT_KEY =
        "message.error.search.event";
    public final static String MESSAGE_ERROR_SEARCH_ASSET_INDEX_UNABLE_TO_LOAD_PLUGIN_KEY =
        "message.error.search.asset.index.unable.to.load.plugin";
    /**
     * From here on, the modifier order varies between "public static final" and "public final
     * static"; Java treats both the same.
     */
    public static final String MESSAGE_ERROR_SEARCH_DUPLICATE_NAME =
        "message.error.search.duplicate.name";
    public static final String MESSAGE_ERROR_SEARCH_NAME_NOT_FOUND =
        "message.error.search.name.not.found";
    public final static String MESSAGE_ERROR_SEARCH_ID_NOT_FOUND =
        "message.error.search.id.not.found";
    /**
     * The constant's name omits SEARCH, but its value keeps the "search" segment, giving
     * "message.error.search.invalid.database.config".
     */
    public static final String MESSAGE_ERROR_INVALID_DATABASE_CONFIG =
        "message.error.search.invalid.database.config";
    public static final String MESSAGE_ERROR_SEARCH_NOT_SYSTEM_ADMIN =
        "message.error.search.not.system.admin";
    public final static String MESSAGE_ERROR_SEARCH_RESTRICTED_FIELD =
        "message.error.search.restricted.field";
    /**
     * Uses the "searchconfig" segment rather than "search", so its value does not share the
     * message.error.search prefix.
     */
    public final static String MESSAGE_ERROR_SEARCHCONFIG_DUPLICATE_NAME =
        "message.error.searchconfig.duplicate.name";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_NOT_FOUND =
        "message.error.search.field.not.found";
    public final static String MESSAGE_ERROR_SEARCH_NOT_SEARCH_OWNER =
        "message.error.search.not.search.owner";
    /**
     * The no-valid-condition, invalid date, invalid number and mismatched datatype keys follow the
     * plain message.error.search.<words> pattern, with each word of the name becoming one dotted
     * segment.
     */
    public final static String MESSAGE_ERROR_SEARCH_NO_VALID_CONDITION =
        "message.error.search.no.valid.condition";
    public final static String MESSAGE_ERROR_SEARCH_INVALID_DATE =
        "message.error.search.invalid.date";
    public final static String MESSAGE_ERROR_SEARCH_INVALID_NUMBER =
        "message.error.search.invalid.number";
    public final static String MESSAGE_ERROR_SEARCH_MISMATCHED_DATATYPE_FOR_OPERATOR =
        "message.error.search.mismatched.datatype.for.operator";
    public final static String MESSAGE_ERROR_SEARCH_UNBALANCED_PARENS =
        "message.error.search.unbalanced.parens";
    public final static String MESSAGE_ERROR_SEARCH_INVALID_ML_LOCALEID =
        "message.error.search.invalid.ml.localeid";
    /**
     * The operator-placement keys form a grid by kind (keyword or field) and position. Leading has
     * only AND and OR variants, while trailing and following another operator each have AND, OR
     * and NOT, giving four leading, six trailing and six following keys.
     */
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_LEADING_AND_OPERATOR =
        "message.error.search.keyword.leading.and.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_LEADING_OR_OPERATOR =
        "message.error.search.keyword.leading.or.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_LEADING_AND_OPERATOR =
        "message.error.search.field.leading.and.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_LEADING_OR_OPERATOR =
        "message.error.search.field.leading.or.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_TRAILING_AND_OPERATOR =
        "message.error.search.keyword.trailing.and.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_TRAILING_OR_OPERATOR =
        "message.error.search.keyword.trailing.or.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_TRAILING_NOT_OPERATOR =
        "message.error.search.keyword.trailing.not.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_TRAILING_AND_OPERATOR =
        "message.error.search.field.trailing.and.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_TRAILING_OR_OPERATOR =
        "message.error.search.field.trailing.or.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_TRAILING_NOT_OPERATOR =
        "message.error.search.field.trailing.not.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_AND_OPERATOR_FOLLOWING_OPERATOR =
        "message.error.search.keyword.and.operator.following.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_OR_OPERATOR_FOLLOWING_OPERATOR =
        "message.error.search.keyword.or.operator.following.operator";
    public final static String MESSAGE_ERROR_SEARCH_KEYWORD_NOT_OPERATOR_FOLLOWING_OPERATOR =
        "message.error.search.keyword.not.operator.following.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_AND_OPERATOR_FOLLOWING_OPERATOR =
        "message.error.search.field.and.operator.following.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_OR_OPERATOR_FOLLOWING_OPERATOR =
        "message.error.search.field.or.operator.following.operator";
    public final static String MESSAGE_ERROR_SEARCH_FIELD_NOT_OPERATOR_FOLLOWING_OPERATOR =
        "message.error.search.field.not.operator.following.operator";
    /**
     * From here down, no key carries the _KEY suffix except the facet configuration lock key.
     */
    public final static String MESSAGE_ERROR_SEARCH_BEING_USED =
        "message.error.search.being.used";
    public static final String MESSAGE_ERROR_SEARCH_COLLECTION_NOT_FOUND =
            "message.error.search.collection.not.found";
    public final static String MESSAGE_ERROR_SEARCH_INVALID_FILTER_CONDITION =
            "message.error.search.invalid.filter.condition";
    public final static String MESSAGE_ERROR_SEARCH_FILTER_FILE_PARSING =
            "message.error.search.filter.file.parsing";
    /**
     * The two Solr keys share the prefix "message.error.search.solr" and separate runtime failures
     * from bad URLs.
     */
    public final static String MESSAGE_ERROR_SEARCH_SOLR_RUNTIME =
            "message.error.search.solr.runtime";
    public final static String MESSAGE_ERROR_SEARCH_SOLR_BAD_URL =
            "message.error.search.solr.bad.url";
    /**
     * The facet keys under the search prefix cover restriction, facet type datatype mismatch and
     * request errors; they are separate from the facetconfig keys below.
     */
    public final static String MESSAGE_ERROR_SEARCH_INVALID_FACET_RESTRICTION =
            "message.error.search.invalid.facet.restriction";
    public final static String MESSAGE_ERROR_SEARCH_MISMATCHED_DATATYPE_FOR_FACET_TYPE =
            "message.error.search.mismatched.datatype.for.facet.type";
    public final static String MESSAGE_ERROR_SEARCH_INVALID_FACET_REQUEST =
            "message.error.search.invalid.facet.request";
    public final static String MESSAGE_ERROR_SEARCH_TYPE_COUNT_FAILURE =
            "message.error.search.type.count.failure";

    /**
     * Facet configuration keys use the "message.error.facetconfig" prefix and mirror the search
     * keys for duplicate name, name not found, lock state, system admin and id not found.
     */
    public static final String MESSAGE_ERROR_FACETCONFIG_DUPLICATE_NAME =
            "message.error.facetconfig.duplicate.name";
    public static final String MESSAGE_ERROR_FACETCONFIG_NAME_NOT_FOUND =
            "message.error.facetconfig.name.not.found";
    public final static String MESSAGE_ERROR_FACETCONFIG_IS_LOCKED_BY_ANOTHER_USER_KEY =
            "message.error.facetconfig.is.locked.by.another.user";
    public final static String MESSAGE_ERROR_FACETCONFIG_IS_NOT_LOCKED =
            "message.error.facetconfig.is.not.locked";
    public final static String MESSAGE_ERROR_FACETCONFIG_NOT_SYSTEM_ADMIN =
            "message.error.facetconfig.not.system.admin";
    /**
     * Unlike the rest, the name and value differ in wording: the constant says ID_NOT_FOUND while
     * the value ends in "does.not.exist", so look up this key by its value.
     */
    public final static String MESSAGE_ERROR_FACETCONFIG_ID_NOT_FOUND =
            "message.error.facetconfig.does.not.exist";
}
