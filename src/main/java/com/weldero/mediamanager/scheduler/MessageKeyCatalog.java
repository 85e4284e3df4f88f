package com.weldero.mediamanager.scheduler;

/**
 * Catalog containing localized key name for message exceptions pertaining to Content Manager scheduler 
 *
 */
public class MessageKeyCatalog
{
    /**
     * Error message for unknown otmm scheduler setup not initialized properly
     */
    public static final String MESSAGE_UNKNOWN_ERROR_SCHEDULER_CONFIGURATION = "message.error.scheduler.configuration-unknown";
    
    /**
     * Error message when OTMM cannot create scheduler job for some unknown reason.
     */
    public static final String MESSAGE_ERROR_UNABLE_TO_CREATE_SCHEDULER_JOB = "message.error.scheduler.cannot-create-scheduler-job";
    
    /**
     * Error message when OTMM cannot create trigger for scheduler job for some unknown reason.
     */
    public static final String MESSAGE_ERROR_UNABLE_TO_CREATE_SCHEDULER_JOB_TRIGGER = "message.error.scheduler.cannot-create-scheduler-job-trigger";
    
    /**
     * Error message when OTMM cannot update scheduler job for some unknown reason.
     */
    public static final String MESSAGE_ERROR_UNABLE_TO_UPDATE_SCHEDULER_JOB = "message.error.scheduler.cannot-update-scheduler-job";
    
    /**
     * Error message when OTMM cannot delete scheduler job for some unknown reason.
     */
    public static final String MESSAGE_ERROR_UNABLE_TO_DELETE_SCHEDULER_JOB = "message.error.scheduler.cannot-delete-scheduler-job";

    /**
     * Error message when OTMM cannot retrieve scheduler jobs for some unknown reason.
     */
    public static final String MESSAGE_ERROR_UNABLE_TO_RETRIEVE_SCHEDULER_JOBS = "message.error.scheduler.cannot-retrieve-scheduler-jobs";
    
    /**
     * Error message when OTMM encounters a scheduler job that does not contain the required
     * properties defined within it. 
     */
    public static final String MESSAGE_ERROR_INCOMPLETE_JOB_DEFINITION = "message.error.scheduler.incomplete-job-definition";
    
    /**
     * Error message when OTMM encounters an invalid scheduler job cron expression
     */
    public static final String MESSAGE_ERROR_INVALID_CRON_EXPRESSSION = "message.error.scheduler.invalid-cron-expression";
}
