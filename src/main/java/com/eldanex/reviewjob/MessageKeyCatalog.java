package com.eldanex.reviewjob;

/**
 * List of error message keys of the review job
 *
 */
public class MessageKeyCatalog 
{
    /** The error key given when the user is not authorized for a review job */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NOT_ADMIN = "message.error.reviewjob.not-authorized";
    /** The error key given when a review job is not found */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NOT_FOUND = "message.error.reviewjob.not-found";
    /** The error key given when a quicklist for review jobs is not found */
    public static final String MESSAGE_ERROR_REVIEW_JOB_QUICKLIST_NOT_FOUND = "message.error.reviewjob.quicklist.not-found";
    /** The error key given when a review job is deleted */
    public static final String MESSAGE_ERROR_REVIEW_JOB_DELETED = "message.error.reviewjob.deleted";
    /** The error key given when a Quicklist is invalid */
    public static final String MESSAGE_ERROR_REVIEW_JOB_QUICKLIST_INVALID = "message.error.reviewjob.quicklist.invalid";
    /** The error key given when a quicklist to be added is already added */
    public static final String MESSAGE_ERROR_REVIEW_JOB_QUICKLIST_ALREADY_ADDED = "message.error.reviewjob.quicklist.already-added";
    /** The error key given when a task is not found */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_NOT_FOUND = "message.error.reviewjob.task.not-found";
    /** The error key given when a task is invalid */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INVALID = "message.error.reviewjob.task.invalid";
    /** The error key given when a task is inactive */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INACTIVE = "message.error.reviewjob.task.not-active";
    /** The error key given when a task is not in DRAFT state */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_NOT_DRAFT = "message.error.reviewjob.task.not-draft";
    /** The error key given when a job participant is not found */
    public static final String MESSAGE_ERROR_REVIEW_JOB_PARTICIPANT_NOT_FOUND = "message.error.reviewjob.participant.not-found";
    /** The error key given when a job task assignee is not found */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_ASSIGNEE_NOT_FOUND = "message.error.reviewjobtask.assignee.not-found";
    /** The error key given when a job Manager is not found */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_MANAGER = "message.error.reviewjob.no-manager";
    /** The error key given when an asset is not found in the review job */
    public static final String MESSAGE_ERROR_REVIEW_JOB_ASSET_NOT_FOUND = "message.error.reviewjob.asset.not-found";
    /** The error key given when a participant has an invalid role to be added to a task */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_ROLE_FOR_TASK = "message.error.reviewjob.task.invalid-role";
    /** The error key given when a review job has an invalid due date */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_DUEDATE = "message.error.reviewjob.invalid-duedate";
    /** The error key given when a review job transitions to an invalid state */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_STATE_CHANGE = "message.error.reviewjob.invalid-statechange";
    /** The error key given when there are no versions to compare */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_VERSIONS_TO_COMPARE = "message.error.reviewjob.no-compare-versions";
    /** The error key when invalid vProof session */
    public static final String MESSAGE_ERROR_REVIEW_JOB_VPROOF_SESSION = "message.error.reviewjob.vproof-session";
    /** The error key given when there are no renditions for the asset */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_RENDITIONS = "message.error.reviewjob.no-renditions";
    /** The error key given when the file type is not supported */
    public static final String MESSAGE_ERROR_REVIEW_JOB_FILE_NOT_SUPPORTED = "message.error.reviewjob.file-not-supported";
    /** The error key given when a task transitions to an invalid state */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INVALID_STATE_CHANGE = "message.error.reviewjob.task.invalid-statechange";
    /** The error key given when there are no assets to review */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_ASSETS_TO_REVIEW = "message.error.reviewjob.no-assets-review";
    /** The error key given when the enhanced reviews are invalid */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_ENHANCED_REVIEWS = "message.error.reviewjob.invalid-enhanced-reviews";
    /** The error key given when a job participant still has tasks */
    public static final String MESSAGE_ERROR_REVIEW_JOB_PARTICIPANT_HAS_TASKS = "message.error.reviewjob.participant.has-tasks";
    /** The error key given when a user can't be identified as the proxy for another user */
    public static final String MESSAGE_ERROR_REVIEW_JOB_PROXY_USER_INVALID = "message.error.reviewjob.proxy-user.invalid";
    /** The error key given when a task is invalid for the type */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INVALID_FOR_TYPE = "message.error.reviewjob.task.invalid-for-type";
    /** The error key given when a role is invalid */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_ROLE = "message.error.reviewjob.invalid-role";
    /** The error key given when job participant has no email */
    public static final String MESSAGE_ERROR_REVIEW_JOB_PARTICIPANT_NO_EMAIL = "message.error.reviewjob.participant.no-email";
    /** The error key given when a review job is invalid for HT */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_FOR_HT = "message.error.reviewjob.invalid-for-ht";
    /** The error key given when a review job is invalid for the style */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_FOR_STYLE = "message.error.reviewjob.invalid-for-style";
    /** The error key given when a review job is inactive */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INACTIVE = "message.error.reviewjob.not-active";
    /** The error key given when a job access task has some error */
    public static final String MESSAGE_ERROR_REVIEW_JOB_JOB_ACCESS_TASK_ERROR = "message.error.reviewjob.job-access-task.error";
}
