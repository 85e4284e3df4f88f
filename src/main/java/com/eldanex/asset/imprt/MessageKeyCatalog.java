/*
 * Gathers message keys, named for errors in asset import, transformation and related steps, as
 * public static final constants that other classes reference by name. Every value starts with
 * message.error, and most continue with import. Because they are compile-time constants, each
 * value is copied into every class that uses it, so a changed value takes effect there only after
 * that class is recompiled.
 */
package com.eldanex.asset.imprt;

public class MessageKeyCatalog
{

    // @formatter:off
    public static final String MESSAGE_ERROR_IMPORT_IMAGEMAGICK_TRANFORMATION_FAILED_KEY ="message.error.import.imagemagick-transformation-failed";
    /**
     * These per-tool and per-kind transformation keys sit beside the general ones further down.
     * The image and document keys put a dot before transformation-failed, while the tool keys use
     * a hyphen, so keys must be copied exactly rather than rebuilt from a pattern.
     */
    public static final String MESSAGE_ERROR_IMPORT_EXIFTOOL_TRANFORMATION_FAILED_KEY ="message.error.import.exiftool-transformation-failed";
    public static final String MESSAGE_ERROR_IMPORT_IMAGE_TRANFORMATION_FAILED_KEY ="message.error.import.image.transformation-failed";
    public static final String MESSAGE_ERROR_IMPORT_DOCUMENT_TRANFORMATION_FAILED_KEY ="message.error.import.document.transformation-failed";
    public static final String MESSAGE_ERROR_IMPORT_TEXT_TRANFORMATION_FAILED_KEY ="message.error.import.text.transformation-failed";
    /**
     * The two check-out keys differ: one covers an asset checked out by another user, the other an
     * asset not checked out at all.
     */
    public static final String MESSAGE_ERROR_IMPORT_ASSET_CHECKED_OUT_BY_ANOTHER_USER_KEY = "message.error.import.asset-checked-out-by-another-user";
    public static final String MESSAGE_ERROR_IMPORT_ASSET_NOT_CHECKED_OUT_KEY = "message.error.import.asset-not-checked-out";
    /**
     * This name lacks the _KEY suffix, and its value joins import and file-size with a hyphen
     * instead of a dot; the value, not the name, is the key.
     */
    public static final String MESSAGE_ERROR_IMPORT_FILE_SIZE_EXCEEDED = "message.error.import-file-size-exceeded";
    public static final String MESSAGE_ERROR_IMPORT_ASSETS_ASYNC_FAIL_KEY = "message.error.import.assets.async.fail";
    public static final String MESSAGE_ERROR_IMPORT_CANNOT_LOAD_ASSETS_FROM_IMPORT_JOB_KEY = "message.error.import.cannot-load-assets-from-import-job";
    /**
     * The value ends at cannot-load-profile, without the data word from the constant name, so
     * searching for the name's words does not find the key text.
     */
    public static final String MESSAGE_ERROR_IMPORT_CANNOT_LOAD_PROFILE_DATA_KEY = "message.error.import.cannot-load-profile";
    public static final String MESSAGE_ERROR_IMPORT_CREATE_JOB_FAILED_KEY = "message.error.import.create-job-failed";
    public static final String MESSAGE_ERROR_IMPORT_FILE_NOT_FOUND_KEY = "message.error.import.file-not-found";
    public static final String MESSAGE_ERROR_IMPORT_IMPORT_FAILED_KEY = "message.error.import.import-failed";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_CHECKIN_REQUEST_KEY = "message.error.import.invalid-checkin-request";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_META_FIELD_ID_KEY = "message.error.import.invalid-meta-field-id";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_MIME_KEY = "message.error.import.invalid.mime";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_PROXY_CONFIG_KEY = "message.error.import.invalid-proxy-config";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_REQUEST_KEY = "message.error.import.invalid-request";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_SEC_POLICY_ID_KEY = "message.error.import.invalid-sec-policy-id";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_TRANSFORMATION_KEY = "message.error.import.invalid-transformation";
    public static final String MESSAGE_ERROR_IMPORT_INVALID_VOCAB_TERM_ID_KEY = "message.error.import.invalid-vocab-term-id";
    /**
     * Both LEGACY constants drop legacy from their values, which read meta-config-error and
     * meta-field-not-found.
     */
    public static final String MESSAGE_ERROR_IMPORT_LEGACY_META_CONFIG_ERROR_KEY = "message.error.import.meta-config-error";
    public static final String MESSAGE_ERROR_IMPORT_LEGACY_META_FIELD_NOT_FOUND_KEY = "message.error.import.meta-field-not-found";
    public static final String MESSAGE_ERROR_IMPORT_PERMISSION_DENIED_FOR_CHECKIN_KEY = "message.error.import.permission-denied-for-checkin";
    public static final String MESSAGE_ERROR_IMPORT_SAVE_FULLTEXT_CONTENT_FAILED_KEY = "message.error.import.save-fulltext-content-failed";
    /**
     * Two general transformation keys: this one sits under message.error.import, and the next sits
     * directly under message.error with no import segment.
     */
    public static final String MESSAGE_ERROR_IMPORT_TRANFORMATION_FAILED_KEY = "message.error.import.transformation-failed";
    public static final String MESSAGE_ERROR_TRANFORMATION_FAILED_KEY = "message.error.transformation-failed";
    public static final String MESSAGE_ERROR_IMPORT_UNABLE_TO_CREATE_ASSET_KEY = "message.error.import.unable-to-create-asset";
    public static final String MESSAGE_ERROR_IMPORT_USER_HAS_NO_ASSIGNABLE_SEC_POLICIES_KEY = "message.error.import.user-has-no-assignable-sec-policies";
    public static final String MESSAGE_ERROR_IMPORT_USER_NOT_PARTICIPANT_KEY = "message.error.import.user.not.participant";
    public static final String MESSAGE_ERROR_IMPORT_WRITING_XML_KEY = "message.error.import.writing.xml";
    public static final String MESSAGE_ERROR_IMPORT_DATABASE_FIELD_EXCEEDED_KEY = "message.error.import.database-field-exceeded";
    public static final String MESSAGE_ERROR_IMPORT_CANNOT_LOAD_INTERCEPTOR_KEY = "message.error.import.cannot-load-interceptor";
    /**
     * The three transformer keys use message.error.transformer instead of the import prefix.
     */
    public static final String MESSAGE_ERROR_TRANSFORMER_MUST_IMPLEMENT_EMBEDDEDMETDATASERVICE_KEY = "message.error.transformer.must-implement-embeddedmetadataservice";
    public static final String MESSAGE_ERROR_TRANSFORMER_UNABLE_TO_LOCATE_EMBEDDEDMETADATASERVICE_CLASS_KEY = "message.error.transformer.unable-to-locate-embeddedmetadataservice-class";
    public static final String MESSAGE_ERROR_TRANSFORMER_UNABLE_TO_INSTANTIATE_EMBEDDEDMETADATASERVICE_KEY = "message.error.transformer.unable-to-instantiate-embeddedmetadataservice";
    /**
     * From here on several names drop the _KEY suffix, and the value words need not follow the
     * name; this one reads non.existent.import.job, with dots between the words.
     */
    public static final String MESSAGE_ERROR_NON_EXISTENT_IMPORT_JOB = "message.error.import.non.existent.import.job";
    public static final String MESSAGE_ERROR_IMPORT_STAGING_CONTENT = "message.error.import.staging.content";
    public static final String MESSAGE_ERROR_GENERATING_MANIFEST = "message.error.import.generating.manifest";
    public static final String MESSAGE_ERROR_CREATING_IMPORT_PROCESS = "message.error.import.creating.process";
    /**
     * The value says creating where the constant name says GENERATING.
     */
    public static final String MESSAGE_ERROR_GENERATING_XML_CONTENT_INFO_SET = "message.error.import.creating.xml.content.info.set";
    /**
     * The last two keys follow other patterns: spicer-transformation-failed sits under import,
     * while cannot.duplicate.clip.asset uses dots and has no import segment.
     */
    public static final String MESSAGE_ERROR_IMPORT_SPICER_TRANFORMATION_FAILED_KEY = "message.error.import.spicer-transformation-failed";
    public static final String MESSAGE_ERROR_CANNOT_DUPLICATE_CLIP_ASSET_KEY = "message.error.cannot.duplicate.clip.asset";
    
    // @formatter:on

}
