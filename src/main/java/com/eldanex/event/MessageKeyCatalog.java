package com.eldanex.event;

/**
* Catalog of message keys message properties files.
*/
@SuppressWarnings("nls")
public class MessageKeyCatalog {
	/**
	 * Message key for invalid argument.
	 */
	public static final String MESSAGE_ERROR_EVENT_INVALID_ARGUMENT_KEY = 
		"message.error.event.invalid.argument";
	
	/**
	 * Message key for invalid configuration encountered.
	 */
	public static final String MESSAGE_ERROR_EVENT_INVALID_CONFIGURATION_KEY = 
		"message.error.event.invalid-configuration";
	
	/**
	 * Message key for invalid event id.
	 */
	public static final String MESSAGE_ERROR_EVENT_INVALID_EVENT_ID_KEY = 
		"message.error.event.invalid-event-id";
	
	/**
	 * Message key for error encountered while sending an event.
	 */
	public static final String MESSAGE_ERROR_EVENT_SEND_KEY = 
		"message.error.event.send";
	
	/**
	 * Message key for unable to retrieve event configuration information.
	 */
	public static final String MESSAGE_ERROR_EVENT_UNABLE_TO_RETRIEVE_EVENT_CONFIG_INFO_KEY = 
		"message.error.event.unable-to-retrieve-event-config-info";
	
	/**
	 * Message key for unable to retrieve events.
	 */
	public static final String MESSAGE_ERROR_EVENT_UNABLE_TO_RETRIEVE_EVENTS_KEY = 
		"message.error.event.unable-to-retrieve-events";
	
	/**
	 * Message key for unable to retrieve event details.
	 */
	public static final String MESSAGE_ERROR_EVENT_UNABLE_TO_RETRIEVE_EVENT_DETAILS_KEY = 
		"message.error.event.unable-to-retrieve-event-details";
	
	/**
	 * Message key for xml convert error.
	 */
	public static final String MESSAGE_ERROR_EVENT_XML_CONVERT_KEY = 
		"message.error.event.xml.convert";
	
	/**
	 * Message key for xml parse error.
	 */
	public static final String MESSAGE_ERROR_EVENT_XML_PARSE_ERROR_KEY = 
		"message.error.event.xml-parse-error";
	
	/**
	 * Message key for unable to log events.
	 */
	public static final String MESSAGE_ERROR_EVENT_UNABLE_TO_LOG_EVENT_KEY = 
		"message.error.event.unable-to-log-events";
	
	/**
	 * Message key for invalid client identifier.
	 */
	public static final String MESSAGE_ERROR_INVALID_CLIENT_ID = 
		"message.error.event.invalid-client-id";
	
	/**
	 * Message key for invalid subscription name.
	 */
	public static final String MESSAGE_ERROR_INVALID_SUBSCRIPTION_NAME = 
		"message.error.event.invalid-subscription-name";
	
	/**
	 * Message key for unable to update events.
	 */
	public static final String MESSAGE_ERROR_EVENT_UNABLE_TO_UPDATE_EVENTS_KEY = 
		"message.error.event.unable-to-update-events";
	
	/**
	 * Message key for unable to send resource request access.
	 */
	public static final String MESSAGE_ERROR_EVENT_INVALID_RESOURCE_REQUEST_ACCESS = 
		"message.error.event.unable-to-send-resource-access-request";
	
	/**
	 * Message key for unable to send resource request access, missing admin email.
	 */
	public static final String MESSAGE_ERROR_EVENT_EMAIL_CONFIG_MISSING = 
		"message.error.event.unable-to-send-resource-access-request.invalid-email";
	
	/**
	 * Message key for unable to send resource request access, sender email invalid.
	 */
	public static final String MESSAGE_ERROR_EVENT_INVALID_USER_EMAIL = 
		"message.error.event.unable-to-send-resource-access-request.invalid-user";
}
