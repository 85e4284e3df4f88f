/*
 * Supplies the fixed vocabulary that the event subsystem shares: numeric component codes,
 * object-type strings, element names, map keys and attribute names, event identifiers, log table
 * names and JMS destination names. Almost every member is a literal. The exceptions are the JMS
 * topic names, which static blocks build once, when the class is initialized, from a JNDI prefix
 * chosen by TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES, and the TeamsIdentifier event ids, which
 * are constructed at the same time. Static code runs in textual order, so the topic blocks must
 * stay ahead of the block that copies TEAMS_EVENT_TOPIC. The compiler inlines final String and int
 * literals into callers, so a changed value only reaches classes recompiled against this one.
 */
package com.eldanex.event;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.entity.TeamsIdentifier;

/**
 * Holds only static members; the first access initializes the class and constructs every
 * TeamsIdentifier below. An unchecked exception from one of those constructors is wrapped in an
 * ExceptionInInitializerError, and later accesses then fail with NoClassDefFoundError.
 */
public class EventConstants
{

    /**
     * Component codes 1 through 14 have no gaps, although 12 (USER_COMPONENT) is declared further
     * down. Every component code in this class is distinct, including 21, 22, 29 and the two large
     * values, and a new code must not reuse any of them.
     */
    public static final int CHECKIN_COMPONENT = 1;
    public static final int CHECKOUT_COMPONENT = 2;
    public static final int DELETE_COMPONENT = 3;
    public static final int CREATE_COMPONENT = 4;
    public static final int IMPORT_COMPONENT = 5;
    public static final int EXPORT_COMPONENT = 6;
    public static final int SEARCH_COMPONENT = 7;
    public static final int EDIT_COMPONENT = 8;
    public static final int ENABLE_COMPONENT = 9;
    public static final int DISABLE_COMPONENT = 10;
    public static final int UNDO_COMPONENT = 11;
    /**
     * Declaration order means nothing here, because this value lies far outside the small run
     * around it. Compare against the constant and never assume that codes fall in a range.
     */
    public static final int PROJECT_COMPONENT = 3000000;
    public static final int USER_COMPONENT = 12;
    public static final int REVIEW_COMPONENT = 21;
    public static final int VIEW_COMPONENT = 13;
    public static final int LIFECYCLE_COMPONENT = 14;
    public static final int REVIEW_JOB_COMPONENT = 22;
    /**
     * Like PROJECT_COMPONENT, this code stands apart from the small integers. Keep it distinct
     * from ADMIN_CONF_COMPONENT (29) and the rest when adding codes.
     */
    public static final int EVENT_LOG_COMPONENT = 327680;
    
    /**
     * Object-type tags are upper-case words with no separators, for example "BULKASSET" rather
     * than "BULK_ASSET". An equals comparison matches only the exact spelling, so a new tag must
     * be spelled the same way wherever it is compared.
     */
    public static final String ASSET_OBJECT_TYPE_STR = "ASSET";
    public static final String PURGE_OBJECT_TYPE_STR = "PURGE";
    public static final String SET_OBJECT_TYPE_STR = "SET";
    public static final String BUILDLIST_OBJECT_TYPE_STR = "BUILDLIST";
    public static final String PRODUCT_OBJECT_TYPE_STR = "PRODUCT";
    public static final String JOB_OBJECT_TYPE_STR = "JOB";
    public static final String SEARCH_OBJECT_TYPE_STR = "SEARCH";
    public static final String USER_OBJECT_TYPE_STR = "USER";
    public static final String TEAMSSERVER_OBJECT_TYPE_STR = "TEAMSSERVER";
    public static final String LINK_OBJECT_TYPE_STR = "LINK";
    public static final String TERM_OBJECT_TYPE_STR = "TERM";
    public static final String BULKASSET_OBJECT_TYPE_STR = "BULKASSET";
    public static final String CONTENT_OBJECT_TYPE_STR = "CONTENT";
    public static final String BULKCONTENT_OBJECT_TYPE_STR = "BULKCONTENT";
    public static final String METADATA_OBJECT_TYPE_STR = "METADATA";    
    public static final String BULKMETADATA_OBJECT_TYPE_STR = "BULKMETADATA";
    public static final String TASK_OBJECT_TYPE_STR = "TASK";
    public static final String WORKFLOW_OBJECT_TYPE ="WORKFLOW";
    public static final String TRANSFORMATION_OBJECT_TYPE = "TRANSFORMATION";
    public static final String CONTAINER_OBJECT_TYPE_STR = "CONTAINER";
    
    public static final String MANAGED_DIRECTORY_STR = "MANAGEDDIRECTORY";
    public static final String CREATIVEREVIEW_OBJECT_TYPE_STR = "CREATIVEREVIEW";
    public static final String BULK_EDIT_JOB = "BULKEDITJOB";
    public static final String USER_GROUP_OBJECT_TYPE_STR = "USERGROUP";
    
    /**
     * These two tags differ only by the trailing "TASK", so a prefix test on "REVIEWJOB" accepts
     * both while equals tells them apart.
     */
    public static final String REVIEW_JOB_TYPE_STR = "REVIEWJOB";
    public static final String REVIEW_JOB_TASK_TYPE_STR = "REVIEWJOBTASK";
    public static final String RMA_MEDIAANALYSIS_TYPE_STR = "MEDIAANALYSIS";
    public static final String COLLECTION_OBJECT_TYPE_STR = "COLLECTION";

	/**
	 * This field is public and not final, so any code can reassign it after initialization.
	 * CLIENT_INTERNAL_EVENT_TOPIC is copied from it only once and would keep the earlier name.
	 */
	public static String TEAMS_EVENT_TOPIC = null;

    static {
    // The local or remote JNDI prefix is chosen once, when this class is first initialized.
    // Changing TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES afterwards does not change the name.
    // The local branch adds a leading slash before "jms/..." and the remote branch does not, so
    // each suffix must stay paired with its own prefix.
    if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES)
        TEAMS_EVENT_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/TEAMS/events";        
        else
            TEAMS_EVENT_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX + "jms/TEAMS/events".trim();
    }

    /**
     * This null initializer runs first, and the static block below then overwrites it. If that
     * block were moved above this declaration, the field would end up null, because this
     * initializer would run afterwards.
     */
    public static String CLIENT_API_EVENT_TOPIC = null;
    /**
     * This field is final but has no initializer, so it must be assigned exactly once in a static
     * block. The compiler rejects both a missing assignment and a second one.
     */
    public static final String CLIENT_INTERNAL_EVENT_TOPIC;
    
    /**
     * <p>This is topic on which the BPM process send out status changes
     */
    public static String BPM_STATUS_INFO_TOPIC = null;
    
    /**
     * <p>This is property name in BPM properties map that is send back from BPM 
     * process on status changed notification
     */
    
    public static final String SCAN_STEP_STATUS = "scanStepStatus";
    
    static {
        // Uses the same one-time flag check as the other topic blocks, with the leading slash only
        // on the local branch. The result stays fixed unless code reassigns this non-final field.
        if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES)
            BPM_STATUS_INFO_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/bpm/process-status";        
            else
        	BPM_STATUS_INFO_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX + "jms/bpm/process-status".trim();
    }          
    static {
        // The local/remote choice and separators match TEAMS_EVENT_TOPIC. SERVER_API_EVENT_TOPIC
        // names the same "jms/eldanex/events-api" suffix but always with the local prefix.
        if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES)
            CLIENT_API_EVENT_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/eldanex/events-api";
        else
            CLIENT_API_EVENT_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX + "jms/eldanex/events-api".trim();
    }
    
    static {
        // Must stay after the block that sets TEAMS_EVENT_TOPIC. Static code runs top to bottom,
        // so placed earlier this line would copy null into a final field that can never be set
        // again.
        CLIENT_INTERNAL_EVENT_TOPIC = TEAMS_EVENT_TOPIC;
    }
    
    public static final String TEAMS_EVENT_MESSAGE_TYPE = "Teams Event";
    /**
     * This name ignores USE_LOCAL_ELDANEX_INTERFACES and always uses the local prefix. With the
     * local flag set it equals CLIENT_API_EVENT_TOPIC; otherwise the two names differ.
     */
    public static final String SERVER_API_EVENT_TOPIC = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/eldanex/events-api";
    /**
     * These names are literals compiled into every user, so two classes that exchange data built
     * with them agree only if both were compiled against the same values.
     */
    public static final String OBJECT_MESSAGE_ELEMENT_NAME = "OBJECT_MSG";
    public static final String OBJECT_ELEMENT_NAME = "OBJECT";
    /**
     * TYPE_ATTRIBUTE_NAME is the only name in this group that is called an attribute rather than
     * an element.
     */
    public static final String TYPE_ATTRIBUTE_NAME = "TYPE";
    public static final String ID_ELEMENT_NAME = "ID";
    public static final String DATA_ELEMENT_NAME = "DATA";
    public static final String MESSAGE_ELEMENT_NAME = "MESSAGE";
    public static final String ARG_ELEMENT_NAME = "ARG";
    public static final String NAME_ELEMENT_NAME = "NAME";
    public static final String VALUE_ELEMENT_NAME = "VALUE";
    public static final String OLD_VALUE_ELEMENT_NAME = "OLD_VALUE";

    /**
     * Every key in this group starts with an underscore and no other string in this class does.
     * These keys therefore cannot collide with spaced names such as "Success Count" further down.
     */
    public static final String EVENT_CONTEXT_ID_KEY = "_eventContextIdKey";
    public static final String COMPONENT_ID_KEY = "_componentIdKey";
    public static final String EVENT_ID_KEY = "_eventIdKey";
    public static final String USER_ID_KEY = "_userIdKey";
    public static final String HOSTNAME_KEY = "_hostnameKey";
    public static final String TIME_KEY = "_timeKey";
    public static final String APP_MSG_KEY = "_appMsgKey";
    public static final String OBJECT_ID_KEY = "_objectIdKey";
    public static final String OBJECT_TYPE_KEY = "_objectTypeKey";
    public static final String OBJECT_NAME_KEY = "_objectNameKey";
    public static final String DESCRIPTION_KEY = "_descriptionKey";
    public static final String MESSAGE_KEY = "_messageKey";
    /**
     * The value is "_internalKey", without the "is" in the constant's name, so search for the
     * constant rather than a guessed string when tracing its use.
     */
    public static final String IS_INTERNAL_KEY = "_internalKey";

    /**
     * These names contain spaces and capitals, for example "Percentage Complete". A lookup must
     * use the exact string, so refer to the constant instead of retyping it.
     */
    public static final String SUCCESS_COUNT_ATTR_NAME = "Success Count";
    public static final String FAIL_COUNT_ATTR_NAME = "Fail Count";
    public static final String TOTAL_COUNT_ATTR_NAME = "Total Count";
    public static final String PERCENT_COMPLETE_ATTR_NAME = "Percentage Complete";

    public static final String RESULT_XML_ATTR_NAME = "Result XML";

    /**
     * Import start and finish use the consecutive ids 2229147 and 2229148. The third import id,
     * 2229149, is declared further down next to the conversion status ids.
     */
    public static final TeamsIdentifier IMPORT_JOB_STARTED_EVENT_ID = new TeamsIdentifier("2229147");
    public static final TeamsIdentifier IMPORT_JOB_FINISHED_EVENT_ID = new TeamsIdentifier("2229148");
    /**
     * The export group runs from 1114358 to 1114361 (started, exported, failed, finished) and
     * continues with 1114363 and 1114364 further down.
     */
    public static final TeamsIdentifier EXPORT_JOB_STARTED_EVENT_ID = new TeamsIdentifier("1114358");
    
    public static final TeamsIdentifier ASSET_EXPORTED_STATUS_EVENT_ID = new TeamsIdentifier("1114359");
    
    public static final TeamsIdentifier ASSET_EXPORT_FAILED_STATUS_EVENT_ID = new TeamsIdentifier("1114360");
    public static final TeamsIdentifier EXPORT_JOB_FINISHED_EVENT_ID = new TeamsIdentifier("1114361");
    /**
     * Publish ids follow the same sequence as export: 6011 started, 6012 published, 6013 failed
     * and 6014 finished. The ids 6015 and 6016, for conversion and asset-level completion, are
     * declared below.
     */
    public static final TeamsIdentifier PUBLISH_JOB_STARTED_EVENT_ID = new TeamsIdentifier("6011");
    
    public static final TeamsIdentifier ASSET_PUBLISHED_STATUS_EVENT_ID = new TeamsIdentifier("6012");
    
    //Publish fails
    public static final TeamsIdentifier ASSET_PUBLISH_FAILED_STATUS_EVENT_ID = new TeamsIdentifier("6013");
    public static final TeamsIdentifier PUBLISH_JOB_FINISHED_EVENT_ID = new TeamsIdentifier("6014");
    
    public static final TeamsIdentifier ASSET_EXPORT_CONVERSION_STATUS_EVENT_ID = new TeamsIdentifier("1114363");
    public static final TeamsIdentifier ASSET_IMPORT_CONVERSION_STATUS_EVENT_ID = new TeamsIdentifier("2229149");
    /**
     * Transformation started, finished and failed take the consecutive values 1179649 to 1179651.
     * Each TeamsIdentifier is created once, at class initialization, and every use of the constant
     * gets that same instance.
     */
    public static final TeamsIdentifier TRANSFORMATION_STARTED_EVENT_ID = new TeamsIdentifier("1179649");
    public static final TeamsIdentifier TRANSFORMATION_FINISHED_EVENT_ID = new TeamsIdentifier("1179650");
    public static final TeamsIdentifier TRANSFORMATION_FAILED_EVENT_ID = new TeamsIdentifier("1179651");
    public static final TeamsIdentifier ASSET_LEVEL_TRANSFORMATIONS_COMPLETE = new TeamsIdentifier("1114364");

    public static final TeamsIdentifier ASSET_PUBLISH_CONVERSION_STATUS_EVENT_ID = new TeamsIdentifier("6015");
    public static final TeamsIdentifier PUBLISH_ASSET_LEVEL_TRANSFORMATIONS_COMPLETE = new TeamsIdentifier("6016");

    /**
     * Every identifier string in this class is distinct, from this content-move pair 8001/8002 to
     * the deep zoom id 9000. A new event id must take a value that is not yet used.
     */
    public static final TeamsIdentifier ASSET_CONTENT_MOVE_STARTED = new TeamsIdentifier("8001");
    public static final TeamsIdentifier ASSET_CONTENT_MOVE_COMPLETED = new TeamsIdentifier("8002");
    
     /**
      * Task event ids run from 8010 to 8013, which leaves 8003 to 8009 unused between them and the
      * content-move pair.
      */
     public static final TeamsIdentifier TASK_STARTED_EVENT_ID = new TeamsIdentifier("8010");
     public static final TeamsIdentifier TASK_UPDATED_EVENT_ID = new TeamsIdentifier("8011");
     public static final TeamsIdentifier TASK_COMPLETED_EVENT_ID = new TeamsIdentifier("8012");
     public static final TeamsIdentifier TASK_ASSIGNEES_UPDATED_EVENT_ID = new TeamsIdentifier("8013");
     
     
     public static final String TASK_ID = "Task Id";
	 public static final String TASK_NAME = "Task Name";
	 public static final String TASK_PRIORITY = "Task Priority";
	 public static final String TASK_INITIATED_BY = "Task Initiated By";
	 public static final String TASK_ASSIGNED_USERS = "Task Assigned Users";
	 public static final String TASK_ASSIGNED_GROUP = "Task Assigned Group";
	 public static final String TASK_UPDATED_BY = "Task Updated By";
	 public static final String TASK_COMPLETED_BY = "Task Completed By";
	 public static final String TASK_DUEDATE = "Task Due Date";
	 public static final String TASK_EXISTING_ASSIGNED_USER_IDS = "Task Existng Assigned User Ids";
	 public static final String TASK_EXISTING_ASSIGNED_USER_GROUP = "Task Existng Assigned User Group";
	 public static final String TASK_NEW_ASSIGNED_USER_IDS = "Task Newly Assigned User Ids";
	 public static final String TASK_NEW_ASSIGNED_USER_GROUP = "Task Newly Assigned User Group";
	 public static final String TASK_ASSIGNEES_UPDATE_MODE = "Task Assignees Update Mode";

    /**
     * Event logger
     */
    public static final String WORKFLOW_EVENT_LOG_TABLE = "WORKFLOW_LOGS";
    /**
     * STATUS_EVENT_LOG_TABLE and WORKFLOW_EVENT_LOG_TABLE end in "LOGS", while
     * TRANSFORMATION_EVENT_LOG_TABLE ends in "LOG". Copy the constant rather than infer a pattern.
     */
    public static final String STATUS_EVENT_LOG_TABLE = "STATUS_LOGS";
    public static final String TRANSFORMATION_EVENT_LOG_TABLE = "TRANSFORMATION_LOG";
    
    public static final int LEGACY_TABLE_LOGGING_DEST = 2;
    public static final int LEGACY_FILE_LOGGING_DEST = 1;
    
    public static final int OBJECT_NAME_MAX_LENGTH = 80;
    
    //Extra attributes
    public static final String LIFECYCLE_APPROVAL_STATE_ATTR_NAME = "Approval State";  
    /**
     * Each constant's name() is its declared spelling, and its ordinal is its position, from AUDIT
     * at 0 to the last constant at 11. Inserting or reordering constants shifts the ordinals of
     * those after it, and renaming one changes its name().
     */
    public static enum EventContextType
	{
		AUDIT,
		ERROR,
		TRACE,
		SECURITY,
		DEBUG,
		INFO,
		JOB,
		WORKFLOW,
		WARNING,
		PROJECT,
		COMMENT,
		TRANSFOMATION
	}
    
    public static final String METADATA_FIELD_ID_ATTR_NAME = "MetadataField Id";
    public static final String METADATA_FIELD_VALUE_NAME = "MetadataField Value";
    public static final String METADATA_FIELD_DISPLAY_VALUE_NAME = "MetadataField Display Value";
    public static final String METADATA_FIELD_DATA_TYPE_NAME = "MetadataField Data Type";

    public static final String PARENT_ID_ATTR_NAME = "Parent Container Id";
    public static final String CONTAINER_TYPE_ID_ATTR_NAME = "Container Type Id";
    public static final String CONTAINER_ID_ATTR_NAME = "Container Id"; 
    public static final String ASSET_ID_ATTR_NAME = "Asset Id";
    
    public static final String FROM_ATTR_NAME = "From";
    public static final String TO_ATTR_NAME = "To";
    
    public static final String OLD_ASSET_ID_ATTR_NAME = "Old Asset Id";
    
    public static final String JOB_ID = "JobId";
    public static final String MEDIA_ANALYSIS_STEP = "mediaAnalysisStepStatus";
    public static final String COLOR_ANALYSIS_STEP = "colorAnalysisStepStatus";
    
    public static final String PROCESS_DEF_NAME = "ProcessName";
    public static final String TRANSCODE_ERROR_MSG = "TranscodeErrorMessage";
    public static final String MANAGED_DIRECTORY_FULL_PATH = "ManagedDirectoryFullPath";
    
    public static final String CURRENT_WORKITEM_ID ="CurrentWorkItemId";
    public static final String IS_DOWNLOADABLE ="CurrentWorkItemId";
    
    /**
     * This has the same value as LIFECYCLE_APPROVAL_STATE_ATTR_NAME, "Approval State", so both
     * constants name the same entry in any keyed structure.
     */
    public static final String ASSET_APPROVAL_STATE = "Approval State";
    public static final String ASSET_APPROVAL_STATE_NAME = "Approval State Name";
    
    public static final String NOTIFICATION_MESSAGE = "Message";
    
    public static final String REVIEW_OVERDUE = "Review Overdue";
    public static final String REVIEW_TASK_OVERDUE = "Task Overdue";
    public static final String CONTENT_TYPE = "CONTENT_TYPE";
    public static final String ERROR_MSG = "ErrorMessage";
    
    public static final String REPLACE_EXISTING_CONFIGS = "ReplaceExistingConfigurations";
    public static final String TRANSFORMER_ID = "TRANSFORMER_ID";
    public static final String MIMETYPE = "MIMETYPE";
    public static final String TRANSCODE_USER = "TranscodeUser";
    
    public static final String USER_LOGIN_NAME = "MessageUserLoginName";
    
    public static final String REMOVED_SECURITY_POLICY_ID_FOR_ASSET = "Removed security policy id";
    public static final String ADDED_SECURITY_POLICY_ID_FOR_ASSET = "Added security policy id";
    public static final String SECURITY_POLICY_ID_LIST_FOR_ASSET = "Security policy id list"; 
    
    public static final String REMOVED_CATEGORY_ID_FOR_ASSET = "Removed category id";
    public static final String ADDED_CATEGORY_ID_FOR_ASSET = "Added category id";
    /**
     * The value ends with a space, so text appended directly stays separated. Appending
     * ASSET_OBJECT_TYPE_STR, for example, gives "Purge All ASSET".
     */
    public static final String PURGE_ALL_OBJECT_STR = "Purge All ";
    
    public static final String BULK_SUCCESSFULL_IDS = "SuccessfulAssetIds";
    public static final String BULK_PROCESSING_IDS = "ProcessingAssetIds";
    public static final String BULK_FAILED_IDS = "FailedAssetIds";
    public static final String PURGE_ALL_STARTED = "Purge All is started";
    public static final String PURGE_ALL_COMPLETED = "Purge All is completed";
    public static final String PURGE_ALL_FAILED = "Purge All is failed";
    
    /**
     * These review keys are separate from the review job keys below: "Review Due" here, for
     * example, against "Review Job Due" for REVIEW_JOB_DUE_DATE.
     */
    public static final String REVIEW_DUE_DATE = "Review Due";
    /**
     * TASK_DUE_DATE holds "Review Task Due", while TASK_DUEDATE above holds "Task Due Date". The
     * two constants are not interchangeable.
     */
    public static final String TASK_DUE_DATE = "Review Task Due";
    public static final String REVIEW_INITIATOR = "Review Initiator";
    public static final String REVIEW_ID_KEY = "Review ID";
    
    public static final int ADMIN_CONF_COMPONENT = 29;
	/**
	 * ADMIN_CONF_OBJECT_STR ("AdminConfigurations") and ADMIN_CONF_COMPONENT_OBJECT_STR
	 * ("AdminConfiguration") differ only by the trailing "s". An exact comparison tells them
	 * apart, but a prefix check on the shorter one matches both.
	 */
	public static final String ADMIN_CONF_OBJECT_STR = "AdminConfigurations";
	public static final String ADMIN_CONF_STARTED = "In progress";
	public static final String ADMIN_CONF_SUCCESS = "Successful";
	public static final String ADMIN_CONF_ERROR = "Failed";
	public static final String ADMIN_CONF_PART_ERROR = "Failed partially";
	
	/**
	 * The status texts in this group all begin with "Import Admin Configuration ", whereas the
	 * group above uses short words such as "Successful".
	 */
	public static final String ADMIN_CONF_COMPONENT_OBJECT_STR = "AdminConfiguration";
	public static final String ADMIN_CONF_COMPONENT_STARTED = "Import Admin Configuration started";
	public static final String ADMIN_CONF_COMPONENT_SUCCESS = "Import Admin Configuration completed";
	public static final String ADMIN_CONF_COMPONENT_ERROR = "Import Admin Configuration failed";
	public static final String ADMIN_CONF_COMPONENT_SKIPPED = "Import Admin Configuration skipped";
	
	public static final String SEARCH_KEYWORD_TERM_KEY = "Full-Text Term";
	public static final String SEARCH_NUM_HITS_KEY = "Number of Hits";
	
	public static final String LOCAL_SESSION = "internal session";
	
	public static final String DOWNLOAD_KEY = "1-Click Download";
	
	public static final String ROOT_USER_GROUP_NAME_KEY = "Root UserGroup Name";
    public static final String ROOT_USER_GROUP_ID_KEY =  "Root UserGroup Id";
    
    /**
     * These upper-case keys are separate from "JobId" in JOB_ID, so a value stored under one is
     * not found under another.
     */
    public static final String JOB_INSTANCE_ID = "JOB_INSTANCE_ID";
    public static final String ACTIVITY_NAME = "ACTIVITY_NAME";
    public static final String ACTIVITY_CLASS = "ACTIVITY_CLASS";
    public static final String JOB_CONTEXT_DATA_MAP = "DATA_MAP";
    public static final String JOB_CONTEXT = "JOB_CONTEXT";

    public static final String EXPORT_FILE_NAME = "EXPORT_ZIP_NAME";
    public static final String EXPORT_FILE_SIZE = "EXPORT_SIZE";
    
    public static final String TRANSFER_SCHEME_NAME = "TRANSFER_SCHEME_NAME"; 
    public static final String JOB_NAME = "JOB_NAME";
    public static final String LOGIN_ID = "LOGIN_ID";
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    public static final String SYNC_STATUS = "SYNC_STATUS";
    
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String RESOURCE_GO_URL = "RESOURCE_GO_URL";
    public static final String RESOURCE_NAME = "RESOURCE_NAME";
    public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
    public static final String RESOURCE_OWNER_EMAIL = "RESOURCE_OWNER_EMAIL";
    public static final String RESOURCE_ACCESS_FOR_USER = "RESOURCE_ACCESS_FOR_USER";
    public static final String RESOURCE_OWNER_ID = "RESOURCE_OWNER_ID";
    
    
    
    /**
     * All review job keys begin with "Review Job ", which keeps them apart from the plain "Review
     * " keys above.
     */
    public static final String REVIEW_JOB_DUE_DATE = "Review Job Due";
    public static final String REVIEW_JOB_JOBID_FOR_TASK = "Review Job Id For Task";
    public static final String REVIEW_JOB_TASK_ID = "Review Job Task Id";
    public static final String REVIEW_JOB_TASK_DUE_DATE = "Review Job Task Due";
    public static final String REVIEW_JOB_INITIATOR_ID = "Review Job Initiator Id";
    public static final String REVIEW_JOB_ID = "Review Job Id";
    public static final String REVIEW_JOB_CURRENT_USER_ID = "Review Job Current User Id";
    public static final String REVIEW_JOB_CURRENT_USER_SOURCE_ID = "Review Job Current User Source Id";
    public static final String REVIEW_JOB_TASK_COMPLETED_USER_NAME = "Review Job Task Completed By User Name";
    public static final String REVIEW_JOB_TASK_USER = "Review Job Task Participant"; 
    public static final String REVIEW_JOB_USER_WAS_MANAGER = "Review Job User Was Manager";
    public static final String REVIEW_JOB_TASK_DESCRIPTION = "Review Job Task Description";
    public static final String REVIEW_JOB_DESCRIPTION = "Review Job Description";
    
    public static final String REVIEW_JOB_TASK_ASSIGNEE = "Review Job Task Assignee";
    public static final String REVIEW_JOB_TASK_EMAIL_ASSIGNEE_IDS = "Review Job Task Notification AssigneeIds";
    public static final String REVIEW_JOB_IS_HIGHTAIL_REVIEW = "Review Job is high tail reviews";    
    
    /**
     * Event Configurator
     */
    public static final String EVENTS_TITLE = "Events";
    /**
     * EVENTS_JSP holds the singular "/event", while EVENTS_TITLE holds "Events".
     */
    public static final String EVENTS_JSP = "/event";
    public static final String LIST_OF_EVENTS = "listOfEvents";
    public static final String EVENT_CONFIGURATOR_FORM = "eventConfiguratorForm";
    // Unicode tag space (U+E0020), used to separate rows
    public static final String ROW_DELIMITER = "\udb40\udc20";
    
    /**
     * <p>This is EventIdentifier for Deep Zoom Preview event.
     */
    public static final TeamsIdentifier DEEP_ZOOM_PREVIEWED_EVENT_ID = new TeamsIdentifier("9000");
    /**
     * This value is mixed case, unlike the upper-case object-type tags at the top, so an exact
     * comparison with any of those tags never matches it.
     */
    public static final String DEEP_ZOOM_COMPONENT_OBJECT_STR = "DeepZoom";    
}
