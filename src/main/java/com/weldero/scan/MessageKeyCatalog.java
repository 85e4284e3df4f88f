/*
 * Holds string constants naming message-property keys for the error conditions of file scanning.
 * Each constant is only the key, not the message text, so changing a value changes which property
 * entry gets looked up wherever that constant is used.
 */
package com.weldero.scan;

/**
 * Message property keys for file scanning.
 */
public class MessageKeyCatalog
{
    public static final String MESSAGE_ERROR_SCAN_MISSING_CONFIGURATION = "message.error.scan.missing-configuration";
    public static final String MESSAGE_ERROR_SCAN_FAILED_TO_ESTABLISH_CONNECTION = "message.error.scan.failed-to-establish-connection";
    public static final String MESSAGE_ERROR_SCAN_UNABLE_TO_SCAN_FILE = "message.error.scan.unable-to-scan-file";
    public static final String MESSAGE_ERROR_SCAN_SCAN_SERVICE_NOT_FOUND = "message.error.scan.scan-service-not-found";
    public static final String MESSAGE_ERROR_SCAN_EXCEPTION_WHILE_READING_HEADER = "message.error.scan-exception-while-reading-header";
    public static final String MESSAGE_ERROR_SCAN_EXCEPTION_WHILE_SCANNING_FILE = "message.error.scan-exception-while-scanning-file";
    public static final String MESSAGE_ERROR_SCAN_UNABLE_TO_GET_PREVIEW_SIZE = "message.error.scan.unable-to-get-preview-size";
    public static final String MESSAGE_ERROR_SCAN_UNABLE_TO_GET_OPTIONS = "message.error.scan.unable-to-get-options";
    public static final String MESSAGE_ERROR_SCAN_UNKNOWN_STATUS_CODE = "message.error.scan.scan-unknown-status-code";
    /**
     * This key is separate from the unknown-status-code key above it, so a scanner can report a
     * missing status code as its own case.
     */
    public static final String MESSAGE_ERROR_SCAN_UNKNOWN_OR_NO_STATUS_CODE = "message.error.scan.scan-unknown-or-no-status-code";
    public static final String MESSAGE_ERROR_SCAN_TIME_OUT = "message.error.scan.time-out";
}
