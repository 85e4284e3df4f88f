/*
 * Holds public string constants naming error-message keys, nearly all under the
 * "message.error.collection" prefix, so callers can share one name instead of repeating the
 * literal. Each value is a compile-time constant, so Java copies it into any class that uses it;
 * after changing a value, those classes must be recompiled to see the new key.
 */
package com.weldero.collection;

/**
 * MessageKeyCatalog is a class containing the message keys used for collection errors.
 *
 */
public class MessageKeyCatalog {

    /**
     * Key for database failures met during collection work.
     */
    public static final String MESSAGE_ERROR_DATABASE_ERROR_KEY = "message.error.collection.database.error";

    public static final String MESSAGE_ERROR_COLLECTION_NOT_ACCESSIBLE_KEY = "message.error.collection.collection-not-accessible";

    public static final String MESSAGE_ERROR_COLLECTION_DOES_NOT_EXIST = "message.error.collection.collection-does-not-exists";

    /**
     * Key for a collection whose access permission cannot be found, separate from the plain
     * access-denied key below.
     */
    public static final String MESSAGE_ERROR_COLLECTION_ACCESS_PERMISSION_DOES_NOT_EXIST = "message.error.collection.collection-access-permission-does-not-exists";
    
    public static final String MESSAGE_ERROR_COLLECTION_RATINGS_DOES_NOT_EXIST = "message.error.collection.collection-ratings-does-not-exists";

    public static final String MESSAGE_ERROR_COLLECTION_RATINGS_NOT_ENABLED = "message.error.collection.collection-rating-not-enabled";

    /**
     * Unlike its neighbours, this key ends in two dotted parts, "access.denied", rather than one
     * hyphenated part.
     */
    public static final String MESSAGE_ERROR_UNAUTHORISED_COLLECTION_ACCESS_KEY = "message.error.collection.access.denied";

    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_GET_ASSETS = "message.error.collection.unable-to-get-collection-assets";

    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_GET_COLELCTIONS = "message.error.collection.unable-to-get-collections";

    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_GET_COLELCTION_PROMOTIONS = "message.error.collection.unable-to-get-collection-promotions";

    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_GET_COLELCTIONS_PROMOTED_FOR_USER = "message.error.collection.unable-to-get-collections-promoted-for-user";
    
    public static final String MESSAGE_ERROR_COLLECTION_STATIC_TO_DYNAMIC_COLELCTIONS = "message.error.collection.cannot-convert-static-to-dymanic-collection";

    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_UPDATE = "message.error.collection.unable-to-update";

    public static final String MESSAGE_ERROR_COLLECTION_INVALID_COLLECTION_PARAMETER = "message.error.collection.invalid-collection-parameter";

    public static final String MESSAGE_ERROR_DEFAULT_DO_NOT_USE = "message.error.collection.default";

    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_REMOVE_ASSETS = "message.error.collection.unable-to-remove-collection-assets";
    
    public static final String MESSAGE_ERROR_COLLECTION_NOT_ALLOWED_TO_SHARE_TYPE = "message.error.collection.not-allowed-share-type";
    
    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_PROMOTE_AND_PUBLISH = "message.error.collection.unable-to-promote-and-publish-collection";
    
    public static final String MESSAGE_ERROR_COLLECTION_PUBLISH_REQUEST_FAILED = "message.error.collection.publish-request-failed";
      
    public static final String MESSAGE_ERROR_COLLECTION_UNABLE_TO_GET_COLLECTION_TEMPLATES = "message.error.collection.unable-to-get-collection-templates";
    
    /**
     * The only key outside the collection prefix: it sits under "message.error.search.config", so
     * anything grouping keys by the collection prefix will not match it.
     */
    public static final String MESSAGE_ERROR_SEARCHCONFIG_NOT_FOUND = "message.error.search.config.not-found";
   
}
