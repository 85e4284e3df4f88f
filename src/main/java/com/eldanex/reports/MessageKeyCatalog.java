/*
 * Holds message key strings as constants so callers share one spelling instead of repeating
 * literals. Every key starts with message.error: two sit under analytics, one under common and the
 * rest under reports. The catalog only stores the keys and does not resolve them to text.
 */
package com.eldanex.reports;

public class MessageKeyCatalog {

    public static final String REPORTS_IHUB_LOGIN_FAILED = "message.error.analytics.ihub.login.failed";
    public static final String REPORTS_IHUB_CREDENTIALS_FAILED = "message.error.analytics.ihub.credentials.failed";
    
    /**
     * In this group the final part of each key uses hyphenated words, unlike the dotted analytics
     * keys above.
     */
    public static final String MESSAGE_ERROR_REPORTS_UNABLE_TO_GET_REGISTERED_REPORTS = "message.error.reports.unable-to-get-registered-reports";
    public static final String MESSAGE_ERROR_COMMON_INVALID_REPORTS_TYPE = "message.error.common.invalid-reports-type";
    public static final String MESSAGE_ERROR_REPORTS_UNABLE_TO_CREATE_REPORTS_DIRECTORY = "message.error.reports.unable-to-create-reports-directory";
    public static final String MESSAGE_ERROR_REPORTS_CONFIGURATION_VALUE_NOT_SET = "message.error.reports.configuration-value-not-set";
    public static final String MESSAGE_ERROR_REPORTS_FAILED_TO_UPDATE_REPORT_STATUS = "message.error.reports.failed-to-update-report-status";
    public static final String MESSAGE_ERROR_REPORTS_REPORT_EXISTS_WITH_SAME_NAME = "message.error.reports.report-exists-with-same-name";
    public static final String MESSAGE_ERROR_REPORTS_REPORT_PARAMETER_NOT_PROPER = "message.error.reports.report-parameter-not-proper";
    public static final String MESSAGE_ERROR_REPORTS_FAILED_TO_PUBLISH_REPORT_TO_IHUB = "message.error.reports.failed-to-publish-report-to-ihub";
}
