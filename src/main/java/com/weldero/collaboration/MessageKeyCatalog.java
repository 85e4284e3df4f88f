/*
 * Gathers the message keys for collaboration failures: service setup, authorization and tokens,
 * workspace creation, users, file data, archival, content transfer, in-progress jobs and duplicate
 * credentials. Each constant is a dotted key string with no logic attached.
 */
package com.weldero.collaboration;

public class MessageKeyCatalog {
    /**
     * The two service keys both start with message.error.collaboration.service- and differ only in
     * their last segment.
     */
    public static final String MESSAGE_ERROR_COLLABORATION_SERVICE_INSTANTIATION_FAILED_KEY = "message.error.collaboration.service-instantiation-failed";
    public static final String MESSAGE_ERROR_COLLABORATION_SERVICE_CLASS_IS_INVALID_KEY = "message.error.collaboration.service-invalid-class";
    public static final String MESSAGE_ERROR_COLLABORATION_AUTHORIZATION_FAILED_KEY = "message.error.collaboration.authorization.failed";
    public static final String MESSAGE_ERROR_COLLABORATION_TOKEN_VALIDATION_FAILED_KEY = "message.error.collaboration.token-validation.failed";
    public static final String MESSAGE_ERROR_COLLABORATION_WORKSPACE_CREATION_FAILED_KEY = "message.error.collaboration.workspace-creation.failed";
    public static final String MESSAGE_ERROR_COLLABORATION_GET_USERS_FAILED_KEY = "message.error.collaboration.get-users.failed";
    /**
     * This constant's name lacks the _KEY suffix most others carry, but it is still a message key.
     */
    public static final String MESSAGE_ERROR_COLLABORATION_ADD_USERS_WORKSPACE_FAILED = "message.error.collaboration.add-users-workspace.failed";
    public static final String MESSAGE_ERROR_COLLABORATION_WORKSPACE_FILEDATA_FAILED_KEY = "message.error.collaboration.workspace-filedata.failed";
    /**
     * This key and the credentials key end in .errormessage rather than .failed, so lookups must
     * use the exact string.
     */
    public static final String MESSAGE_ERROR_COLLABORATION_WORKSPACE_DUPLICATEDATA_KEY = "message.error.collaboration.workspace-duplicatedata.errormessage"; 
    public static final String MESSAGE_ERROR_COLLABORATION_WORKSPACE_ARCHIVAL_FAILED_KEY = "message.error.collaboration.workspace-archival.failed";
    public static final String MESSAGE_ERROR_COLLABORATION_TOKEN_NOT_FOUND_KEY = "message.error.collaboration.token-not-found";
    public static final String MESSAGE_ERROR_COLLABORATION_DOWNLOAD_CONTENTS_FAILED_KEY = "message.error.collaboration.download-contents-failed";
    public static final String MESSAGE_ERROR_COLLABORATION_UPLOAD_CONTENTS_FAILED_KEY = "message.error.collaboration.upload-contents-failed";
    /**
     * The two in-progress job constants also lack the _KEY suffix; the second key's text reads
     * workspace-job-database, not workspace-inprogress-job-database.
     */
    public static final String MESSAGE_ERROR_COLLABORATION_WORKSPACE_INPROGRESS_JOB_DELETE = "message.error.collaboration.workspace-inprogress-job-delete";    
    public static final String MESSAGE_ERROR_COLLABORATION_WORKSPACE_INPROGRESS_JOB_DATABASE_ERROR = "message.error.collaboration.workspace-job-database";     
    public static final String MESSAGE_ERROR_COLLABORATION_CREDENTIALS_DUPLICATEDATA_KEY = "message.error.collaboration.credentials-duplicatename.errormessage";    
    
}
