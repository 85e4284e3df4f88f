/*
 * Collects the string keys and enum types shared by job code: plain keys such as "jobName" and
 * "status" name job data and step variables, while values wrapped in braces such as "{exportList}"
 * form a separate set of keys whose braces are part of the string. The class has no state or
 * methods, only static constants and nested enums, so callers read the values directly and any
 * lookup must use the exact text, braces and case included. Several enums carry a display prompt
 * fixed at construction.
 */
package com.weldero.job;

/**
 * String constants initialised from literals are compile-time constants, so Java copies their
 * values into each class that uses them; a changed value here takes effect only in callers that
 * are recompiled.
 */
public class JobConstants {

	//Job Data/Context variables
	public static final String JOB_REPOSITORY = "jobRepository";
	public static final String JOB_EXPLORER = "jobExplorer";
	public static final String JOB_OPERATOR = "jobOperator";
	public static final String JOB_REQUEST = "jobRequest";
	public static final String JOB_NAME = "jobName";
	public static final String JOB_CATEGORY = "jobCategory";
	public static final String JOB_INSTANCE_ID = "jobInstanceId";
	public static final String DATA_SOURCE = "dataSource";
	public static final String PERSISTENT_TYPE = "persistentType";
	public static final String LOGIN_ID = "loginId";
	/**
	 * The enum shares its name with the String constant above. Java keeps fields and types in
	 * separate namespaces, so both compile, but in a qualified expression such as
	 * JobConstants.JOB_CATEGORY the field is the one chosen.
	 */
	public enum JOB_CATEGORY {SYSTEM, CUSTOM, ALL}
	public static final String IMPORT_JOB = "importJob";
	public static final String OTMM_JOB_ID = "otmmJobId";
	public static final String IMPORT_JOB_ID = "importJobId";
	public static final String ASSET_IDS = "assetIds";
	public static final String CALLBACK_URL = "callbackUrl";
	public static final String JOB_CLASS = "jobClass";
    public enum JOB_MODE { MANUAL, SCHEDULED }
	public enum JOB_FORM_TYPE { FORM, CLASS }
	/**
	 * Declaration order fixes ordinal() and compareTo; for example HIGH is 0, MEDIUM 1 and LOW 2,
	 * so inserting or reordering constants changes any value derived from position.
	 */
	public enum JOB_PRIORITY { HIGH, MEDIUM, LOW }
	public enum JOB_ACCEPTANCE_LEVEL { ALL, ANY, MAJORITY }
	public enum JOB_TYPE {CONFIG, INITIATOR, CONTEXT}
	/**
	 * Each constant keeps the prompt passed to its constructor. Only
	 * METADATA_AND_SECURITY_POLICIES has a prompt that differs from its name ("METADATA and
	 * SECURITY_POLICIES"), so valueOf on that prompt throws IllegalArgumentException; text is
	 * mapped back to a constant by comparing getPrompt().
	 */
	public enum ASSET_DATA_LOAD_TYPE {METADATA_AND_SECURITY_POLICIES("METADATA and SECURITY_POLICIES"), METADATA("METADATA"), CUSTOM("CUSTOM"), ALL("ALL") ;
        private String _prompt; 
        
        ASSET_DATA_LOAD_TYPE(String prompt){
            this._prompt = prompt;
        }
        
        public String getPrompt(){
             return this._prompt;
        }
    };
	/**
	 * Prompts here are mixed case, "User" and "UserGroup", so for these constants name() and
	 * getPrompt() always differ, and valueOf("User") fails.
	 */
	public enum AssigneeType {USER("User"), USERGROUP("UserGroup") ;
        private String prompt; 
        
        AssigneeType(String prompt){
            this.prompt = prompt;
        }
        
        public String getPrompt(){
             return this.prompt;
        }
    };
	public enum AssigneeRole {INITIATOR("Initiator"), MANAGER("Manager"), WATCHER("Watcher") ;
        private String prompt; 
        
        AssigneeRole(String prompt){
            this.prompt = prompt;
        }
        
        public String getPrompt(){
             return this.prompt;
        }
    };
	public enum JOB_DELAY {SECONDS, MINUTES, MILLISECONDS}
	public static final String JOB_TYPE = "jobType";
	
	//Jobs with step enum.
    public enum FOLDER_DESCENDANT_TYPE {IMMEDIATE}; 
	public enum FOLDER_CHILD_TYPE {ASSETS, FOLDERS, ASSETS_AND_FOLDERS};
	public enum EVALUATION_TYPE {EXPRESSION};
	
	//Job: Bulk Asset Import
    public static final String ASSET_IMPORT_RESULT = "assetImportResult";
    public static final String IS_DOWNLOADABLE = "isDownloadable";
    public static final String PARENT_JOB_NAME = "parentJobName";
    public static final String SUB_JOB_ID = "subJobId";


	//JobKeys for fetching the job data variables, which are parameterized while orchestrated the jobs
	public static final String EXPORTREQUEST = "exportRequest";
	public static final String FOLDER_IDS = "folderIds";
	/**
	 * From here on the braces belong to the key text, so a lookup with "augmentPermissions"
	 * without braces reaches a different entry.
	 */
	public static final String AUGMENT_PERMISSIONS = "{augmentPermissions}";
	public static final String AUGMENT_PERMISSION_MAP = "{augmentPermissionMap}";
	public static final String EXPORT_ASSET_ID = "{assetId}";
	public static final String EXPORT_JOB_ID ="{exportJobId}";
	public static final String EXPORT_LIST = "{exportList}";
	public static final String EXPORT_REQUEST = "{exportRequest}";
	public static final String EXPORT_RESULT = "{exportResult}";
	public static final String EXPORT_JOB_DATA = "{exportJobData}";
	public static final String EXPORT_TRANSFER_SCHEMA = "{exportTransferSchemeName}";
	public static final String EXPORT_TRANSFORM_ASSETS = "{exportTransformAssets}";
	public static final String EXPORT_TRANSFER_SCHEMA_FILE_POINTER ="{exportTransferSchemeFilePointer}";
	public static final String HAS_TRANSCODABLE_ASSETS = "{hasTranscodableAssets}";
	public static final String SKIP_TRANSCODING_ASSETS = "{skipTranscoding}";
	/**
	 * The constant's name and its value ("{exportVideoList}") differ; only the string matters for
	 * matching, so renaming the constant leaves the key unchanged.
	 */
	public static final String EXPORT_ELEMENT_LIST = "{exportVideoList}";
	public static final String ASSET_EXPORT_ELEMENT ="{assetExportElement}";
	public static final String IS_PUBLISH_ASSETS_JOB = "{isPublishAssetsJob}";
	public static final String PARENT_JOB_INSTANCE_ID = "{parentJobInstanceId}";
	public static final String ASSET_EXPORT_FILENAMES = "{filenames}";
	public static final String EXPORT_VIDEO_TRANSFORMER_ID = "{exportVideoTransformerId}";
	public static final String EXPORT_TRANSCODED_MASTER_FILE = "{masterFile}";
	//PIM Job Keys
	public static final String PIM_ASSET_IDS = "{assetIds}";
	public static final String PRODUCT_IDS = "{productIds}";
	public static final String MEDIA_CATEGORY_NAMES = "{mediaCategoryNames}";
	public static final String ASSIGNMENT_OPERATOR = "{assignmentOperator}";
	public static final String ASSIGNMENT_INITIATED = "{assignmentInitiated}";
	/**
	 * Unlike its neighbours this key has no braces.
	 */
	public static final String IS_VALIDATION_COMPLETED = "isValidationCompleted";
	public static final String IS_SYSTEM_ASSIGNMENT_JOB = "{isSystemAssignmentJob}";
	public static final String IS_ASSETS_FILTERED = "{isAssetsFiltered}";
    public static final String ASSIGNMENT_STATUS = "{assignmentStatus}";
    public static final String ASSIGNMENT_ERROR_DETAILS = "{assignmentErrorDetails}";
	
    /**
     * A literal identifier value rather than a key, unlike EXPORT_VIDEO_TRANSFORMER_ID above,
     * whose value is the braced key "{exportVideoTransformerId}".
     */
    public static final String VIDEO_EXPORT_TRANSFORMER_ID = "ELDANEX.TRANSFORMER.STAGING";
    public static final String EXPORT_SUB_JOB_NAME = "ExportSubJob";
    	
    //BulkEdit Job keys
    public static final String BULK_EDIT_JOB = "{bulkEditJob}";
    public static final String BULK_EDIT_JOB_STATUS = "{bultEditJobStatus}";

    //delivery step in export job
    public static final String KEY_BPM_DELIVERY_INFO_TRANSFER_SCHEME = "TRANSFER_SCHEME";
    public static final String DELIVERED = "DELIVERED";
    
    //step keys
    public static final String CURRENT_TASK_ID = "taskId";
    public static final String INITIATOR_TASK_ID = "initiatorTaskId";
    public static final String IS_USER_STEP = "isUserStep";
    public static final String IS_REVIEW_STEP = "isReviewStep";
    public static final String FLOW_NAME = "flowName";
    public static final String MOVE_TRANSCODE_RESULT_STATUS = "moveTranscodeResultStatus";
    public static final String STATUS = "status";
    public static final String STATUS_DETAILS = "statusDetails";
    public static final String STATUS_MESSAGE = "statusMessage";
    public static final String STATUS_MESSAGE_ID = "statusMessageId";
    public static final String STOPPED_STEP_NAME = "stoppedStepName";
    public static final String DECIDER_STATUSES = "deciderStatuses";
    
    
    //SmartCompose job
    public static final String SMART_COMPOSE_SUB_JOB = "GenerateSmartComposeSubJob"; 
    //Collaboration Keys
    public static final String WORKSPACE_PARTICIPANTS = "{workspace.participants}";
    public static final String WORKSPACE_MANAGERS = "{workspace.managers}";
    public static final String WORKSPACE_SERVICE_TYPE = "{collaborationServiceType}";
    public static final String COLLABORATION_TASK_NAME = "Collaboration Service Authentication";
    public static final String COLLABORATION_REVIEW_TYPE = "External";
    public static final String ATTACH_PREVIEW = "Attach Preview";
    public static final String LIST_DELIMETER = ";";
    
    //AssetImportJob Keys
    public final static String FAILED_ASSET_IDS = "failedAssetIds";
}
