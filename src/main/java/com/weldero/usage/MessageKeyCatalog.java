package com.weldero.usage;

/**
 * Message property keys for the usage module.
 */
public class MessageKeyCatalog
{
    /**
     * Strings must match message property keys character for character.
     */
    public static final String MESSAGE_ERROR_USAGE_INVALID_CATEGORY = "message.error.usage.invalid-category";
    public static final String MESSAGE_ERROR_USAGE_INVALID_APPLICATION = "message.error.usage.invalid-application";
}
