package com.weldero.activity;

/**
 * Catalog of locale specific keys for message resources.
 */
public class MessageKeyCatalog {
    /**
     * message.error.activity.actions-retrieval-failed.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_ACTIONS_RETRIEVAL_FAILED_KEY = "message.error.activity.actions-retrieval-failed";

    /**
     * Error indicating activity invalid request.
     */
    public static final String MESSAGE_ERROR_ACTIVITIY_INVALID_REQUEST_KEY = "message.error.activity.invalid-request";

    /**
     * message.error.activity.activity-action-class-instantiation-failed.
     */
    public static final String MESSAGE_ERROR_IN_INSTANTIATION_OF_TRANSFORMER_CLASS = "message.error.activity.activity-action-class-instantiation-failed";

    /**
     * message.error.activity.duplicate-activity-action-id.
     */
    public static final String MESSAGE_ERROR_DUPLICATE_ACTIVITY_ACTION_ID = "message.error.activity.duplicate-activity-action-id";

    /**
     * message.error.activity.duplicate-activity-name.
     */
    public static final String MESSAGE_ERROR_DUPLICATE_ACTIVITY_NAME = "message.error.activity.duplicate-activity-name";

    /**
     * message.error.activity.activity-action-in-use.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_ACTION_IN_USE = "message.error.activity.activity-action-in-use";

    /**
     * message.error.activity.batch-job-creation-failed.
     */
    public static final String MESSAGE_ERROR_BATCH_JOB_CREATION_FAILED = "message.error.activity.batch-job-creation-failed";

    /**
     * Activity definition referenced in an activity action is invalid.
     * 
     * message.error.activity.invalid-activity-definition.
     */
    public static final String MESSAGE_ERROR_INVALID_ACTIVITY_DEFINITION = "message.error.activity.invalid-activity-definition";

    /**
     * A duplicate activity form name exists.
     */
    public static final String MESSAGE_ERROR_DUPLICATE_ACTIVITY_FORM_NAME = "message.error.activity.duplicate-activity-form-name";

    /**
     * Activity form creation failed; default key.
     * 
     * message.error.activity.form-creation-failed
     */
    public static final String MESSAGE_ERROR_ACTIVITY_FORM_CREATION_FAILED = "message.error.activity.form-creation-failed";

    /**
     * Error indicating activity defintion publish failed.
     * 
     * message.error.activity.publish-failed
     */
    public static final String MESSAGE_ERROR_ACTIVITY_DEFINITION_PUBLISH_FAILED = "message.error.activity.publish-failed";

    /**
     * message.error.activity.form-deletion-failed.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_FORM_DELETION_FAILED = "message.error.activity.form-deletion-failed";

    /**
     * message.error.activity.deletion-failed.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_DEFINITION_DELETION_FAILED = "message.error.activity.deletion-failed";

    /**
     * message.error.activity.lock-failed.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_DEFINITION_LOCK_FAILED = "message.error.activity.lock-failed";

    /**
     * message.error.activity.unlock-failed.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_DEFINITION_UN_LOCK_FAILED = "message.error.activity.unlock-failed";

    /**
     * message.error.activity.lock-criteria-not-met.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_DEFINITION_LOCK_CRITERIA_NOT_MET = "message.error.activity.lock-criteria-not-met";

    /**
     * Locked activities criteria value key.
     */
    public static final String MESSAGE_ERROR_LOCKED_ACTIVITIES_CRITERIA_VALUE_KEY = "message.error.locked.activities.criteria.value";

    /**
     * A query parameter is invalid.
     * 
     * message.error.activity.form.invalid-query.
     */
    public static final String MESSAGE_ERROR_INVALID_QUERY_KEY = "message.error.activity.form.invalid-query";

    /**
     * Activity action class is invalid.
     */
    public static final String MESSAGE_ERROR_ACTIVITY_ACTION_CLASS_IS_INVALID_KEY = "message.error.activity.action.invalid-class";

    /**
     * The operation directed to a system activity is invalid.
     */
    public static final String MESSAGE_ERROR_INVALID_SYSTEM_JOB_OPERATION_KEY = "message.error.activity.invalid-system-job-operation";

    /**
     * message.error.activity.enable-disable-failed.
     */
    public static final String MESSAGE_ERROR_ENABLE_DISABLE_FAILED_KEY = "message.error.activity.enable-disable-failed";
}
