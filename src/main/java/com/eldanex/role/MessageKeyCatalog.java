/*
 * Collects the keys of role and feature error messages, so callers share one constant rather than
 * repeating the key text.
 */
package com.eldanex.role;

public class MessageKeyCatalog
{
	/**
	 * Lookups go by the values, which don't always follow the constant names: this value keeps a
	 * trailing .key, and the next one does not.
	 */
	public static final String MESSAGE_ERROR_ROLE_DUPLICATE_NAME_KEY = "message.error.role.duplicate.name.key";
	public static final String MESSAGE_ERROR_ROLE_HIBERNATE_EXCEPTION_KEY = "message.error.role.hibernate.exception";
	public static final String MESSAGE_ERROR_CANNOT_DELETE_SYSTEM_FET = "message.error.cannot.delete.system.fet";
	public static final String MESSAGE_ERROR_CANNOT_RETRIEVE_FEATURE_FOR_ROLE_KEY = "message.error.cannot.retrieve.fet.for.role";
	public static final String MESSAGE_ERROR_CANNOT_RETRIEVE_ROLE_INFORMATION_KEY = "message.error.cannot.retrieve.role.information";
	public static final String MESSAGE_ERROR_GET_ALL_ROLES_BY_USER_TYPE_KEY = "message.error.role.get.all.roles.by.usertype";
	public static final String MESSAGE_ERROR_GET_ALL_ENABLED_FETS_FOR_ROLE_KEY = "message.error.get.all.enabled.fets.for.role";
}
