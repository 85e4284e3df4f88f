/*
 * Holds the message key used when a broadcast fails.
 */
package com.weldero.broadcast;

public class MessageKeyCatalog {
    public static final String MESSAGE_ERROR_BROADCAST_FAILED_KEY = "message.error.broadcast.failed";
}
