/*
 * Defines the string keys for content error and warning messages, one public static final String
 * per message. They are grouped by area: content storage and transfer, content manager setup, file
 * streaming, file extensions and MIME types, asset content types, and cloud storage services. The
 * class holds no state and no methods; callers pass a constant wherever a message key is wanted.
 * Each value is a dotted key that begins with message.error or message.warning, and no two
 * constants share a value. These are compile-time constants, so classes that use them have the
 * values inlined, and an edited value reaches those classes only after they are recompiled.
 */
package com.eldanex.content;

/**
 * 
 * Catalog of all System Messages for the CONTENT Layer
 * 
 *
 */
public class MessageKeyCatalog
{
    /**
     * Constants in this block are in alphabetical order of constant name, not of key text. The key
     * spellings mix hyphens, underscores and dots, so copy a key exactly rather than rebuilding it
     * from the name.
     */
    public static final String MESSAGE_ERROR_CONTENT_CENTERA_ERROR_KEY = "message.error.content.centera.error";
    public static final String MESSAGE_ERROR_CONTENT_CHECKSUM_GENERATION_FAILED_KEY = "message.error.content.checksum-generation-failed";
    /**
     * The key text reads copy-content-info-failed and does not echo the ERROR_COPY wording of the
     * name, so trace this message by its key string, not by the constant name.
     */
    public static final String MESSAGE_ERROR_CONTENT_ERROR_COPY_CONTENT_INFO_KEY = "message.error.content.copy-content-info-failed";
    public static final String MESSAGE_ERROR_CONTENT_INVALID_CENTERA_ID_KEY = "message.error.content.invalid.centera.id";
    public static final String MESSAGE_ERROR_CONTENT_INVALID_CONTENT_INFO_KEY = "message.error.content.invalid.content.info";
    public static final String MESSAGE_ERROR_CONTENT_INVALID_CONTENT_MGR_ID_KEY = "message.error.content.invalid-content-manager-id";
    public static final String MESSAGE_ERROR_CONTENT_INVALID_FILENAME_KEY = "message.error.content.invalid_filename";
    public static final String MESSAGE_ERROR_CONTENT_INVALID_PARAMETER_KEY = "message.error.content.invalid.parameter";
    public static final String MESSAGE_ERROR_CONTENT_INVALID_STORAGE_ROOT_KEY = "message.error.content.invalid.storage.root";
    public static final String MESSAGE_ERROR_CONTENT_IO_EXCEPTION_KEY = "message.error.content.io.exception";
    public static final String MESSAGE_ERROR_CONTENT_MULTIPLE_CONTENT_REFERENCES_KEY = "message.error.content.multiple-content-references";
    public static final String MESSAGE_ERROR_CONTENT_NOT_FOUND_KEY = "message.error.content.not.found";
    /**
     * This name, like a few others here, drops the _KEY suffix; the suffix carries no meaning,
     * because every constant in the class holds a key string either way.
     */
    public static final String MESSAGE_ERROR_CONTENT_RETRIEVAL_FAILED = "message.error.content.retrieval-failed";
    public static final String MESSAGE_ERROR_CONTENT_STORE_ALREADY_EXISTS_KEY = "message.error.content.store-already-exists";
    public static final String MESSAGE_ERROR_CONTENT_STORE_CONTENT_FAILED_KEY = "message.error.content.store-content-failed";
    public static final String MESSAGE_ERROR_CONTENT_TRANSFER_COULD_NOT_SEND_POST_KEY = "message.error.content.transfer-could-not-send-post";
    public static final String MESSAGE_ERROR_CONTENT_TRANSFER_UNSUCCESSFUL_KEY = "message.error.content.transfer-unsuccessful";
    public static final String MESSAGE_ERROR_CONTENT_UNABLE_TO_UPDATE_TEXT_CONTENT = "message.error.content.unable-to-update-text-content";
    public static final String MESSAGE_ERROR_CONTENT_UNKNOWN_TYPE_KEY = "message.error.content.unknown_type";
    public static final String MESSAGE_ERROR_CONTENT_UNSUPPORTED_STORAGE_TYPE = "message.error.content.unsupported-storage-type";

    /**
     * Keys for checking content manager definitions (missing id, name, class name, storage
     * provider or storage type, and missing or duplicate attributes) and for creating, updating
     * and deleting them. Unlike the block above, this block is not sorted.
     */
    public static final String MESSAGE_ERROR_CONTENT_MANAGERS_EMPTY_LIST = "message.error.content.managers.empty.list";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_CONTENT_MANAGER_ID = "message.error.content.missing.content.manager.id";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_CONTENT_MANAGER_NAME = "message.error.content.missing.content.manager.name";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_CONTENT_MANAGER_CLASSNAME = "message.error.content.missing.content.manager.classname";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_CONTENT_MANAGER_STORAGE_PROVIDER = "message.error.content.missing.content.manager.storage-provider";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_CONTENT_MANAGER_STORAGE_TYPE = "message.error.content.missing.content.manager.storage-type";
    public static final String MESSAGE_ERROR_CONTENT_STORAGE_PROVIDERS_NOT_FOUND = "message.error.content.storage.providers.not.found";
    public static final String MESSAGE_ERROR_CONTENT_STORAGE_TYPES_NOT_FOUND = "message.error.content.storage.types.not.found";
    public static final String MESSAGE_ERROR_CONTENT_MANAGERS_NOT_FOUND = "message.error.content.managers.not.found";
    /**
     * These three keys leave out the content segment that the other keys in this block carry after
     * message.error.
     */
    public static final String MESSAGE_ERROR_DELETING_DEFAULT_CONTENT_MANAGER = "message.error.deleting.default.content.manager";
    public static final String MESSAGE_ERROR_CREATING_CONTENT_MANAGER = "message.error.creating.content.manager";
    public static final String MESSAGE_ERROR_UPDATING_CONTENT_MANAGER = "message.error.updating.content.manager";
    public static final String MESSAGE_ERROR_CONTENT_MANAGER_DUPLICATE_ATTRIBUTES = "message.error.content.manager.duplicate.attributes";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_CONTENT_MGR_ATTRIBUTE = "message.error.content.missing.content.mgr.attribute";
    public static final String MESSAGE_ERROR_CONTENT_MISSING_DOCUMENT_ID = "message.error.content.missing.document.id";
    /**
     * The key ends in size.not.zero while the name says CANNOT_BE_ZERO; because the two spellings
     * differ, refer to the constant rather than typing the key.
     */
    public static final String MESSAGE_ERROR_CONTENT_SIZE_CANNOT_BE_ZERO = "message.error.content.size.not.zero";

    public static final String MESSAGE_ERROR_FILE_STREAMING_EXCEPTION_KEY = "message.error.file.streaming.exception";
    /**
     * The only warning key in the class; every other value starts with message.error.
     */
    public static final String MESSAGE_WARNING_TOO_LARGE_FOR_DOWNLOAD = "message.warning.too.large.for.download";
    
    /**
     * File extension and MIME type keys also drop the content segment, so the operation or subject
     * follows message.error directly.
     */
    public static final String MESSAGE_ERROR_CREATE_FILE_EXTENSION = "message.error.create.file.extension";
    public static final String MESSAGE_ERROR_CREATE_FILE_EXTENSION_DUPLICATE = "message.error.create.file.extension.duplicate";
    public static final String MESSAGE_ERROR_UPDATE_FILE_EXTENSION = "message.error.update.file.extension";
    public static final String MESSAGE_ERROR_DELETE_FILE_EXTENSION = "message.error.delete.file.extension";
    public static final String MESSAGE_ERROR_CREATE_FILE_EXTENSION_NO_DATA = "message.error.create.file.extension.no.data";
    public static final String MESSAGE_ERROR_FILE_EXTENSION_NOT_FOUND = "message.error.file.extension.not.found";
    public static final String MESSAGE_ERROR_CREATE_MIME_TYPE = "message.error.create.mime.type";
    public static final String MESSAGE_ERROR_CREATE_MIME_TYPE_NO_DATA = "message.error.create.mime.type.no.data";
    public static final String MESSAGE_ERROR_UPDATE_MIME_TYPE = "message.error.update.mime.type";
    public static final String MESSAGE_ERROR_DELETE_MIME_TYPE = "message.error.delete.mime.type";
    public static final String MESSAGE_ERROR_MIME_TYPE_NOT_FOUND = "message.error.mime.type.not.found";
    /**
     * This MIME type duplicate key ends in already.exists, whereas the file extension and asset
     * content type duplicate keys end in .duplicate.
     */
    public static final String MESSAGE_ERROR_MIME_TYPE_DUPLICATE = "message.error.mime.type.already.exists";
    
    /**
     * Asset content type keys cover create, update, delete, not found and retrieval; deletion
     * blocked by a dependency has its own key, separate from the plain delete key.
     */
    public static final String MESSAGE_ERROR_CREATE_ASSET_CONTENT_TYPE = "message.error.create.asset.content.type";
    public static final String MESSAGE_ERROR_CREATE_ASSET_CONTENT_TYPE_DUPLICATE = "message.error.create.asset.content.type.duplicate";
    public static final String MESSAGE_ERROR_UPDATE_ASSET_CONTENT_TYPE = "message.error.update.asset.content.type";
    public static final String MESSAGE_ERROR_DELETE_ASSET_CONTENT_TYPE = "message.error.delete.asset.content.type";
    public static final String MESSAGE_ERROR_ASSET_CONTENT_TYPE_NOT_FOUND = "message.error.asset.content.type.not.found";
    public static final String MESSAGE_ERROR_RETRIEVE_ASSET_CONTENT_TYPE = "message.error.retrieve.asset.content.type";
    public static final String MESSAGE_ERROR_DELETE_ASSET_CONTENT_TYPE_DEPENDENCY = "message.error.delete.asset.content.type.dependency";

    // AZURE ERROR
    public static final String MESSAGE_ERROR_CONTENT_BLOB_CONFIG_ERROR_KEY = "message.error.content.azure.blob.config.error";
    public static final String MESSAGE_ERROR_CONTENT_BLOB_UNKNOWN_ERROR_KEY = "message.error.content.azure.blob.unknown.error";
    /**
     * The config error and unknown error pair repeats for each storage service listed after the
     * Azure pair.
     */
    public static final String MESSAGE_ERROR_CONTENT_AMAZONS3_CONFIG_ERROR_KEY = "message.error.content.amazons3.config.error";
    public static final String MESSAGE_ERROR_CONTENT_AMAZONS3_UNKNOWN_ERROR_KEY = "message.error.content.amazons3.unknown.error";
    public static final String MESSAGE_ERROR_CONTENT_STORAGEGRID_CONFIG_ERROR_KEY = "message.error.content.storagegrid.config.error";
    public static final String MESSAGE_ERROR_CONTENT_STORAGEGRID_UNKNOWN_ERROR_KEY = "message.error.content.storagegrid.unknown.error";
    
    /**
     * These keys spell Google with a capital G, and Java string comparison is case-sensitive, so
     * the value must be matched exactly as written.
     */
    public static final String MESSAGE_ERROR_CONTENT_GCS_CONFIG_ERROR_KEY = "message.error.content.Google.cloud.storage.config.error";
    public static final String MESSAGE_ERROR_CONTENT_GCS_UNKNOWN_ERROR_KEY = "message.error.content.Google.cloud.storage.unknown.error";
    /**
     * Only the GCS group adds a storage root key beside its config and unknown error pair.
     */
    public static final String MESSAGE_ERROR_CONTENT_GCS_STORAGE_ROOT_ERROR_KEY = "message.error.content.Google.cloud.storage.root.error";
}
