/*
 * Collects public string constants whose values are dotted keys for user-related error messages,
 * plus a few for notification emails, saving recent logins, role updates and access requests. The
 * class has no methods or state; callers refer to the constants instead of repeating the literal
 * keys. Every value starts with message.error., and nothing here checks that values are unique.
 */
package com.eldanex.user;

/**
 * These are compile-time String constants, so their values are copied into using classes when
 * those are compiled; a changed value takes effect there only after they are recompiled.
 */
public class MessageKeyCatalog
{
	public static final String MESSAGE_ERROR_USER_CREATE_NOTSYSADMIN_KEY = "message.error.user.create.notsysadmin";
	public static final String MESSAGE_ERROR_USER_CREATE_NEEDSYSADMIN_KEY = "message.error.user.create.needsysadmin";
	public static final String MESSAGE_ERROR_USER_CREATE_CANDIDATEADMIN_KEY = "message.error.user.create.candidateadmin";
	/**
	 * This name has no underscore before KEY, and its value ends in sysadmin with no key suffix.
	 */
	public static final String MESSAGE_ERROR_USER_CHANGE_SYSADMINKEY = "message.error.user.change.sysadmin";
	public static final String MESSAGE_ERROR_USER_CREATE_NOTGRPADMIN_KEY = "message.error.user.create.notgrpadmin";
	public static final String MESSAGE_ERROR_USER_CREATE_MISSINGDATA_KEY = "message.error.user.create.missingdata";
	public static final String MESSAGE_ERROR_USER_CREATE_DUPLOGINNAME_KEY = "message.error.user.create.duploginname";
	public static final String MESSAGE_ERROR_USER_UPDATE_NOTGRPADMIN_KEY = "message.error.user.update.notgrpadmin";
	public static final String MESSAGE_ERROR_USER_UPDATE_PASSWDINVALID_KEY = "message.error.user.update.passwdinvalid";
	public static final String MESSAGE_ERROR_USER_UPDATE_NOUSER_KEY = "message.error.user.update.nouser";
	public static final String MESSAGE_ERROR_USER_DELETE_CONSTRAINTS_KEY = "message.error.user.delete.constraints";
	public static final String MESSAGE_ERROR_USER_HIBERNATE_EXCEPTION_KEY = "message.error.user.hibernate.exception";
	public static final String MESSAGE_ERROR_USER_SQL_EXCEPTION_KEY = "message.error.user.sql.exception";

	public static final String MESSAGE_ERROR_USER_DIGEST_ERROR_KEY = "message.error.user.digest.error";
	public static final String MESSAGE_ERROR_USER_INVALID_PARAMETER_KEY = "message.error.user.invalid.parameter";
	public static final String MESSAGE_ERROR_USER_QUERY_NO_DATA_KEY = "message.error.user.query.no.data";
	public static final String MESSAGE_ERROR_USER_NO_EDIT_ACCESS_KEY = "message.error.user.no.edit.access";

	/**
	 * From here most names drop the _KEY suffix while the values keep the same form, so the suffix
	 * does not mark which constants are keys.
	 */
	public static final String MESSAGE_ERROR_USER_RESET_PASSWORD_FAILED = "message.error.user.reset.password.failed";
	public static final String MESSAGE_ERROR_SEND_USER_RESET_PASSWORD_EMAIL_FAILED = "message.error.send.user.reset.password.email.failed";

	public static final String MESSAGE_ERROR_USER_RESET_PASSWORD_USERNOTFOUND = "message.error.user.reset.password.usernotfound";
	public static final String MESSAGE_ERROR_USER_NO_EMAILADDRESS = "message.error.user.no.emailaddress";
	/**
	 * This value, like the email address one, uses hyphens inside a segment, and lookups must
	 * match them exactly.
	 */
	public static final String MESSAGE_ERROR_USER_UNABLE_TO_RETRIEVE_USER = "message.error.user.unable-to-retrieve-user";
	/**
	 * The name says partition invalid while the value ends in invalid.parameter, so searching by
	 * the name's words will not find the value.
	 */
	public static final String MESSAGE_ERROR_USER_PARTITION_INVALID_KEY = "message.error.user.partition.invalid.parameter";

	public static final String MESSAGE_ERROR_USER_SELF_DELETE_NOT_ALLOWED_KEY = "message.error.user.self.delete.notallowed";

	public static final String MESSAGE_ERROR_REVIEW_NOTIFICATION_EMAIL_FAILED = "message.error.review.notification.email.failed";
	public static final String MESSAGE_ERROR_TASK_NOTIFICATION_EMAIL_FAILED = "message.error.task.notification.email.failed";
	public static final String MESSAGE_ERROR_SAVE_USERS_RECENT_LOGIN_FAILED = "message.error.save.users.recent.login.failed";

	public static final String MESSAGE_ERROR_USER_CHANGE_USERTYPE = "message.error.user.change.usertype";
	/**
	 * The value writes usertype as one word while the name splits USER_TYPE.
	 */
	public static final String MESSAGE_ERROR_GET_ALL_USERS_BY_USER_TYPE_KEY = "message.error.user.get.all.users.by.usertype";

	public static final String MESSAGE_ERROR_USER_UPDATE_ROLE_FAILED = "message.error.user.update.role.failed";

    public static final String MESSAGE_ERROR_USER_UNABLE_TO_RETRIEVE_EMAIL_ADDRESS = "message.error.user.unable-to-retrieve-email-address";

	public static final String MESSAGE_ERROR_REQUEST_ACCESS_EMAIL_FAILED = "message.error.request.access.email.failed";

}
