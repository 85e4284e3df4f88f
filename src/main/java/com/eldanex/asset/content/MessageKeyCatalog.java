/*
 * Holds string constants used as message keys for asset content errors, one for each failure case,
 * such as missing MIME types or a failed move, save or rotate of a rendition.
 */
package com.eldanex.asset.content;

/**
 * This class holds message key IDs specific to the asset content ejb.
 * 
 */
public class MessageKeyCatalog
{
	public static final String MESSAGE_ERROR_ASSET_CONTENT_NO_MIME_TYPES_KEY = "message.error.asset.content.no-mime-types";
	public static final String MESSAGE_ERROR_ASSET_CONTENT_MOVE_FAILED_KEY = "message.error.asset.content.move-failed";
	public static final String MESSAGE_ERROR_ASSET_CONTENT_SAVE_RENDITION_FAILED_KEY = "message.error.asset.content.save-rendition-failed";
	public static final String MESSAGE_ERROR_ASSET_CONTENT_ROTATE_RENDITION_FAILED_KEY  = "message.error.asset.content.rotate-rendition-failed";

	/**
	 * Its value drops the asset.content segment that the other keys share.
	 */
	public static final String MESSAGE_ERROR_SAVE_CONTENT_FAILED_KEY = "message.error.storing.content.failed";
}
