/*
 * Holds the string keys that code uses to look up message text in a resource file. Changing a
 * constant's name only affects Java callers, but changing its value breaks the lookup unless the
 * resource file changes with it.
 */
package com.eldanex.common;

/**
 * Constants for message resource keys.
 * <p/>
 * The constant key value should match the actual key in the resource file
 *
 *
 */
public final class MessageKeyCatalog
{
	//--------------------------------------------------
	// Static Constants 
	//--------------------------------------------------
	
	public static final String MESSAGE_ERROR_COMMON_CANNOT_LOAD_RESOURCE_KEY   	= "message.error.common.cannot.load.resource";
	/**
	 * Most keys begin with "message.error.common." and then mix dot and hyphen separators, as in
	 * database.error versus empty-asset-list. Copy a value exactly; do not normalize its
	 * separators.
	 */
	public static final String MESSAGE_ERROR_COMMON_DATABASE_ERROR_KEY 		 	= "message.error.common.database.error";
	public static final String MESSAGE_ERROR_COMMON_EMPTY_ASSET_LIST_KEY 		= "message.error.common.empty-asset-list";
	public static final String MESSAGE_ERROR_COMMON_EXECUTING_EJB_KEY 			= "message.error.common.executing.ejb";
	public static final String MESSAGE_ERROR_COMMON_FILE_NOT_FOUND_KEY 			= "message.error.common.file-not-found";
	public static final String MESSAGE_ERROR_COMMON_FILESYSTEM_ERROR_KEY 		= "message.error.common.filesystem-error";
	public static final String MESSAGE_ERROR_COMMON_INTERNAL_PROCESSING_ERROR_KEY = "message.error.common.internal-processing-error";
	public static final String MESSAGE_ERROR_COMMON_INVALID_CONFIGURATION_KEY 	= "message.error.common.invalid-configuration";
	public static final String MESSAGE_ERROR_COMMON_INVALID_REQUEST_KEY 		= "message.error.common.invalid-request";
	public static final String MESSAGE_ERROR_COMMON_REQUEST_PARAMETER_NOT_VALID_KEY = "message.error.common.request-parameter-not-valid";
	public static final String MESSAGE_ERROR_COMMON_REQUIRED_PARAMETER_NOT_SET_KEY = "message.error.common.required-parameter-not-set";
	public static final String MESSAGE_ERROR_COMMON_UNSUPPORTED_OPERATION_KEY 	= "message.error.common.unsupported.operation";
	public static final String MESSAGE_ERROR_COMMON_XML_BUILDING_ERROR_KEY 		= "message.error.common.xml-building-error";
	public static final String MESSAGE_ERROR_COMMON_XML_PARSING_ERROR_KEY 		= "message.error.common.xml-parsing-error";
	public static final String MESSAGE_ERROR_COMMON_FILENAME_SANITIZE_ERROR_KEY = "message.error.common.filename-sanitize";
	public static final String MESSAGE_ERROR_COMMON_NOT_SYSTEM_ADMIN = "message.error.common.not.system.admin";
	
	/**
	 * These four keys have no ".common" segment, so they sit outside the common prefix used above.
	 */
	public static final String MESSAGE_ERROR_NOT_ACCESSIBLE = "message.error.not-accessible";
	public static final String MESSAGE_ERROR_READ_DATA_FORM_FILE = "message.error.read.data.from.file";
	public static final String MESSAGE_ERROR_WRITE_DATA_TO_FILE = "message.error.write.data.to.file";
	public static final String MESSAGE_ERROR_DELIVERY_TEMPLATE_NOT_ACCESSIBLE = "message.error.delivery.template.not-accessible";

	public static final String MESSAGE_ERROR_COMMON_JSON_BUILDING_ERROR_KEY 	= "message.error.common.json-building-error";
	public static final String MESSAGE_ERROR_COMMON_JSON_PARSING_ERROR_KEY  	= "message.error.common.json-parsing-error"; 
	
	/**
	 * These three keys use the shorter "message.error.file." and "message.error." prefixes even
	 * though their constant names include COMMON.
	 */
	public static final String MESSAGE_ERROR_COMMON_FILE_MOVE_FIALED  			= "message.error.file.move-failed";
	public static final String MESSAGE_ERROR_COMMON_FILE_DELETE_FAILED  		= "message.error.file.delete-failed";
	public static final String MESSAGE_ERROR_COMMON_CONCURRENT_OPERATION_EXCEPTION  = "message.error.concurrent-operation-exception";


	/**
	 * The constant names and key text use different verbs here: UPDATE maps to apply-watermark and
	 * DELETE maps to remove-watermark.
	 */
	public static final String MESSAGE_ERROR_COMMON_UNAUTHORIZED_TO_UPDATE_WATERMARK = "message.error.common.unauthorized-to-apply-watermark";
	public static final String MESSAGE_ERROR_COMMON_UNAUTHORIZED_TO_DELETE_WATERMARK = "message.error.common.unauthorized-to-remove-watermark";

	/**
	 * Unlike every other constant here, the value is a digit string rather than a dotted resource
	 * key. It is a separate constant from MESSAGE_ERROR_COMMON_DATABASE_ERROR_KEY, and the two are
	 * not interchangeable.
	 */
	public static final String MESSAGE_ERROR_COMMON_DATABASE_ERROR = "1703937";
}
