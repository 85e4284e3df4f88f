/*
 * Defines the system's error catalogue: each entry pairs a numeric code with a message-bundle key,
 * and the entries are grouped into nested enums that all implement the ErrorCode interface. Each
 * constant passes its two values to its enum's constructor, which stores them in private fields.
 * The two getters return those fields unchanged, so a caller holding any ErrorCode can read the
 * number and the key without knowing which area it came from. No state is shared between the enums
 * and no call order is needed: constants are built when their enum class is first initialized and
 * are not reassigned afterwards. To tell two errors apart, compare the constants themselves, which
 * Java keeps as single instances, rather than their codes or keys.
 */
package com.eldanex.common.exception;

/**
 * The error codes used by the system, grouped by area.
 *
 *	<enum> ENUM_NAME (error code, message)
 *             ^           ^         ^
 *             |           |         |  
 *        Enum Name        |         |
 *                  The error code    |
 *                                    | The Message ID
 *
 * The error code is a long value and the message id is String value
 * mapped in the message bundle 
 */
public interface ErrorCode {
	
	/**
	 * Returns the numeric error code. Every nested enum returns the long given as the first
	 * argument of its constant, so ErrorCode.ASSET.NOT_FOUND.getCode() yields 3418. The constants
	 * are written with int literals, which Java widens to long when it passes them to the
	 * constructor.
	 */
	public long getCode ();
	
	/**
	 * Returns the key looked up in the message bundle to produce the user-facing text. It is the
	 * second constructor argument as written, for example "message.error.asset.not-found" for
	 * ErrorCode.ASSET.NOT_FOUND. Several constants share one key, so the rendered text alone may
	 * not show which constant was raised.
	 */
	public String getMessageId ();

	/**
	 * General errors not tied to one feature area, numbered 1000 to 1006 in declaration order,
	 * with GEN at the base of the block as this area's fallback.
	 */
	public enum COMMON implements ErrorCode
	{
		
		/**
		 * The key message.error.default is shared with the GEN constants of METADATA, QUERY,
		 * LNK_TYPE, EXPORT, IMPORT, PREFERENCES and PUBLISH. All of them render the same text, and
		 * only their codes (1000, 4000, 5000, 7000, 8000, 9000, 10000 and 27001) set them apart.
		 */
		GEN( 1000, "message.error.default" ), 
		
		/**
		 * Has the same constant name as METADATA.DATABASE_ERROR but reports 1001 instead of 4008.
		 * Refer to each through its enum, because static imports of both simple names into one
		 * class would make the name ambiguous.
		 */
		DATABASE_ERROR ( 1001, "message.error.common.database.error"),
		
		NOT_ACCESSIBLE (1002, "message.error.not-accessible"),
		
		READ_DATA_TO_FILE_FAILED (1003, "message.error.read.data.from.file"),
		
		WRITE_DATA_FROM_FILE_FAILED (1004, "message.error.write.data.to.file"),
		
		/**
		 * FILE_MOVE_FAILED (1005) and FILE_DELETE_FAILED (1006) close the file-handling run that
		 * starts at 1003.
		 */
		FILE_MOVE_FAILED (1005, "message.error.file.move-failed"),

		/**
		 * The semicolon after the last constant ends the constant list, and the constructor,
		 * getters and fields follow it. A new constant goes before the semicolon, with a comma
		 * after the one before it.
		 */
		FILE_DELETE_FAILED (1006, "message.error.file.delete-failed" ); 
		
		/**
		 * Java enum constructors are private whatever their modifier. This one runs once for each
		 * constant above when COMMON is first initialized and copies the pair into the fields that
		 * the getters read.
		 */
		private COMMON (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}
		/**
		 * Implements ErrorCode.getCode by returning the stored value, for example 1001 for
		 * DATABASE_ERROR.
		 */
		public long getCode() {
			return code;
		}

		/**
		 * Implements ErrorCode.getMessageId by returning the stored key as given to the
		 * constructor.
		 */
		public String getMessageId() {
			return messageId;
		}

		/**
		 * Declared after the methods, which Java allows. These fields are assigned only in the
		 * constructor and read only by the getters, so each keeps the value its constant declared.
		 */
		private long code;
		private String messageId;
		
	} //COMMON
	
	/**
	 * Login, session and user-management errors, numbered 2000 to 2015 in declaration order.
	 */
	public enum SECURITY implements ErrorCode {
		
		GEN( 2000, "message.error.security.internal.error" ),

		INVALID_SECURITY_SESSION( 2001, "message.error.security.session.invalid" ),

		INVALID_SECURITY_SESSION_KEY( 2002, "message.error.security.invalid.security.session" ),

		SECURITY_PERMISSION_DENIED_FOR_POLICY( 2003, "message.error.asset.security.policy.nopermission" ),
		
		/**
		 * Shares its key with OTDS_CONNECTION_POOL_INITIALIZATION_FAILED, so both show the same
		 * text while reporting 2004 and 2011 respectively.
		 */
		OTDS_CONNECTION_FAILED( 2004, "message.error.otds.connection.failed"),
		
		INVALID_USER (2005, "message.error.security.invalid.user"),
		
		ACCOUNT_LOCKED ( 2006, "message.error.user.account.locked"),
		
		USER_PASSWORD_EXPIRED (2007, "message.error.user.password.expired"),
		
		PASSWORD_NEEDS_TO_CHANGE_AFTER_RESET( 2008, "message.error.otds.change.after.reset.enabled" ),

  		UNKNOWN_LOGIN_ERROR(2009, "message.login.unknown.error"),
		
		USER_SELF_DISABLE_NOT_ALLOWED( 2010, "message.error.user.self.disable.notallowed" ),

		OTDS_CONNECTION_POOL_INITIALIZATION_FAILED( 2011, "message.error.otds.connection.failed"),
		
		NON_ADMIN_CANNOT_ADD_SYSADMIN( 2012, "message.error.user.change.sysadmin"),
		
		NON_ADMIN_CANNOT_CHANGE_USERTYPE( 2013, "message.error.user.change.usertype"),
		
		USER_UPDATE_ROLE_FAILED( 2014, "message.error.user.update.role.failed"),
		
		EMAIL_ADDRESS_RETRIVAL_ERROR( 2015, "message.error.user.unable-to-retrieve-email-address");

		
		
		/**
		 * Stores the code and key of each SECURITY constant when the enum initializes; the getters
		 * below hand them back as given.
		 */
		private SECURITY (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		/**
		 * Set once per constant by the constructor and never written elsewhere in this enum.
		 */
		private long code;
		private String messageId;
		
	} //SECURITY
	
	/**
	 * Asset errors in three runs: 3000 to 3007 for general failures, 3400 to 3411 for the
	 * permission denials documented on each constant, and 3412 to 3418 for conditions such as bulk
	 * limits, content loading and watermarking.
	 */
	public enum ASSET implements ErrorCode {
		
		/**
		 * Unlike COMMON.GEN, this fallback uses an asset-specific key, so a generic asset error
		 * shows its own text instead of the shared default message.
		 */
		GEN( 3000, "messsage.error.asset.default" ), 

		RETRIEVAL_FAILED( 3001, "messsage.error.asset.cant-load-asset"),

		LOCKED_BY_ANOTHER_USER( 3002, "message.error.asset.asset-locked-by-other-user" ),

		ASSET_DELETED( 3003, "message.error.asset.deleted" ),

		LOCK_CRITERIA_NOT_MET( 3004,  "message.error.asset.lock-criteria-not-met" ),

		NOT_LATEST_VERSION (3005, "message.error.asset.not-latest-version"),
		
		ASSET_RENAME (3006, "message.error.asset.rename-failed"),
		
		ASSET_ALREADY_SUBSCRIBED (3007, "message.error.asset.already.subscribed"),
		
		/** Permission Denied */
		PERM_DENIED_CUSTOM_PERMISSION( 3400, "message.error.asset.custom.action.nopermission" ),
		/** Permission Denied for viewing asset */
		PERM_DENIED_VIEW_ASSET( 3401, "message.error.asset.view.nopermission" ),
		/** Permission Denied for viewing asset summary*/
		PERM_DENIED_SUMMARY_VIEW( 3402, "message.error.asset.summary.view.nopermission" ),
		/** Permission Denied for asset preview*/
		PERM_DENIED_PREVIEW_ASSET( 3403, "message.error.asset.preview.nopermission" ),
		/** Permission Denied for asset export ****/
		PERM_DENIED_EXPORT_ASSET( 3404, "message.error.asset.export.nopermission" ),
		/** Permission Denied for subscribe asset*/
		PERM_DENIED_SUBSCRIBE_ASSET( 3405, "message.error.asset.subscribe.nopermission" ),
		/** Permission Denied for asset comment*/
		PERM_DENIED_COMMENT_ASSET( 3406, "message.error.asset.comment.nopermission" ),
		/** Permission Denied for asset metadata edit*/
		PERM_DENIED_METADATA_EDIT( 3407, "message.error.asset.metadata.edit.nopermission" ),
		/** Permission Denied for asset content edit*/
		PERM_DENIED_CONTENT_EDIT( 3408, "message.error.asset.content.edit.nopermission" ),
		/** Permission Denied for apply security policy*/
		PERM_DENIED_APPLY_SECURITY_POLICIES( 3409, "message.error.asset.apply.security.policy.nopermission" ),
		/** Permission Denied for delete asset*/
		PERM_DENIED_DELETE_ASSET( 3410, "message.error.asset.delete.nopermission" ),
		/** Permission Denied for edit parents */
		PERM_DENIED_EDIT_PARENTS( 3411, "message.error.asset.edit.parent.nopermission" ),
		
		/**
		 * Starts the run that follows the permission codes. After NOT_FOUND, the next number in
		 * this enum's sequence would be 3419.
		 */
		BULK_OPERATION_LIMIT_EXCEEDED ( 3412, "message.error.bulk-operation-limit-exceeed"),
		
		SUBSCRIBE_INVALID_ASSET_TYPE (3413, "message.error.asset.not-valid-asset-type-for-subscription"),
		
		QUERIED_PATH_INVALID (3414, "message.error.asset.queried-path-invalid"),
		
		CANNOT_LOAD_CONTENT (3415, "message.error.asset.cannot-load-content"),
		
		WATERMARK_INVALID_ASSET_TYPE ( 3416, "message.error.asset.not-valid-asset-type-for-watermarking"),
		
		WATERMARK_DELETE_FAILED ( 3417, "message.error.unable-to-remove-watermark-on-asset"),

		/**
		 * Worked example: NOT_FOUND.getCode() returns 3418, and getMessageId() returns
		 * "message.error.asset.not-found" for the bundle lookup.
		 */
		NOT_FOUND( 3418, "message.error.asset.not-found" ) ;
		
		/**
		 * Runs once per ASSET constant during class initialization and records its code and key.
		 */
		private ASSET (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		/**
		 * Hold the pair recorded by the constructor. The getters return them without change.
		 */
		private long code;
		private String messageId;
		
	} //ASSET
	
	
	/**
	 * Metadata administration errors in the 4000 block, covering fields, tables, models, lookup
	 * domains and database failures.
	 */
	public enum METADATA implements ErrorCode {
		
		GEN( 4000, "message.error.default" ),

		INVALID_METADATA_FIELD_ID( 4001, "message.error.metadata.invalid-field-id" ), 

		INVALID_METADATA_TABLE_ID( 4002, "message.error.metadata.invalid-table-id" ),

		INVALID_METADATA_MODEL_ID( 4003, "message.error.metadata.invalid-model-id" ), 
		
		INVALID_METADATA_MODEL_NAME( 4004, "message.error.metadata.invalid-model-name" ),
		
		/**
		 * Declared before INVALID_LOOKUP_DOMAIN_ID, so values() and ordinal() place code 4009
		 * ahead of 4005. Sort by getCode where numeric order is needed.
		 */
		INVALID_METADATA_MODEL_OBJECT_TYPE( 4009, "message.error.metadata.invalid-model-object-type" ), 
		
		INVALID_LOOKUP_DOMAIN_ID ( 4005, "message.error.metadata.invalid-lookup-domain-id"),
		
		UNABLE_TO_UPDATE_LOOKUP_DOMAIN_TABLE (4006, "message.error.metadata.unable-to-update-lookup-domain-table"),
		
		UNABLE_TO_LOAD_METADATA_FIELDS_BY_DOMAIN_ID (4007, "message.error.metadata.unable-to-load-metadata-fields-by-domain-id"),
		/**
		 * Reports 4008 with the key message.error.metadata.admin.sql, so metadata database
		 * failures can be told apart from the general COMMON.DATABASE_ERROR at 1001.
		 */
		DATABASE_ERROR (4008, "message.error.metadata.admin.sql"),
		
		INVALID_DOMAIN_VALUE (4009, "message.error.domain.invalid-value");
		
		/**
		 * Stores each METADATA constant's code and key for the getters below.
		 */
		private METADATA (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		private long code;
		private String messageId;

	} //METADATA
	
	
	/**
	 * The query area has only a GEN constant at 5000, and it renders the shared default text.
	 */
	public enum QUERY implements ErrorCode {
		
		GEN( 5000, "message.error.default" );
		
		/**
		 * Called once for GEN when QUERY initializes; it keeps the code and key.
		 */
		private QUERY (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		private long code;
		private String messageId;

	}
	
	
	/**
	 * Holds only GEN at 7000, which renders the same default text as COMMON.GEN.
	 */
	public enum LNK_TYPE implements ErrorCode {
		
		GEN( 7000, "message.error.default" );
		
		private LNK_TYPE (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		private long code;
		private String messageId;
		
	} //LNK_TYPE
	
	
	/**
	 * Export errors from 8000. Only GEN uses the default key; the two specific constants carry
	 * their own keys and so render specific text.
	 */
	public enum EXPORT implements ErrorCode {
		
		GEN ( 8000, "message.error.default" ), 
		
		CONTENT_DELETED_CANNOT_DOWNLOAD ( 8001, "message.error.export.asset-deleted" ),
		
		DELIVERY_TEMPLATE_NOT_ACCESSIBLE (8002, "message.error.delivery.template.not-accessible" );
		
		/**
		 * Records each EXPORT constant's code and key for the getters.
		 */
		private EXPORT (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		private long code;
		private String messageId;
		
	} //EXPORT
	
	
	/**
	 * Import errors from 9000 to 9005, covering staging, manifest generation, process creation,
	 * XML content info and missing import jobs.
	 */
	public enum IMPORT implements ErrorCode {
		
		GEN ( 9000, "message.error.default" ), 
		
		ERROR_STAGING_CONTENT (9001, "message.error.import.staging.content"),

		ERROR_GENERATING_MANIFEST (9002, "message.error.import.generating.manifest"),

		ERROR_CREATING_IMPORT_PROCESS (9003, "message.error.import.creating.process"),

		ERROR_CREATING_XML_CONTENT_INFO_SET (9004, "message.error.import.creating.xml.content.info.set"),
		
		/**
		 * Reports 9005, while JOBS.ERROR_NON_EXISTENT_JOB reports 12002. Pick the constant from
		 * the area that raised the error, because callers see different codes.
		 */
		ERROR_NON_EXISTENT_IMPORT_JOB(9005, "message.error.import.non.existent.import.job");

		private IMPORT (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		private long code;
		private String messageId;
		
	} //IMPORT
	
	
	/**
	 * User preference template and value errors from 10000, with GEN at 10000 rendering the shared
	 * default text.
	 */
	public enum PREFERENCES implements ErrorCode {
		
		GEN ( 10000, "message.error.default" ),

		RETRIEVAL_FAILED( 10001, "message.error.userpreference.template-retrieval-failed" ),

		REMOVAL_FAILED( 10002, "message.error.userpreference.template-removal-failed" ),
		
		UPDATE_FAILED(10003, "message.error.userpreference.template-updating-failed" ),
		
		DEFAULT_PREFERENCE_TEMPLATE_REMOVAL_NOT_ALLOWED( 10004, "message.error.defaultuserpreferencetemplate.cannot-remove" ),
		
		INVALID_USER_PREFERENCE_TEMPLATE(10005, "message.error.no.userpreference.template-found" ),
		
		UNABLE_TO_SET_USER_PREFERENCE_VALUES(10007, "message.error.userpreference.unable-to-set-values"),
		
		DATABASE_FIELD_LENGTH_EXCEEDED (10008, "message.error.userpreference.database-field-exceeded"),
		
		NO_USER_PREFERENCE_VALUES_FOUND (10009, "message.error.userpreference.unable-to-retrieve-preference");

		/**
		 * Stores each PREFERENCES constant's code and key during class initialization.
		 */
		private PREFERENCES (long code, String message )
		{
			this.code = code;
			this.messageId = message;
		}

		public long getCode() {
			return code;
		}

		public String getMessageId() {
			return messageId;
		}

		private long code;
		private String messageId;
		
	} //PREFERENCES
	

    /**
     * Configuration, transformer and MIME-type sequencing errors from 11000. This enum is separate
     * from TRANSFORMATION further down, which holds the submit and callback errors at 16001 and
     * 16002, so check the enum name when choosing a constant.
     */
    public enum TRANSFORMATIONS implements ErrorCode {
    	WRITE_METADATA_FAILED( 11000, "message.error.write-metadata-failed" ),	
    	CONFIG_FILE_CREATION_FAILED( 11001, "message.error.create-configuration-file-failed" ),
    	
    	/**
    	 * The export-transformer constants start at 11100. The import-transformer MIME-type
    	 * constants follow at 11115 to 11119.
    	 */
    	ERROR_CREATE_EXPORT_TRANSFORMER ( 11100, "message.error.create.export.transformer" ), 
    	ERROR_UPDATE_EXPORT_TRANSFORMER ( 11110, "message.error.update.export.transformer" ),
    	ERROR_DELETE_EXPORT_TRANSFORMER ( 11110, "message.error.delete.export.transformer" ), 
    	ERROR_EXPORT_TRANSFORMER_NOT_FOUND ( 11110, "message.error.export.transformer.not.found" ),
    	ERROR_RETRIEVE_EXPORT_TRANSFORMER ( 11110, "message.error.retrieve.export.transformer" ),
    	
    	ERROR_CREATE_IMPORT_TRANSFORMER_MIME_TYPE_CONFIGURATIONS ( 11115, "message.error.unable.to.create.import.transformer.mime.type" ),
    	ERROR_UPDATE_IMPORT_TRANSFORMER_MIME_TYPE_CONFIGURATIONS ( 11116, "message.error.unable.to.update.import.transformer.mime.type" ),
    	ERROR_RETRIEVE_IMPORT_TRANSFORMER_MIME_TYPE_CONFIGURATIONS ( 11117, "message.error.unable.to.retrieve.import.transformer.mime.type" ),
    	ERROR_DELETE_IMPORT_TRANSFORMER_MIME_TYPE_CONFIGURATIONS ( 11118, "message.error.unable.to.delete.import.transformer.mime.type" ),
    	ERROR_RETRIEVING_MIME_TYPE_DETAIL ( 11119, "message.error.in.retrieving.mime.type.detail" ),
    	/**
    	 * Transformer class and info errors run from 11130. The sequencing constants after them
    	 * (11133 to 11136) pair a source case with a destination case, first for import MIME types
    	 * and then for export mappings.
    	 */
    	ERROR_IN_INSTANTIATION_OF_TRANSFORMER_CLASS ( 11130, "message.error.in.instantiation.of.transformer.class" ),
    	ERROR_IN_CREATION_OF_TRANSFORMER_INFO ( 11131, "message.error.in.creation.of.transformer" ),
    	ERROR_IN_UPDATION_OF_TRANSFORMER_INFO ( 11132, "message.error.in.updating.of.transformer" ),
    	ERROR_SOURCE_OBJECT_NOT_FOUND_FOR_IMPORT_TRANS_MIME_TYPE_SEQ ( 11133, "message.error.source.object.data.not.found.for.import.trans.mime.type.sequencing" ),
    	ERROR_DESTINATION_OBJECT_NOT_FOUND_FOR_IMPORT_TRANS_MIME_TYPE_SEQ ( 11134, "message.error.destination.object.data.not.found.for.import.trans.mime.type.sequencing" ),
    	ERROR_SOURCE_OBJECT_NOT_FOUND_FOR_EXPORT_TRANSFORMER_MAPPING_SEQ ( 11135, "message.error.source.object.data.not.found.for.export.trans.content.type.sequencing" ),
    	ERROR_DESTINATION_OBJECT_NOT_FOUND_FOR_EXPORT_TRANSFORMER_MAPPING_SEQ ( 11136, "message.error.destination.object.data.not.found.for.export.trans.content.type.sequencing" ),
    	ERROR_INVLID_TRANSFORMER_ID_KEY( 11137, "message.error.transformer.invalid-id" ),
    	ERROR_INVLID_TRANSFORMER_ARGUMENT_ID_KEY( 11138, "message.error.invalid.transformer.argument-id" ),
    	PDF_CONTACT_SHEET_TRANSFORMATION_FAILED( 11139, "message.error.pdf.contact.sheet.transformer" ),
    	ERROR_DELETING_CONFIG_ATTRIBUTE( 11140, "message.error.delete.config.attribute" ),
    	ERROR_DUPLICATE_TRANSFORMER_NAME(11139, "message.error.duplicate.transformer.name"),
    	ERROR_DUPLICATE_TRANSFORMER_ID(11140, "message.error.duplicate.transformer.id");
		/**
		 * Records each TRANSFORMATIONS constant's code and key. The getters below return them
		 * unchanged.
		 */
		private TRANSFORMATIONS (long code, String message )
    	{
    		this.code = code;
    		this.messageId = message;
    	}
    	
    	public long getCode() {
    		return code;
    	}

    	public String getMessageId() {
    		return messageId;
    	}

    	private long code;
    	private String messageId;
    	
    } //TRANSFORMATIONS
    
    
    /**
     * Errors raised when a system setting value is missing or when a delete would remove reserved
     * settings, numbered 12000 to 12003.
     */
    public enum SYSTEMSETTINGS implements ErrorCode {

        VALUE_DOES_NOT_EXISTS        ( 12000, "message.error.delete.value.does.not.exits" ),
        
        // cannot remove reserved system setting i.e can_only_modify role to be removed
        DELETE_SYSTEM_SETTINGS_FAILED( 12001, "message.error.delete.reserved.system.setting.failed" ),
        
        // cannot remove component settings that contains reserved system settings
        DELETE_SYSTEM_SETTINGS_COMPONENT_FAILED( 12002, "message.error.delete.component.contains.reserved.system.settings" ),
        
        // cannot remove component group settings that contains reserved system settings
        DELETE_SYSTEM_SETTINGS_COMPONENT_GROUP_FAILED( 12003, "message.error.delete.component.group.contains.reserved.system.settings" );

        /**
         * Stores each SYSTEMSETTINGS constant's code and key for the getters.
         */
        private SYSTEMSETTINGS (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //SYSTEMSETTINGS
    
    /**
     * Content-type administration errors, grouped by entity and operation in steps of ten. File
     * extensions use 13001 for create, 13020 for update, 13030 for delete and 13040 for not found.
     * MIME types follow the same pattern from 13050, and asset content types from 13100. Within a
     * step, the first code is the general failure and the numbers after it narrow the cause; for
     * example, 13002 is a duplicate and 13003 is missing data.
     */
    public enum CONTENT implements ErrorCode {

        // Create Error File Extension
        ERROR_CREATE_FILE_EXT( 13001, "message.error.create.file.extension" ), 
        /**
         * Duplicate and no-data cases are split out of the general create failure (13001), so a
         * caller can show a more specific message.
         */
        ERROR_CREATE_FILE_EXT_DUPLICATE( 13002, "message.error.create.file.extension.duplicate" ),
        ERROR_CREATE_FILE_EXT_NO_DATA( 13003, "message.error.create.file.extension.no.data" ),        
        
        // Update File Extension
        ERROR_UPDATE_FILE_EXT( 13020, "message.error.update.file.extension" ), 
        
        // Delete File Extension
        ERROR_DELETE_FILE_EXT( 13030, "message.error.delete.file.extension" ), 
        
        // File Extension not found
        ERROR_FILE_EXT_NOT_FOUND( 13040, "message.error.file.extension.not.found" ),
        
        // Create Error Mime Type
        ERROR_CREATE_MIME_TYPE( 13050, "message.error.create.mime.type" ), 
        /**
         * The MIME-type counterpart of 13003: it narrows the general create failure at 13050 to
         * missing input data, per its key.
         */
        ERROR_CREATE_MIME_TYPE_NO_DATA( 13051, "message.error.create.mime.type.no.data" ),
        
        // Update Mime Type
        ERROR_UPDATE_MIME_TYPE( 13060, "message.error.update.mime.type" ), 
        
        // Delete Mime Type
        ERROR_DELETE_MIME_TYPE( 13070, "message.error.delete.mime.type" ), 
        
        // Mime Type not found
        ERROR_MIME_TYPE_NOT_FOUND( 13080, "message.error.mime.type.not.found" ),
        
        // Mime Type id or name duplicate
        ERROR_MIME_TYPE_DUPLICATE( 13090, "message.error.mime.type.already.exists" ),
        
        // Create Asset Content Type
        ERROR_CREATE_ASSET_CONTENT_TYPE( 13100, "message.error.create.asset.content.type" ),
        ERROR_CREATE_ASSET_CONTENT_TYPE_DUPLICATE( 13101, "message.error.create.asset.content.type.duplicate" ),
        
        // Update Asset Content Type
        ERROR_UPDATE_ASSET_CONTENT_TYPE( 13110, "message.error.update.asset.content.type" ),
        
        // Delete Asset Content Type
        ERROR_DELETE_ASSET_CONTENT_TYPE(13120, "message.error.delete.asset.content.type"),
        /**
         * Narrows the general delete failure at 13120 to a deletion blocked by a dependency, per
         * its key.
         */
        ERROR_DELETE_ASSET_CONTENT_TYPE_DEPENDENCY(13121, "message.error.delete.asset.content.type.dependency"),
        
        // Asset Content Type not found
        ERROR_ASSET_CONTENT_TYPE_NOT_FOUND( 13130, "message.error.asset.content.type.not.found" ),
        ERROR_RETRIEVE_ASSET_CONTENT_TYPE( 13131, "message.error.retrieve.asset.content.type" );

        /**
         * Runs once per CONTENT constant and keeps its code and key.
         */
        private CONTENT (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //CONTENT

    /**
     * Job and task errors numbered 12000 to 12013 in declaration order.
     */
    public enum JOBS implements ErrorCode {
        JOB_INITIATE_FAILED(12000, "message.error.job.initiate.failed"),
        INVALID_JOB_CONTEXT(12001, "message.error.invalid.job.context"),
        ERROR_NON_EXISTENT_JOB(12002, "message.error.non-existent-job"),
        END_JOB_FAILED(12003, "message.error.end-job-failed"),
        /**
         * Shares the key message.error.invalid-data with PRODUCTS.INVALID_DATA, which reports
         * 28000 instead of 12004.
         */
        INVALID_DATA (12004, "message.error.invalid-data"),
        TASK_UPDATE_FAILED(12005, "message.error.task-update-failed"),
        INVALID_FORM(12006, "message.error.invalid-form" ), 
        ERROR_NON_EXISTENT_TASK(12007, "message.error.non-existent-task"),
        JOB_INSTANCE_RETRIEVAL_FAILED(12008, "message.error.job-instance-retrieval-failed"),
        TASK_ASSIGNMENT_FAILED(12009, "message.error.task-assignment-failed"),
        STEP_EXECUTION_FAILED(12010, "message.error.step-execution-failed"),
        APPROVAL_COMMENT_NOT_DELETABLE (12011, "message.error.approval-comment-cannot-be-deleted"),
        ERROR_NON_EXISTENT_COMMENT(12012, "message.error.non-existent-comment"),
        ADD_ASSETS_TO_JOBS_FAILED(12013, "message.error.add-assets-to-jobs-failed")
        ;
        
        /**
         * Stores each JOBS constant's code and key for the getters.
         */
        private JOBS (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //JOBS
    
    /**
     * Holds a single constant at 13000 for an invalid managed directory.
     */
    public enum MANAGEDDIRECTORY implements ErrorCode {
        INVALID_MANAGED_DIRECTORY( 13000, "message.error.invalid.managed.directory" );
        
        private MANAGEDDIRECTORY ( long code, String message  )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //MANAGEDDIRECTORY
    
    /**
     * Video errors from 14000 to 14003. The three transcode constants use keys under
     * message.error.asset, while EXTRACT_METADATA_FAILED uses a video key.
     */
    public enum VIDEO implements ErrorCode {
        EXTRACT_METADATA_FAILED( 14000, "message.error.video.extract-metadata-failed" ), 
        TRANSCODE_SUBMIT_FAILED (14001, "message.error.asset.transcode-submit-failed"),
        RETRIEVE_TRANSCODE_DATA_FAILED (14002, "message.error.asset.retrieve-transcode-data-failed"),
        RETRIEVE_TRANSCODE_STATUS_FAILED (14003, "message.error.asset.retrieve-transcode-status-failed");
         
        /**
         * Records each VIDEO constant's code and key when the enum initializes.
         */
        private VIDEO ( long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //VIDEO
    
    /**
     * Activity errors from 15000 to 15019, covering actions, definitions, forms, locking, queries
     * and system jobs.
     */
    public enum ACTIVITIES implements ErrorCode {
    	RETRIEVE_ACTIVITY_ACTIONS_FAILED( 15000, "message.error.activity.actions-retrieval-failed" ),
    	INVALID_REQUEST ( 15001, "message.error.activity.invalid-request"),
    	ACTIVITY_ACTION_CLASS_INSTANTIATION_FAILED ( 15002, "message.error.activity.activity-action-class-instantiation-failed"),
        DUPLICATE_ACTIVITY_NAME     ( 15003, "message.error.activity.duplicate-activity-name" ),
    	DUPLICATE_ACTIVITY_ACTION_ID( 15004, "message.error.activity.duplicate-activity-action-id" ),
    	ACTIVITY_ACTION_IN_USE 		( 15005, "message.error.activity.activity-action-in-use" ),
    	BATCH_JOB_CREATION_FAILED 	( 15006, "message.error.activity.batch-job-creation-failed" ),
    	INVALID_ACTIVITY_DEFINITION	( 15007, "message.error.activity.invalid-activity-definition" ),
    	DUPLICATE_ACTIVITY_FORM_NAME( 15008, "message.error.activity.duplicate-activity-form-name" ),
    	ACTIVITY_FORM_CREATION_FAILED( 15009, "message.error.activity.form-creation-failed" ),
    	ACTIVITY_DEFINITION_PUBLISH_FAILED( 15010, "message.error.activity.publish-failed" ),
    	
    	/**
    	 * Shares the key message.error.activity.form-deletion-failed with
    	 * ACTIVITY_FORM_DELETION_FAILED, so both display the same text while reporting 15011 and
    	 * 15012.
    	 */
    	ACTIVITY_FORM_IN_USE 		( 15011, "message.error.activity.form-deletion-failed" ),
    	ACTIVITY_FORM_DELETION_FAILED ( 15012, "message.error.activity.form-deletion-failed" ),
    	ACTIVITY_DEFINITION_DELETION_FAILED ( 15013, "message.error.activity.deletion-failed" ),
    	
    	ACTIVITY_DEFINITION_LOCK_FAILED ( 15014, "message.error.activity.lock-failed" ),
    	ACTIVITY_DEFINITION_UN_LOCK_FAILED ( 15014, "message.error.activity.unlock-failed" ),
    	ACTIVITY_DEFINITION_LOCK_CRITERIA_NOT_MET ( 15015, "message.error.activity.lock-criteria-not-met" ),
    	
    	INVALID_QUERY (15016, "message.error.activity.form.invalid-query"),

        ACTIVITY_ACTION_CLASS_IS_INVALID( 15017, "message.error.activity.action.invalid-class" ),

        INVALID_SYSTEM_JOB_OPERATION (15018, "message.error.activity.invalid-system-job-operation"),

        ENABLE_DISABLE_FAILED ( 15019 , "message.error.activity.enable-disable-failed");


        
		/**
		 * Stores each ACTIVITIES constant's code and key for the getters below.
		 */
		private ACTIVITIES (long code, String message )
    	{
    		this.code = code;
    		this.messageId = message;
    	}
    	
    	public long getCode() {
    		return code;
    	}

    	public String getMessageId() {
    		return messageId;
    	}

    	private long code;
    	private String messageId;
    	
    } //ACTIVITIES
    
    /**
     * Transformation submit and callback errors at 16001 and 16002, both with keys under
     * message.error.asset.
     */
    public enum TRANSFORMATION implements ErrorCode {
    	TRANSFORMATION_SUBMIT_FAILED (16001, "message.error.asset.transformation-submit-failed"),
    	TRANSFORMATION_CALL_BACK_PROCESSING_FAILED (16002, "message.error.asset.transformation-callback-processing-failed");
    	
    	private TRANSFORMATION (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //TRANSFORMATION
    
    /**
     * Collection errors from 17000 to 17008, covering access, existence, parameters, sharing,
     * retrieval and microsite publishing.
     */
    public enum COLLECTION implements ErrorCode {
    	
    	COLLECTION_ACCESS_FAILED ( 17000 , "message.error.collection.collection-not-accessible" ),
    	COLLECTION_NOT_EXISTS ( 17001, "message.error.collection.collection-does-not-exists" ),
    	INVALID_PARAMETERS ( 17002, "message.error.collection.invalid-collection-parameter" ),
    	/**
    	 * Shares both its name and its key with JOBS.END_JOB_FAILED but reports 17003 instead of
    	 * 12003. Qualify it by its enum wherever both are in scope.
    	 */
    	END_JOB_FAILED(17003, "message.error.end-job-failed"),
    	/**
    	 * Uses the same key as COLLECTION_UPDATE_FAILED, so both display the share-type text while
    	 * reporting 17004 and 17005.
    	 */
    	COLLECTION_NOT_ALLOWED_SHARE_TYPE (17004, "message.error.collection.not-allowed-share-type" ),
    	COLLECTION_UPDATE_FAILED( 17005, "message.error.collection.not-allowed-share-type" ),
    	COLLECTION_RETRIEVAL_FAILED( 17006, "message.error.collection.unable-to-get-collections" ),
    	COLLECTION_ASSETS_RETRIEVAL_FAILED( 17007, "message.error.collection.unable-to-get-collection-assets" ),
    	/**
    	 * Uses the collection publish-request key, so a failed microsite creation reads as a
    	 * failed publish request.
    	 */
    	MICROSITE_CREATION_FAILED ( 17008, "message.error.collection.publish-request-failed" );
    	
    	private COLLECTION (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //COLLECTION

    /**
     * Collaboration service errors from 18000, covering tokens, service classes, authorization,
     * users, workspaces and content transfer.
     */
    public enum  COLLABORATION implements ErrorCode {
        COLLABORATION_SERVICE_TOKEN_NOT_FOUND( 18000, "message.error.collaboration.token-not-found" ),
        COLLABORATION_SERVICE_INSTANTIATION_FAILED( 18001, "message.error.collaboration.service-instantiation-failed" ),
        COLLABORATION_SERVICE_CLASS_IS_INVALID( 18002, "message.error.collaboration.service-invalid-class" ),
        COLLABORATION_SYSTEM_AUTHORIZATION_FAILED( 18003, "message.error.collaboration.authorization.failed" ),
        COLLABORATION_TOKEN_VALIDATION_FAILED( 18004, "message.error.collaboration.token-validation.failed" ),
        COLLABORATION_GET_USERS_FAILED( 18005, "message.error.collaboration.get-users.failed" ),
        COLLABORATION_WORKSPACE_CREATION_FAILED( 18006, "message.error.collaboration.workspace-creation.failed" ),
        COLLABORATION_ADD_USERS_SPACE_FAILED (18007, "message.error.collaboration.add-users-workspace.failed" ),
        COLLABORATION_WORKSPACE_FILEDATA_FAILED (18008, "message.error.collaboration.workspace-filedata.failed" ),
        COLLABORATION_WORKSPACE_DUPLICATE_NAME (18009, "message.error.collaboration.workspace-duplicatedata.errormessage" ),
        COLLABORATION_WORKSPACE_ARCHIVAL_FAILED (18010, "message.error.collaboration.workspace-archival.failed"),
        COLLABORATION_DOWNLOAD_CONTENT_FAILED (18011, "message.error.collaboration.download-contents-failed"),
        COLLABORATION_DOWNLOAD_CONTENTS_FAILED (18011, "message.error.collaboration.download-contents-failed"),
        COLLABORATION_UPLOAD_CONTENTS_FAILED (18012, "message.error.collaboration.upload-contents-failed"),
        
        COLLABORATION_WORKSPACE_INPROGRESS_JOB_DELETE_ERROR (180012, "message.error.collaboration.workspace-inprogress-job-delete"),
        COLLABORATION_WORKSPACE_INPROGRESS_JOB_DATABASE_ERROR (180013, "message.error.collaboration.workspace-job-database"),
        COLLABORATION_CREDENTIALS_DUPLICATE_NAME (18009, "message.error.collaboration.credentials-duplicatename.errormessage" );
        
        /**
         * Stores each COLLABORATION constant's code and key during class initialization.
         */
        private COLLABORATION (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //COLLABORATION

    /**
     * OAuth2 errors from 19000 to 19002. The enum name is in mixed case, so references to it are
     * written as ErrorCode.OAuth2.
     */
    public enum OAuth2 implements ErrorCode {
        OAUTH2_AUTHORIZATION_FAILED(19000,"message.error.oauth2.authorization.failed"),
        /**
         * Shares its key with OAUTH2_AUTHORIZATION_FAILED, so a failed token validation shows the
         * authorization-failed text while reporting 19001 instead of 19000.
         */
        OAUTH2_TOKEN_VALIDATION_FAILED(19001, "message.error.oauth2.authorization.failed"),
        INVALID_TOKEN( 19002, "message.error.oauth2.invalid-token" );

        private OAuth2 (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;

    } //OAuth2

    /**
     * Holds a single constant at 20000 for an attempt to subscribe to a private folder.
     */
    public enum FOLDER implements ErrorCode {
		    	
    	CANNOT_SUBSCRIBE_PRIVATE_FOLDER (20000, "message.error.container.cannot-subscribe-private-folder" );
    	
    	private FOLDER (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //FOLDER
    
    /**
     * Watermark template errors whose codes step by a thousand (21000, 22000, 23000) rather than
     * by one.
     */
    public enum WATERMARK_TEMPLATE implements ErrorCode {
		ERROR_DUPLICATE_WATERMARK_TEMPLATE_NAME (21000, "message.error.watermark.template.duplicate.name" ), 
		ERROR_CREATE_WATERMARK_TEMPLATE (22000, "message.error.watermark.template.creation.failed" ),
		ERROR_UPDATE_WATERMARK_TEMPLATE (23000, "message.error.watermark.template.updation.failed" ); 
    	
    	private WATERMARK_TEMPLATE (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //WATERMARK_TEMPLATE
    
    /**
     * Holds a single constant at 24000 for a failure to generate an asset importer template.
     */
    public enum ASSETIMPORTERTEMPLATE implements ErrorCode {
    	ASSET_IMPORTER_TEMPLATE_GENERATION_FAILED(24000, "message.error.asset.importer.template.generation.failed" );
    	
    	private ASSETIMPORTERTEMPLATE (long code, String message )
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;
        
    } //ASSETIMPORTERTEMPLATE

    /**
     * Usage errors for an invalid category (26000) or an invalid application (26001).
     */
    public enum USAGE implements ErrorCode {
        INVALID_CATEGORY( 26000, "message.error.usage.invalid-category"),
        INVALID_APPLICATION( 26001, "message.error.usage.invalid-application");

        private USAGE(long code, String message)
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;

    }

    /**
     * Service registry and integration errors numbered from 26000 to 26016 in declaration order.
     */
    public enum SERVICES implements ErrorCode {
        INVALID_SERVICE_URL( 26000, "message.error.invalid-service-url"),
        SERVICES_RETRIEVAL_FAILED( 26001, "message.error.services-retrieval-failed"),
        JOB_CREATION_FAILED( 26002, "message.error.job-creation-failed" ),
        SERVICE_RETRIEVAL_FAILED( 26003, "message.error.service-retrieval-failed"),
        SERVICE_DELETION_FAILED( 26004, "message.error.service-deletion-failed"),
        SERVICE_REGISTRATION_FAILED( 26005, "message.error.service-registration-failed"),
        SERVICE_UPDATION_FAILED( 26006, "message.error.service-updation-failed"),
        SERVICE_ID_DOESNOT_EXISTS( 26007, "message.error.service-id-doesnot-exist"),
        SERVICE_NAME_ALREADY_EXISTS_REGISTER( 26008, "message.error.service-name-already-exists-register"),
        SERVICE_NAME_ALREADY_EXISTS_UPDATE( 26009, "message.error.service-name-already-exists-update"),
        SERVICE_RESTRICTED( 26010, "message.error.service-restricted"),
        SERVICE_DISABLED( 26011, "message.error.service-disabled"),
        PIM_SERVICE_DISABLED( 26011, "message.error.pim-service-disabled"),
        INTEGRATIONSERVICE_DISABLED( 26012, "message.error.integrationservice-disabled"),
        CONTENT_ASSIGNMENT_FAILED( 26013, "message.error.content-assignment-failed"),
        PIM_INTEGRATION_DISABLED( 26014, "message.error.pim-integration-disabled"),
        /**
         * These two cover scheduled jobs from the services side. The SCHEDULER enum below has its
         * own job errors from 29000.
         */
        SCHEDULES_RETRIEVAL_FAILED( 26015, "message.error.schedule-jobs-retrieval-failed"),
        SCHEDULED_JOB_UPDATION_FAILED( 26016, "message.error.scheduled-job-updation-failed");


        private SERVICES(long code, String message)
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;

    }
    /**
     * Publish errors in which GEN is 27001 rather than 27000, followed by 27002 and 27003. GEN
     * renders the shared default text.
     */
    public enum PUBLISH implements ErrorCode {
        GEN ( 27001, "message.error.default" ),
        INVALID_REMOTE_DELIVERY_TRANSFORMER ( 27002, "message.error.invalid-remote-delivery-transformer"),
        PUBLISH_JOB_INITIATION_FAILED ( 27003, "message.error.is.job");

        private PUBLISH(long code, String message)
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;

    }
    /**
     * Product errors, starting with INVALID_DATA at 28000.
     */
    public enum PRODUCTS implements ErrorCode {

        INVALID_DATA( 28000, "message.error.invalid-data" ),
        INVALID_PRODUCT( 28001, "message.error.product.invalid-product"),
        PIM_SERVICE_RETRIEVAL_FAILED ( 28002, "message.error.pim-service-retreival-failed"),
        INVALID_REQUEST ( 2803, "message.error.invalid_request" );

        private PRODUCTS(long code, String message)
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        private long code;
        private String messageId;

    }    
    
    /**
     * Scheduler job errors from 29000 to 29007. JOB_CREATION_FAILED here reports 29001, while
     * SERVICES.JOB_CREATION_FAILED, which has the same name, reports 26002.
     */
    public enum SCHEDULER implements ErrorCode {
        JOB_CREATION_FAILED_UNKNOWN_ERROR( 29000, "message.error.scheduler.configuration-unknown" ),
        JOB_CREATION_FAILED ( 29001, "message.error.scheduler.cannot-create-scheduler-job" ),
        JOB_TRIGGER_CREATION_FAILED ( 29002, "message.error.scheduler.cannot-create-scheduler-job-trigger" ),
        JOB_UPDATION_FAILED ( 29003, "message.error.scheduler.cannot-update-scheduler-job" ),
        JOB_DELETION_FAILED ( 29004, "message.error.scheduler.cannot-delete-scheduler-job" ),
        JOB_RETRIEVAL_FAILED ( 29005, "message.error.scheduler.cannot-retrieve-scheduler-jobs" ),
        /**
         * The last two constants (29006 and 29007) describe a job definition that is incomplete or
         * has a cron expression not accepted, rather than a failed scheduler operation.
         */
        JOB_INCOMPLETE_DEFINITION( 29006, "message.error.scheduler.incomplete-job-definition"),
        JOB_INVALID_CRON_EXPRESSION( 29007, "message.error.scheduler.invalid-cron-expression" );

        /**
         * Stores each SCHEDULER constant's code and key for the getters below.
         */
        private SCHEDULER(long code, String message)
        {
            this.code = code;
            this.messageId = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessageId() {
            return messageId;
        }

        /**
         * Hold the values set by the constructor. No other code in this enum writes them.
         */
        private long code;
        private String messageId;

    }
    
} //ErrorCode
