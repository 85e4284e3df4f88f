/*
 * Holds string constants that name error messages for metadata loading, lookup-domain values,
 * cascading field groups, security permissions and invalid input. Only static final fields exist,
 * so nothing needs to be created; each constant's value is a distinct dotted key starting with
 * "message.error.".
 */
package com.eldanex.metadata;

public class MessageKeyCatalog {

    /**
     * Keys under message.error.metadata cover profile creation and invalid model, table, field or
     * lookup-domain identifiers.
     */
    public static final String MESSAGE_ERROR_METADATA_PROFILE_CREATION_KEY = "message.error.metadata.profile.creation";
    public static final String MESSAGE_ERROR_METADATA_INVALID_FIELD_ID_KEY = "message.error.metadata.invalid-field-id";
    public static final String MESSAGE_ERROR_METADATA_INVALID_TABLE_ID_KEY = "message.error.metadata.invalid-table-id";
    public static final String MESSAGE_ERROR_METADATA_INVALID_MODEL_ID_KEY = "message.error.metadata.invalid-model-id";
    public static final String MESSAGE_ERROR_METADATA_INVALID_MODEL_NAME_KEY = "message.error.metadata.invalid-model-name";
    public static final String MESSAGE_ERROR_METADATA_INVALID_LOOKUP_DOMAIN_ID_KEY = "message.error.metadata.invalid-lookup-domain-id";
    public static final String MESSAGE_ERROR_UNABLE_TO_LOAD_METADATA_FIELDS_BY_DOMAIN_ID_KEY = "message.error.metadata.unable-to-load-metadata-fields-by-domain-id";
    public static final String MESSAGE_ERROR_UNABLE_TO_UPDATE_LOOKUP_DOMAIN_TABLE_KEY = "message.error.metadata.unable-to-update-lookup-domain-table";
    public static final String MESSAGE_ERROR_METADATA_CANNOT_LOAD_DOMAINS_KEY = "message.error.metadata.cannot-load-domains";
    /**
     * From here the keys use the message.error.domain prefix for adding, deleting and checking
     * domain values.
     */
    public static final String MESSAGE_ERROR_DUPLICATE_CODE_VALUE_FOR_DOMAIN ="message.error.domain.duplicate.code-value";
    public static final String MESSAGE_ERROR_ADDING_DOMAIN_VALUE = "message.error.domain.add.domain-value";
    public static final String MESSAGE_ERROR_DELETING_DOMAIN_VALUE = "message.error.domain.delete.domain-value";
    public static final String MESSAGE_ERROR_DELETE_CONSTRAINT = "message.error.domain.delete.constraint";
    public static final String MESSAGE_DOMAIN_ID_NOT_FOUND = "message.error.domain.id.not.found";
    /**
     * This key and the next use their own prefixes, message.error.table and message.error.value,
     * outside the metadata and domain groups.
     */
    public static final String MESSAGE_TABLE_OR_COLUMNNAMES_NULL = "message.error.table.columnnames.null";
    /**
     * The key text refers to a specified value that is not an integer.
     */
    public static final String MESSAGE_INVALID_CODE_VALUE_SPECIFIED = "message.error.value.specified.not.integer";
    /**
     * Sits under message.error.security rather than the metadata prefix.
     */
    public static final String MESSAGE_ERROR_SECURITY_FIELD_DO_NOT_PERMISSION = "message.error.security.field.do-not-have-permission";
    /**
     * This cascading key and the next two stay under message.error.metadata.
     */
    public static final String MESSAGE_ERROR_METADATA_CANNOT_LOAD_CASCADING_GROUP_KEY = "message.error.metadata.cannot-load-cascading-field-group";
    
    public static final String MESSAGE_ERROR_METADATA_CANNOT_LOAD_CASCADING_ELEMENT = "message.error.metadata.cannot-load-cascading-elements";

    public static final String MESSAGE_ERROR_CANNOT_DELETE_CASCADING_TABLE = "message.error.metadata.cannot-delete-cascading-table";
    /**
     * Unlike the others, this name has no MESSAGE_ prefix, though its key follows the same
     * message.error.metadata form.
     */
    public static final String INVALID_DATA = "message.error.metadata.invalid-data";
    public static final String MESSAGE_ERROR_INVALID_PREFERENCE_ID = "message.error.metadata.invalid-preference-id";
    public static final String MESSAGE_ERROR_METADATA_INVALID_MODEL_OBJECT_TYPE_KEY = "message.error.metadata.invalid-model-object-type";
    
    /**
     * Grouped with the domain keys by its message.error.domain prefix.
     */
    public static final String MESSAGE_ERROR_INVALID_DOMAIN_VALUE = "message.error.domain.invalid-value";
}
