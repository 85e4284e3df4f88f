/*
 * Holds the message key reported when template generation fails.
 */
package com.weldero.asset.imprt;

public class MessageKeyCatalog {
	public static final String MESSAGE_ERROR_ASSET_IMPORTER_TEMPLATE_GENERATION_FAILED = "message.error.asset.importer.template.generation.failed";
}
