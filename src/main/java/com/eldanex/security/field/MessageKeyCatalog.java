/*
 * Holds the message keys for errors in field restriction work: creating, updating and deleting
 * restrictions, attaching them to or removing them from user groups, and reading them for users,
 * groups or the group-to-restriction map.
 */
package com.eldanex.security.field;

/**
 * Constants only; the class keeps no state and nothing here needs an instance.
 */
public class MessageKeyCatalog
{

	/**
	 * Every value is the prefix message.error.security.field. followed by a hyphenated suffix, and
	 * callers pass the constant, so editing a value changes the key they all send.
	 */
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_ALREADY_EXISTS = "message.error.security.field.already-exists";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_CANNOT_ADD_RESTRICTION = "message.error.security.field.cannot-add-restriction";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_CANNOT_CREATE_RESTIRCTION = "message.error.security.field.cannot-create-restriction";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_CANNOT_DELETE_RESTIRCTION = "message.error.security.field.cannot-delete-restriction";
	/**
	 * Kept apart from the plain delete-failure key so a delete refused because the restriction is
	 * in use can carry its own message.
	 */
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_CANNOT_DELETE_RESTIRCTION_INUSE = "message.error.security.field.cannot-delete-restriction-inuse";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_CANNOT_UPDATE_RESTIRCTION = "message.error.security.field.cannot-update-restriction";
	/**
	 * This key is for a user group; the next is its counterpart for a single user.
	 */
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_ERROR_GETTING_RESTRICTION_FOR_USER_GROUP = "message.error.security.field.error-getting-restriction-for-user-group";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_ERROR_GETTING_RESTRICTION_FOR_USER = "message.error.security.field.error-getting-restriction-for-user";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_ERROR_RETRIEVING_RESTRICTION = "message.error.security.field.error-retrieving-restriction";
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_ERROR_RETRIEVING_USER_GROUP_FIELD_RESTRICTION_MAP = "message.error.security.field.error-retrieving-user-group-field-restriction-map";
	/**
	 * Key for failing to detach a restriction from a user group, the counterpart of the removal
	 * operation in the service.
	 */
	public static final String  MESSAGE_ERROR_SECURITY_FIELD_ERROR_DELETING_RESTRICTION_FROM_USER_GROUP 	="message.error.security.field.error-deleting-restriction-from-user-group";
	
}
