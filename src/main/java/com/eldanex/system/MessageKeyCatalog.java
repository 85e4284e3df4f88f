/*
 * Gathers error message keys as public static final String constants, and every value is a
 * dot-separated key beginning with "message.error.". The class has no methods or state, so it only
 * supplies shared key names for whatever code resolves these keys into text.
 */
package com.eldanex.system;

public class MessageKeyCatalog {
    
    /**
     * These are compile-time constants, so the compiler copies each value into every class that
     * reads it; a changed value reaches those classes only after they are recompiled.
     */
    public final static String MESSAGE_ERROR_SYSTEM_SETTINGS_RETRIEVAL_FAILED = "message.error.system.settings.retrieval.failed";
    public final static String MESSAGE_ERROR_SYSTEM_SETTINGS_ADDING_FAILED = "message.error.system.settings.adding.failed";
    public final static String MESSAGE_ERROR_SYSTEM_SETTINGS_COMPONENT_ADDING_FAILED = "message.error.system.settings.component.adding.failed";
    public final static String MESSAGE_ERROR_SYSTEM_ANNOUNCEMENTS_RETRIEVAL_FAILED = "message.error.system.announcements.retrieval.failed";
    public final static String MESSAGE_ERROR_SYSTEM_ANNOUNCEMENT_CREATION_FAILED = "message.error.system.announcement.creation.failed";
    public final static String MESSAGE_ERROR_ADMINISTRATOR_EMAIL_ADDRESS_RETRIEVAL_FAILED = "message.error.administrator.email.address.retrieval.failed";
    public final static String MESSAGE_ERROR_BASE_SERVER_URL_RETRIEVAL_FAILED = "message.error.base.server.url.retrieval.failed";
    public final static String MESSAGE_ERROR_PASSWORD_RULES_RETRIEVAL_FAILED = "message.error.password.rules.retrieval.failed";
	public final static String MESSAGE_ERROR_SYSTEM_ANNOUNCEMENT_INVALID = "message.error.system.announcement.invalid";
	public final static String MESSAGE_ERROR_SYSTEM_ANNOUNCEMENT_DELETION_FAILED = "message.error.system.announcement.deletion.failed";
	public final static String MESSAGE_ERROR_SYSTEM_ANNOUNCEMENT_UPDATION_FAILED = "message.error.system.announcement.updation.failed";
	/**
	 * From here the modifiers are written "static final" rather than "final static"; both orders
	 * mean the same in Java.
	 */
	public static final String MESSAGE_ERROR_RETRIEVING_LOCALE_FILE_LOCATION = "message.error.system.retrieving.locale.file.location";
    public static final String MESSAGE_ERROR_RETRIEVING_LOCALES = "message.error.system.retrieving.locales";
    public static final String MESSAGE_ERROR_CLEAR_CACHES = "message.error.system.clear.caches";
    
    /**
     * The keys from here on name failures in renaming a setting or changing its data type, and in
     * deleting settings, values, components or component groups that hold reserved settings.
     */
    public final static String MESSAGE_ERROR_UPDATE_SYSTEM_SETTING_NAME_FAILED = "message.error.update.system.setting.name.failed";
    public final static String MESSAGE_ERROR_UPDATE_SYSTEM_SETTING_DATATYPE_FAILED = "message.error.update.system.setting.datatype.failed";
    public final static String MESSAGE_ERROR_DELETE_RESERVED_SYSTEM_SETTING_FAILED = "message.error.delete.reserved.system.setting.failed";
    public final static String MESSAGE_ERROR_DELETE_VALUE_DOES_NOT_EXISTS = "message.error.delete.value.does.not.exits";
    public final static String MESSAGE_ERROR_DELETE_COMPONENT_CONTAINS_RESERVED_SYSTEM_SETTINGS = "message.error.delete.component.contains.reserved.system.settings";
    public final static String MESSAGE_ERROR_DELETE_COMPONENT_GROUP_CONTAINS_RESERVED_SYSTEM_SETTINGS = "message.error.delete.component.group.contains.reserved.system.settings";
    /**
     * This constant lacks the MESSAGE_ prefix of its neighbours, but its value still follows the
     * same "message.error." form.
     */
    public final static String ERROR_DELETING_CONFIG_ATTRIBUTE = "message.error.delete.config.attribute";
    
    
} //end MessageKeyCatalog
