/*
 * Collects the message keys used to report branding errors as string constants, so code that
 * raises or shows an error refers to a shared name instead of repeating the dotted key text. The
 * class holds no state and no methods.
 */
package com.eldanex.branding;

public class MessageKeyCatalog 
{

	public static final String MESSAGE_ERROR_DELETE_DEFAULT_BRANDING = "message.error.delete.default.branding";
	public static final String MESSAGE_ERROR_NO_DEFAULT_BRANDING = "message.error.no.default.branding";
	public static final String MESSAGE_ERROR_PERSISTED_BRANDING = "message.error.persisted.branding";
	public static final String MESSAGE_ERROR_INVALID_DATA_BRANDING = "message.error.invalid.data.branding";
	/**
	 * The constant name and its key text differ here: callers refer to the name, while anything
	 * looking the message up sees the key text.
	 */
	public static final String MESSAGE_ERROR_INVALID_BRANDING_ID = "message.error.branding.does.not.exist";
	public static final String MESSAGE_ERROR_INVALID_USER_GROUP_ID = "message.error.invalid.data.usergroup";
	public final static String MESSAGE_ERROR_BRAND_SEND_JMS_MESSAGE = "message.error.branding.send.jms.message";
	public final static String MESSAGE_ERROR_BRANDING_CREATE_DIR_FAILED = "message.error.branding.create.dir.failed";
	public final static String MESSAGE_ERROR_BRANDING_DELETE_DIR_FAILED = "message.error.branding.delete.dir.failed";

	/**
	 * The keys below cover branding file content-type checks and a general failure.
	 */
	public final static String MESSAGE_ERROR_BRANDING_FILE_INVALID_CONTENT_TYPE = "message.error.branding.file.invalid.content.type";
	public final static String MESSAGE_ERROR_BRANDING_FILE_CONTENT_TYPE_FAILED = "message.error.branding.file.content.type.failed";
	public final static String MESSAGE_ERROR_BRANDING_GENERAL_FAILURE = "message.error.branding.general.error";
}
