/*
 * Holds only public string constants, each a fixed dotted key whose segments name an asset error,
 * a missing permission or a failed load, so other code can refer to a key through a field name
 * instead of repeating the literal. There are no methods and no state beyond these constants. Each
 * field is a static final String set from a literal, so Java inlines its value into every class
 * that reads it, and a changed value reaches those classes only once they are recompiled.
 */
package com.eldanex.asset;

public class MessageKeyCatalog {

    /**
     * Modifier order varies between public static final and public final static across the fields;
     * Java treats both the same, so every field here is a compile-time constant.
     */
    public static final String MESSAGE_ERROR_ASSET_ASSET_LOCKED_BY_OTHER_USER = "message.error.asset.asset-locked-by-other-user";
    public final static String MESSAGE_ERROR_ASSET_LOCK_FAILED_BECAUSE_ASSET_DELETED = "message.error.asset.lock-failed-because-asset-deleted";
    public final static String MESSAGE_ERROR_ASSET_CANNOT_GENERATE_ASSET_ID_KEY = "message.error.asset.cannot-generate-asset-id";

    /**
     * These keys share the message.error.asset prefix and add one state segment each:
     * not-latest-version, deleted, checkedout and already.subscribed.
     */
    public final static String MESSAGE_ERROR_ASSET_NOT_LATEST_VERSION= "message.error.asset.not-latest-version";
    public final static String MESSAGE_ERROR_ASSET_DELETED= "message.error.asset.deleted";
    public final static String MESSAGE_ERROR_ASSET_CHECKEDOUT= "message.error.asset.checkedout";
    public final static String MESSAGE_ERROR_ASSET_ALREADY_SUBSCRIBED= "message.error.asset.already.subscribed";
    
    /**
     * From here through the parent-edit key, most values end in nopermission and differ only in
     * the action segment before it, such as custom.action, view or summary.view.
     */
    public final static String MESSAGE_ERROR_ASSET_CUSTOM_ACTION_NOPERMISSION_KEY = "message.error.asset.custom.action.nopermission";
    public final static String MESSAGE_ERROR_ASSET_VIEW_NOPERMISSION_KEY = "message.error.asset.view.nopermission";
    public final static String MESSAGE_ERROR_ASSET_SUMMARY_VIEW_NOPERMISSION_KEY = "message.error.asset.summary.view.nopermission";
    
    public final static String MESSAGE_ERROR_ASSET_PREVIEW_NOPERMISSION_KEY = "message.error.asset.preview.nopermission";
    public final static String MESSAGE_ERROR_ASSET_EXPORT_NOPERMISSION_KEY = "message.error.asset.export.nopermission";
    public final static String MESSAGE_ERROR_ASSET_SUBSCRIBE_NOPERMISSION_KEY = "message.error.asset.subscribe.nopermission";
    /**
     * This key sits among the permission keys, but its value ends in
     * not-valid-asset-type-for-subscription rather than nopermission, so it names an asset type
     * check, not a permission.
     */
    public final static String MESSAGE_ERROR_ASSET_SUBSCRIBE_INVALID_ASSET_TYPE = "message.error.asset.not-valid-asset-type-for-subscription";
    public final static String MESSAGE_ERROR_ASSET_COMMENT_NOPERMISSION_KEY = "message.error.asset.comment.nopermission";
    public final static String MESSAGE_ERROR_ASSET_METADATA_EDIT_NOPERMISSION_KEY = "message.error.asset.metadata.edit.nopermission";
    public final static String MESSAGE_ERROR_ASSET_CONTENT_EDIT_NOPERMISSION = "message.error.asset.content.edit.nopermission";
    public final static String MESSAGE_ERROR_ASSET_APPLY_SECURITY_POLICY_NOPERMISSION_KEY = "message.error.asset.apply.security.policy.nopermission";
    public final static String MESSAGE_ERROR_ASSET_DELETE_NOPERMISSION_KEY = "message.error.asset.delete.nopermission"; 
    public final static String MESSAGE_ERROR_ASSET_EDIT_PARENT_NOPERMISSION_KEY = "message.error.asset.edit.parent.nopermission";
    
    /**
     * The apply and remove constants hold the same string, so both resolve to one key; giving
     * either its own value changes only the classes that read that field, after they are
     * recompiled.
     */
    public final static String MESSAGE_ERROR_ASSET_APPLY_WATERMARK_INVALID_ASSET_TYPE ="message.error.asset.not-valid-asset-type-for-watermarking";
    public final static String MESSAGE_ERROR_ASSET_REMOVE_WATERMARK_INVALID_ASSET_TYPE ="message.error.asset.not-valid-asset-type-for-watermarking";
    /**
     * The three watermark failure keys start with message.error directly, without the asset
     * segment that most other keys carry.
     */
    public final static String MESSAGE_ERROR_UNABLE_TO_REMOVE_WATERMARK_KEY = "message.error.unable-to-remove-watermark-on-asset";
    public final static String MESSAGE_ERROR_UNABLE_TO_UPDATE_WATERMARK_KEY = "message.error.unable-to-update-watermark-on-asset";
    public final static String MESSAGE_ERROR_UNABLE_TO_RETRIEVE_WATERMARK_COUNT = "message.error.unable-to-retrieve-watermark-count-on-asset";
   
    /**
     * Key values are plain strings with no normalization here, so any edit to a value, including
     * its prefix, turns it into a different key.
     */
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_ASSET_KEY = "messsage.error.asset.cant-load-asset";
    public final static String MESSAGE_ERROR_ASSET_CANNOT_SAVE_METADATA_KEY = "message.error.asset.cannot-save-metadata";
    public final static String MESSAGE_ERROR_ASSET_CANNOT_UPDATE_ASSET_KEY = "message.error.asset.cannot-update-asset";

    /**
     * Each cant-load key names one part of an asset by its last segment: metadata, content info,
     * links, security data, terms, creative review, container originating URLs, subscription
     * status or version count.
     */
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_METADATA_KEY = "messsage.error.asset.cant-load-metadata";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_CONTENT_INFO_KEY = "messsage.error.asset.cant-load-content-info";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_LINKS_KEY = "messsage.error.asset.cant-load-links";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_SECURITY_DATA_KEY = "messsage.error.asset.cant-load-security-data";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_TERMS_KEY = "messsage.error.asset.cant-load-terms";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_CREATIVEREVIEW_KEY = "messsage.error.asset.cant-load-creativereview";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_CONTAINERORIG_URLS_KEY = "messsage.error.asset.cant-load-container-originating-urls";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_IS_SUBSCRIBED_KEY = "messsage.error.asset.cant-load-is-subscribed";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_VERSION_COUNT_KEY = "messsage.error.asset.cant-load-version-count";
    public final static String MESSAGE_ERROR_ASSET_CANNOT_FIND_HIGHEST_VERSION_NUMBER_KEY = "message.error.asset.cannot-find-highest-version-number";
    
    /**
     * The checkedout and failed keys extend the message.error.asset.delete prefix, while the
     * duplicate key does not.
     */
    public final static String MESSAGE_ERROR_ASSET_DELETE_CHECKEDOUT_KEY = "message.error.asset.delete.checkedout";
    public final static String MESSAGE_ERROR_ASSET_DELETE_FAILED_KEY =	"message.error.asset.delete.failed";
    public final static String MESSAGE_ERROR_ASSET_DUPLICATE_KEY = "messsage.error.asset.duplicate";
    
    /**
     * The retrieving keys drop the asset segment and use message.error.retrieving- followed by
     * what was being fetched, here paged locked assets, the count of locked assets and the count
     * of all assets.
     */
    public final static String MESSAGE_ERROR_ASSET_LOCK_CRITERIA_NOT_MET = "message.error.asset.lock-criteria-not-met";
    public final static String MESSAGE_ERROR_ASSET_LOCK_FAILED = "message.error.asset.lock-failed";
    public final static String MESSAGE_ERROR_RETRIEVE_PAGED_LOCKED_ASSETS = "message.error.retrieving-locked-paged-assets";
    public final static String MESSAGE_ERROR_RETRIEVE_COUNT_LOCKED_ASSETS = "message.error.retrieving-count-of-locked-assets";
    public final static String MESSAGE_ERROR_RETRIEVE_COUNT_ASSETS = "message.error.retrieving-count-of-assets";
    
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_DEEP_ZOOM_KEY= "messsage.error.asset.cant-load-deep-zoom";
    public final static String MESSAGE_ERROR_ASSET_CANT_LOAD_ASSET_COLOR_INFO_KEY= "messsage.error.asset.cant-load-asset-color-info";
    
    /**
     * The delete.deleted and delete.seldeleted keys below each have a retrieval counterpart at the
     * end of the class with a matching last segment.
     */
    public final static String MESSAGE_ERROR_ASSET_DEFAULT_KEY = "messsage.error.asset.default";
    public final static String MESSAGE_ERROR_ASSET_DELETE_DEL_KEY = "message.error.asset.delete.deleted";
    public final static String MESSAGE_ERROR_ASSET_SELDEL_KEY = "message.error.asset.delete.seldeleted";
    public final static String MESSAGE_ERROR_ASSET_UNDELETE_SUBCLIP_KEY = "message.error.asset.undelete.subclip";
    public final static String MESSAGE_ERROR_CONTAINER_DEL_KEY = "message.error.asset.delete.conatinerdeleted";
    public final static String MESSAGE_ERROR_ASSET_CANNOT_FIND_ASSET_FOR_OBJECT_ID = "message.error.asset.cannot-find-asset-for-object-id";
    /**
     * Three security policy keys for assign, replace and unassign, each named by its verb in the
     * value.
     */
    public final static String MESSAGE_ERROR_ASSIGNING_SECURITY_POLICIES = "message.error.assigning-security-policies";
    public final static String MESSAGE_ERROR_REPLACING_SECURITY_POLICIES = "message.error.replacing-security-policies";
    public final static String MESSAGE_ERROR_UNASSIGNING_SECURITY_POLICIES = "message.error.unassigning-security-policies";
     
    public final static String MESSAGE_ERROR_RETRIEVE_IMPORT_TEMPLATES = "message.error.retrieving-import-templates";
    public final static String MESSAGE_ERROR_LOCKED_ASSET_CRITERIA_VALUE_KEY= "message.error.locked.assets.criteria.value";
    
    public final static String MESSAGE_ERROR_BULK_OPERTION_LIMIT_EXCEEDED="message.error.bulk-operation-limit-exceeed";
    
	/**
	 * The newnameinvalid key sits under a rename segment, while the rename-failed key further down
	 * is a separate key directly under the asset prefix.
	 */
	public final static String MESSAGE_ERROR_ASSET_NEWNAME_INVALID = "message.error.asset.rename.newnameinvalid";
	public final static String MESSAGE_ERROR_ASSET_UNABLE_TO_LOAD_ASSETS_FROM_IDS = "message.error.asset.unable-to-load-assets-from-ids";
    
    /**
     * Counterpart to the already.subscribed key: that one covers subscribing twice, this one
     * unsubscribing with no subscription in place.
     */
    public final static String MESSAGE_ERROR_ASSET_UNSUBSCRIBE_NOT_SUBSCRIBED= "message.error.asset.unsubscribe.not.subscribed";

    public final static String MESSAGE_ERROR_ASSET_QUERIED_PATH_INVALID = "message.error.asset.queried-path-invalid";

	public final static String MESSAGE_ERROR_ASSET_CANNOT_LOAD_CONTENT = "message.error.asset.cannot-load-content";

	public final static String MESSAGE_ERROR_ASSET_RENAME_FAILED_KEY = "message.error.asset.rename-failed";

	/**
	 * The generic invalid-asset-type key; the subscription and watermark variants above append a
	 * for- suffix to this same not-valid-asset-type base.
	 */
	public static final String MESSAGE_ERROR_ASSET_INVALID_ASSET_TYPE = "message.error.asset.not-valid-asset-type";

	public final static String MESSAGE_ERROR_ASSET_NOT_FOUND = "message.error.asset.not-found";
	
	/**
	 * These parallel the delete keys ending in checkedout, deleted and seldeleted, with retrieval
	 * in place of delete and sel-deleted hyphenated, giving each of those three cases its own
	 * retrieval key.
	 */
	public final static String MESSAGE_ERROR_ASSET_RETRIEVAL_SEL_DELETED="message.error.asset.retrieval.sel-deleted";
	public final static String MESSAGE_ERROR_ASSET_RETRIEVAL_DELETED="message.error.asset.retrieval.deleted";
	public final static String MESSAGE_ERROR_ASSET_RETRIEVAL_CHECKEDOUT="message.error.asset.retrieval.checkedout";
}
