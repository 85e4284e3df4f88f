/*
 * Declares shared numeric identifiers and fixed text keys as constants on one interface, with no
 * methods and no state beyond them. Some identifiers are TeamsIdentifier objects built from
 * decimal text, others are bare int codes, and the rest of the fields are String constants holding
 * labels or dotted names. Every field is implicitly public static final. The TeamsIdentifier
 * objects are created once, when the interface is first initialized, and are shared by every
 * reader. The int and String values are compile-time constants that the compiler copies into the
 * classes that use them.
 */
package evsara.common.common;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Holds only constant fields, so any class may implement it just to refer to the names
 * unqualified, while other code writes WorkflowEvents.NAME. A field declared in an implementing
 * class with the same name hides the one here, so adding a field may change what such a class
 * sees.
 */
public interface WorkflowEvents {
    /**
     * Each TeamsIdentifier wraps the decimal text passed to its constructor. The instance is built
     * during interface initialization rather than being a compile-time constant, so callers pick
     * up a changed value without being recompiled.
     */
    public static final TeamsIdentifier ASSET_CHECKIN_WF = new TeamsIdentifier("10001");
    public static final TeamsIdentifier CHECKIN_CONTENTS_READY_WF = new TeamsIdentifier("8003");
    public static final TeamsIdentifier CHECKOUT_ASSET_WF = new TeamsIdentifier("20002");
    public static final TeamsIdentifier BREAK_LINK_WF = new TeamsIdentifier("30003");;
    /**
     * This is a bare int, unlike the TeamsIdentifier neighbours, so it cannot be passed where a
     * TeamsIdentifier is expected. Wrapping it as new
     * TeamsIdentifier(Integer.toString(DELETE_PRODUCT_WF)) gives the text "30004".
     */
    public static final int DELETE_PRODUCT_WF = 30004;
    public static final TeamsIdentifier DELETE_ASSET_WF = new TeamsIdentifier("30005");
    public static final TeamsIdentifier PURGE_ASSET_WF = new TeamsIdentifier("30006");
    public static final TeamsIdentifier PURGE_CONTAINER_WF = new TeamsIdentifier("30027");
    /**
     * Int constants like this one are inlined into every class that reads them. Changing the
     * number therefore needs those classes recompiled as well, not just this interface.
     */
    public static final int REMOVE_USER_WF = 30007;
    public static final int DELETE_TERM_WF = 30008;
    public static final int DELETE_BUILDLIST_WF = 30009;
    public static final TeamsIdentifier DELETE_LINKTYPE_WF = new TeamsIdentifier("30010");;
    public static final TeamsIdentifier DELETE_SET_WF = new TeamsIdentifier("30011");;
    public static final int STOP_SERVER_WF = 30012;
    public static final int CANCEL_IMPORT_WF = 30013;
    public static final TeamsIdentifier DELETE_SAVED_SEARCH_WF = new TeamsIdentifier("30014");;
    public static final TeamsIdentifier REMOVE_LINK_WF = new TeamsIdentifier("30015");;
    public static final TeamsIdentifier EXPIRE_ASSET_WF = new TeamsIdentifier("30036");
    public static final TeamsIdentifier EXPIRED_ASSET_WF = new TeamsIdentifier("30037");
    public static final int START_SERVER_WF = 40004;
    public static final int CREATE_LINK_WF = 40005;
    public static final int SAVE_BUILDLIST_WF = 40006;
    public static final int ADD_USER_WF = 40007;
    public static final int ADD_TERM_WF = 40008;
    public static final TeamsIdentifier USER_LOGIN_WF = new TeamsIdentifier("40009");;
    public static final int START_SCHEDULED_TASK_WF = 40010;
    public static final TeamsIdentifier CREATE_LINKTYPE_WF = new TeamsIdentifier("40011");;
    public static final int ASSEMBLE_PRODUCT_WF = 40012;
    public static final int CREATE_PRODUCT_WF = 40013;
    public static final TeamsIdentifier ADD_ASSET_WF = new TeamsIdentifier("40014");;
    public static final TeamsIdentifier ADD_SET_WF = new TeamsIdentifier("40015");;
    public static final TeamsIdentifier SAVE_SEARCH_WF = new TeamsIdentifier("40016");;
    public static final TeamsIdentifier ADD_LINK_WF = new TeamsIdentifier("40017");;
    /**
     * These two pass four-digit text, "4700" and "4701", exactly as written with no padding. They
     * are therefore different strings from any five-digit value near them, such as ADD_USER_WF's
     * 40007.
     */
    public static final TeamsIdentifier ADD_USERS_TO_USER_GROUP_WF = new TeamsIdentifier("4700");;
    public static final TeamsIdentifier REMOVE_USERS_FROM_USER_GROUP_WF = new TeamsIdentifier("4701");;

    /**
     * The six bulk codes form start and complete pairs for three operations, numbered 50005 to
     * 50010. In each pair the start value is odd and the complete value is the following even
     * number.
     */
    public static final int START_BULK_BASIC_IMPORT_WF = 50005;
    public static final int COMPLETE_BULK_BASIC_IMPORT_WF = 50006;
    public static final int START_BULK_ATTACH_CONTENT_WF = 50007;
    public static final int COMPLETE_BULK_ATTACH_CONTENT_WF = 50008;
    public static final int START_BULK_LOAD_METADATA_WF = 50009;
    public static final int COMPLETE_BULK_LOAD_METADATA_WF = 50010;

    /**
     * Built from a string literal. The preview constants below build the same kind of object
     * through Integer.toString, which yields identical text.
     */
    public static final TeamsIdentifier ASSET_EXPORTED_EVENT_ID = new TeamsIdentifier("60006");
    /* Asset Published Event */
    public static final TeamsIdentifier ASSET_PUBLISHED_EVENT_ID = new TeamsIdentifier("6010");

    /**
     * Integer.toString(60007) produces "60007", so this is equivalent to new
     * TeamsIdentifier("60007"). The conversion runs once, when the interface is initialized.
     */
    public static final TeamsIdentifier PREVIEW_ASSET_WF = new TeamsIdentifier(Integer.toString(60007));
    /**
     * The argument 6008 has four digits, giving "6008", which is distinct from PREVIEW_ASSET_WF's
     * "60007".
     */
    public static final TeamsIdentifier PDF_PREVIEW_ASSET_WF = new TeamsIdentifier(Integer.toString(6008));
    /**
     * Integer.toString(6006) gives "6006", a different string from ASSET_EXPORTED_EVENT_ID's
     * "60006". The two are separate identifiers despite the similar digits.
     */
    public static final TeamsIdentifier PREVIEW_ASSET_DOWNLOAD_WF = new TeamsIdentifier(Integer.toString(6006));

    public static final TeamsIdentifier LOG_EXECUTE_SEARCH_WF = new TeamsIdentifier("70007");;

    public static final TeamsIdentifier SAVE_METADATA_CHANGES_WF = new TeamsIdentifier("80008");;
    public static final TeamsIdentifier SAVE_ASSET_SECURITYPOLICY_CHANGES_WF = new TeamsIdentifier("80014");;
    public static final TeamsIdentifier SAVE_ASSET_CATEGORY_CHANGES_WF = new TeamsIdentifier("80015");;
    public static final int EDIT_USER_WF = 80009;
    public static final int UPDATE_TERM_WF = 80010;
    public static final TeamsIdentifier EDIT_LINKTYPE_WF = new TeamsIdentifier("80011");;
    public static final TeamsIdentifier UPDATE_SAVED_SEARCH_WF = new TeamsIdentifier("80012");;
    /**
     * ATTACH_CONTENT_WF, ATTACH_PREVIEW_WF and ATTACH_THUMBNAIL_WF convert 80013, 80016 and 80017.
     * These sit among the string-literal ids 80008 to 80015 above, so any new 800xx value must be
     * checked against both styles.
     */
    public static final TeamsIdentifier ATTACH_CONTENT_WF = new TeamsIdentifier(Integer.toString(80013));
    public static final TeamsIdentifier ATTACH_PREVIEW_WF = new TeamsIdentifier(Integer.toString(80016));
    public static final TeamsIdentifier ATTACH_THUMBNAIL_WF = new TeamsIdentifier(Integer.toString(80017));
    /**
     * Integer.toString(8018) gives the four-digit text "8018", not "80018". This identifier
     * therefore does not continue the 80016, 80017 run of the two lines above.
     */
    public static final TeamsIdentifier ATTACH_PDF_PREVIEW_WF = new TeamsIdentifier(Integer.toString(8018));


    public static final int ENABLE_USER_WF = 90009;
    /**
     * DISABLE_USER_WF is the six-digit int 100010. It stays an int like ENABLE_USER_WF and is far
     * inside int range.
     */
    public static final int DISABLE_USER_WF = 100010;

    /**
     * These six-digit ids are wrapped as TeamsIdentifier, unlike the int user codes just above.
     * Code holding them works with objects rather than with primitive int values.
     */
    public static final TeamsIdentifier UNDELETE_ASSET_WF = new TeamsIdentifier("110011");;
    public static final TeamsIdentifier UNDELETE_CONTAINER_WF = new TeamsIdentifier("110012");;


    /**
     * The project group uses seven-digit ids 3000001 to 3000011, plus 3000110 for
     * COMMENT_ADDED_EVENT_ID. The declarations are not in numeric order, so scan the whole group
     * before choosing a new value.
     */
    public static final TeamsIdentifier CREATE_PROJECT_EVENT_ID = new TeamsIdentifier("3000001");
    public static final TeamsIdentifier DELETE_PROJECT_EVENT_ID = new TeamsIdentifier("3000002");
    public static final TeamsIdentifier PROJECT_STATE_CHANGED_EVENT_ID = new TeamsIdentifier("3000010");
    public static final TeamsIdentifier PROJECT_COMMENT_ADDED_EVENT_ID = new TeamsIdentifier("3000011");
    public static final TeamsIdentifier PROJECT_OVERDUE_EVENT_ID = new TeamsIdentifier("3000008");
    public static final TeamsIdentifier PARTICIPANT_REMOVED_EVENT_ID = new TeamsIdentifier("3000004");
    public static final TeamsIdentifier PARTICIPANT_ADDED_EVENT_ID = new TeamsIdentifier("3000003");
    public static final TeamsIdentifier TASK_OVERDUE_EVENT_ID = new TeamsIdentifier("3000009");
    public static final TeamsIdentifier ASSET_MODIFIED_EVENT_ID = new TeamsIdentifier("3000007");
    public static final TeamsIdentifier UNIT_ADDED_TO_PROJECT_EVENT_ID = new TeamsIdentifier("3000005");
    public static final TeamsIdentifier UNIT_REMOVED_FROM_PROJECT_EVENT_ID = new TeamsIdentifier("3000006");
    public static final TeamsIdentifier COMMENT_ADDED_EVENT_ID = new TeamsIdentifier("3000110");

    /**
     * This is built from the same text, "3000009", as TASK_OVERDUE_EVENT_ID. Each new call creates
     * a separate TeamsIdentifier, so the two fields hold different instances with the same text.
     */
    public static final TeamsIdentifier PROJECT_TASK_OVERDUE_EVENT_ID = new TeamsIdentifier("3000009");
    /**
     * From here the String constants are fixed text. Their styles mix spaced title-case words such
     * as "User Id" with dotted lower-case names such as "project.from-state". Since String.equals
     * is exact, "User Id" and "User ID" would not match; copy the literal character for character.
     */
    public static final String USER_ID_DATA_KEY = "User Id";
    public static final String USER_EMAIL_ID_DATA_KEY = "Email Id";
    public static final String USER_FIRST_NAME_KEY = "First Name";
    public static final String USER_LAST_NAME_KEY = "Last Name";
    public static final String LINK_SOURCE_ID_DATA_KEY = "Source";
    public static final String LINK_DEST_NAME_DATA_KEY = "Destination Name";
    public static final String LINK_DEST_ID_DATA_KEY = "Destination";
    public static final String DESCRIPTION_DATA_KEY = "Description";
    public static final String PROJECT_FROM_STATE_DATA_KEY = "project.from-state";
    public static final String PROJECT_TO_STATE_DATA_KEY = "project.to-state";
    /**
     * The declaration is split across two lines only for length. The value is the single literal
     * "project.affected-asset-ids", and the set-ids key below is written the same way.
     */
    public static final String PROJECT_AFFECTED_ASSET_IDS_DATA_KEY =
            "project.affected-asset-ids";
    public static final String PROJECT_AFFECTED_SET_IDS_DATA_KEY =
            "project.affected-set-ids";
    public static final String PRIMARY_PARTICIPANT_ID_DATA_KEY = "participant.primary.id";
    public static final String PARTICIPANT_IDS_DATA_KEY = "participant.ids";
    public static final String TOPIC_NAME_DATA_KEY = "topic.name";
    public static final String TOPIC_COMMENT_DATA_KEY = "topic.comment";
    public static final String PROJECT_TASK_NAME_DATA_KEY = "project.task-name";
    public static final String PARENT_IDS_DATA_KEY = "parents.ids";
    /**
     * Only the key text is defined here. Nothing in this interface fixes the type or unit of
     * whatever value is stored under it.
     */
    public static final String PROJECT_DUE_DATE_MILLIS_DATA_KEY = "project.due-date-millis";
    public static final String PROJECT_CURRENT_STATE_ID_DATA_KEY = "project.current-state-id";
    public static final String USER_CLIENT_IP_KEY = "Client IP";


    /**
     * These ids continue the 300xx string run begun with BREAK_LINK_WF. A new value in this block
     * must avoid every 300xx already taken, including PURGE_CONTAINER_WF's 30027, the
     * PURGE_ALL_ASSETS values 30033 to 30035, and the EXPIRE values 30036 and 30037.
     */
    public static final TeamsIdentifier CONTENT_ONLY_DELETED_ASSET_EVENT_ID = new TeamsIdentifier("30016");
    public static final TeamsIdentifier LOCK_ASSET_METADATAFIELDS = new TeamsIdentifier("30017");
    public static final TeamsIdentifier UNLOCK_ASSET_METADATAFIELDS = new TeamsIdentifier("30018");

    public static final TeamsIdentifier CREATE_CONTAINER_EVENT_ID = new TeamsIdentifier("30019");
    public static final TeamsIdentifier METADATA_UPDATE_CONTAINER_EVENT_ID = new TeamsIdentifier("30020");
    public static final TeamsIdentifier DELETE_CONTAINER_EVENT_ID = new TeamsIdentifier("30021");
    public static final TeamsIdentifier PARENTS_CHANGED_CONTAINER_EVENT_ID = new TeamsIdentifier("30022");
    public static final TeamsIdentifier ADD_ASSETS_CONTAINER_EVENT_ID = new TeamsIdentifier("30023");
    public static final TeamsIdentifier REMOVE_ASSETS_CONTAINER_EVENT_ID = new TeamsIdentifier("30024");
    public static final TeamsIdentifier ASSET_COPIED_EVENT_ID = new TeamsIdentifier("30026");
    /**
     * LOGOUT and PASSWORD_RESET take 40018 and 40019, directly after ADD_LINK_WF's 40017.
     */
    public static final TeamsIdentifier LOGOUT_EVENT_ID = new TeamsIdentifier("40018");
    public static final TeamsIdentifier PASSWORD_RESET_EVENT_ID = new TeamsIdentifier("40019");
    /**
     * These four lack the KEY suffix but are text constants like the keys above.
     * FROM_EMAIL_ADDRESS holds the dotted name "from.email.address", not an address.
     */
    public static final String FROM_EMAIL_ADDRESS = "from.email.address";
    public static final String TO_EMAIL_ADDRESS = "to.email.address";
    public static final String DOMAIN_NAME = "domain.name";
    public static final String LOGIN_NAME = "loginname";
/**
 * The managed-directory ids 5001 to 5006 are four-digit strings. They differ as text from the
 * five-digit bulk int codes 50005 to 50010, even though the numbers look alike.
 */
public static final TeamsIdentifier CREATE_MANAGED_DIRECTORY_WF = new TeamsIdentifier("5001");
public static final TeamsIdentifier UPDATE_MANAGED_DIRECTORY_WF = new TeamsIdentifier("5002");
public static final TeamsIdentifier DELETE_MANAGED_DIRECTORY_WF = new TeamsIdentifier("5003");
public static final TeamsIdentifier MANAGED_DIRECTORY_CONTENT_STAGED_WF = new TeamsIdentifier("5004");
public static final TeamsIdentifier MANAGED_DIRECTORY_CONTENT_DATA_STAGED_WF = new TeamsIdentifier("5005");
/**
 * The transcode and activity ids share the 6001 to 6010 range. 6001 to 6005 appear here, 6007 and
 * 6009 go to the ACTIVITY values, and 6006, 6008 and 6010 are already used earlier by the
 * preview-download, PDF-preview and published constants.
 */
public static final TeamsIdentifier ASSET_TRANSCODE_COMPLETED_WF = new TeamsIdentifier("6001");
public static final TeamsIdentifier ASSET_TRANSCODE_FAILED_WF = new TeamsIdentifier("6002");

public static final TeamsIdentifier DELETE_VIDEOANALTICS_CONTENT_FROM_AZURE_WF = new TeamsIdentifier("5006");

public static final TeamsIdentifier TRANSCODE_CONTENT_TRANSFER_STARTED_WF = new TeamsIdentifier("6003");
public static final TeamsIdentifier TRANSCODE_CONTENT_TRANSFER_COMPLETED_WF = new TeamsIdentifier("6004");
public static final TeamsIdentifier TRANSCODE_CONTENT_TRANSFER_FAILED_WF = new TeamsIdentifier("6005");

public static final TeamsIdentifier ACTIVITY_STARTED_WF = new TeamsIdentifier("6007");
public static final TeamsIdentifier ACTIVITY_COMPLETED_WF = new TeamsIdentifier("6009");

//      Review Events
public static final TeamsIdentifier CREATE_REVIEW_EVENT_ID = new TeamsIdentifier("50051");
/**
 * Review ids run without gaps from 50051 to 50068, one per line, in the same order as they are
 * declared.
 */
public static final TeamsIdentifier START_REVIEW_EVENT_ID = new TeamsIdentifier("50052");
public static final TeamsIdentifier COMPLETE_REVIEW_EVENT_ID = new TeamsIdentifier("50053");
public static final TeamsIdentifier DECLINE_REVIEW_EVENT_ID = new TeamsIdentifier("50054");
public static final TeamsIdentifier DELETE_REVIEW_EVENT_ID = new TeamsIdentifier("50055");
public static final TeamsIdentifier CLOSE_REVIEW_EVENT_ID = new TeamsIdentifier("50056");
public static final TeamsIdentifier UPDATE_REVIEW_EVENT_ID = new TeamsIdentifier("50057");
public static final TeamsIdentifier ADD_ASSETS_TO_REVIEW_EVENT_ID = new TeamsIdentifier("50058");
public static final TeamsIdentifier REMOVE_ASSETS_FROM_REVIEW_EVENT_ID = new TeamsIdentifier("50059");
public static final TeamsIdentifier ADD_USER_TO_REVIEW_EVENT_ID = new TeamsIdentifier("50060");
public static final TeamsIdentifier REMOVE_USER_FROM_REVIEW_EVENT_ID = new TeamsIdentifier("50061");
public static final TeamsIdentifier UPDATE_REVIEWER_EVENT_ID = new TeamsIdentifier("50062");
public static final TeamsIdentifier REVIEW_ASSETS_EVENT_ID = new TeamsIdentifier("50063");
public static final TeamsIdentifier UPDATE_APPROVAL_STATE_EVENT_ID = new TeamsIdentifier("50064");
public static final TeamsIdentifier SET_APPROVAL_STATE_EVENT_ID = new TeamsIdentifier("50065");
public static final TeamsIdentifier REVIEW_NOTIFICATION_EVENT_ID = new TeamsIdentifier("50066");
public static final TeamsIdentifier ALL_REVIEWER_TASKS_COMPLETED_EVENT_ID = new TeamsIdentifier("50067");
public static final TeamsIdentifier NEW_VERSION_ADDED_FOR_REVIEW_EVENT_ID = new TeamsIdentifier("50068");

/**
 * The PURGE_ALL_ASSETS values 30033, 30034 and 30035 form a started, success, failed triple in
 * that order.
 */
public static final TeamsIdentifier PURGE_ALL_ASSETS_STARTED_WF = new TeamsIdentifier("30033");
public static final TeamsIdentifier PURGE_ALL_ASSETS_SUCCESS_WF = new TeamsIdentifier("30034");
public static final TeamsIdentifier PURGE_ALL_ASSETS_FAILED_WF = new TeamsIdentifier("30035");
/*******Start => Review Job Events */
public static final TeamsIdentifier CREATE_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51051");
/**
 * Review job ids run without gaps from 51051 to 51081 across this block and the two blocks after
 * it. Declaration order matches numeric order, so the next free value follows the last line.
 */
public static final TeamsIdentifier START_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51052");
public static final TeamsIdentifier COMPLETE_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51053");
public static final TeamsIdentifier DELETE_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51054");
public static final TeamsIdentifier UPDATE_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51055");
public static final TeamsIdentifier ADD_ASSETS_TO_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51056");
public static final TeamsIdentifier REMOVE_ASSETS_FROM_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51057");
public static final TeamsIdentifier ADD_PARTICIPANT_TO_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51058");
public static final TeamsIdentifier REMOVE_PARTICIPANT_FROM_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51059");
public static final TeamsIdentifier UPDATE_REVIEWJOB_PARTICIPANT_EVENT_ID = new TeamsIdentifier("51060");
public static final TeamsIdentifier REOPEN_REVIEWJOB_EVENT_ID = new TeamsIdentifier("51061");

public static final TeamsIdentifier UPDATE_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51062");
public static final TeamsIdentifier REMOVE_ASSETS_FROM_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51063");
public static final TeamsIdentifier VOTING_REVIEWJOBTASK_APPROVAL_STATE_EVENT_ID = new TeamsIdentifier("51064");
public static final TeamsIdentifier REVIEWJOB_ALL_TASK_COMPLETED_EVENT_ID = new TeamsIdentifier("51065");
public static final TeamsIdentifier CREATE_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51066");
public static final TeamsIdentifier DELETE_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51067");
public static final TeamsIdentifier ADD_ASSETS_TO_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51068");
public static final TeamsIdentifier START_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51069");
public static final TeamsIdentifier NEW_VERSION_ADDED_FOR_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51070");

public static final TeamsIdentifier DECLINE_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51071");
public static final TeamsIdentifier DOCLEVEL_REVIEWJOBTASK_APPROVAL_STATE_EVENT_ID = new TeamsIdentifier("51072");
public static final TeamsIdentifier VIKI_SESSION_LAUNCHED_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51073");
public static final TeamsIdentifier COMPLETE_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51074");
public static final TeamsIdentifier REOPEN_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51075");
public static final TeamsIdentifier REVIEWJOBTASK_NOTIFICATION_EVENT_ID = new TeamsIdentifier("51076");
public static final TeamsIdentifier ACTIVATE_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51077");
public static final TeamsIdentifier REVIEWJOB_ALL_ASSIGNED_TASKS_COMPLETED_EVENT_ID = new TeamsIdentifier("51078");
public static final TeamsIdentifier REMOVE_ASSIGNEE_FROM_REVIEWJOBTASK_EVENT_ID = new TeamsIdentifier("51079");
public static final TeamsIdentifier COMPLETE_REVIEWJOBTASK_TASK_LEVEL_EVENT_ID = new TeamsIdentifier("51080");
public static final TeamsIdentifier REOPEN_REVIEWJOBTASK_TASK_LEVEL_EVENT_ID = new TeamsIdentifier("51081");
/*******End => Review Job Events */
public static final TeamsIdentifier REVIEWJOB_ASSETS_SYNC_STARTED_WF = new TeamsIdentifier("8050");
/**
 * Sync started and completed take 8050 and 8051. The placement ids 8060 and 8061 further down
 * follow the same two-step numbering.
 */
public static final TeamsIdentifier REVIEWJOB_ASSETS_SYNC_COMPLETED_WF = new TeamsIdentifier("8051");
// Bulk Edit Assets
public static final TeamsIdentifier BULK_EDIT_ASSETS_JOB_CREATION = new TeamsIdentifier("2883589");
/**
 * The bulk edit values are seven-digit strings, 2883589 and 2883590, consecutive like the other
 * paired ids here.
 */
public static final TeamsIdentifier BULK_EDIT_ASSETS_ASSET_EDIT = new TeamsIdentifier("2883590");

/**
 * 7007 to 7013 cover two runs. STARTED, ASSETS_SUCCESS and ASSETS_FAILED take 7007 to 7009, and
 * the four COMPONENT values take 7010 to 7013.
 */
public static final TeamsIdentifier ADMIN_CONF_STARTED_WF = new TeamsIdentifier("7007");
public static final TeamsIdentifier ADMIN_CONF_ASSETS_SUCCESS_WF = new TeamsIdentifier("7008");
public static final TeamsIdentifier ADMIN_CONF_ASSETS_FAILED_WF = new TeamsIdentifier("7009");
public static final TeamsIdentifier ADMIN_CONF_COMPONENT_STARTED_WF = new TeamsIdentifier("7010");
public static final TeamsIdentifier ADMIN_CONF_COMPONENT_SUCCESS_WF = new TeamsIdentifier("7011");
public static final TeamsIdentifier ADMIN_CONF_COMPONENT_FAILED_WF = new TeamsIdentifier("7012");
public static final TeamsIdentifier ADMIN_CONF_COMPONENT_SKIPPED_WF = new TeamsIdentifier("7013");

/**
 * Upper-case underscore keys such as "LOGICAL_UOI_ID" sit next to spaced ones such as "Content
 * Size" and "Master Mime" in this block. The format of one key is no guide to the next, so copy
 * each literal exactly.
 */
public static final String LOGICAL_UOI_ID_KEY = "LOGICAL_UOI_ID";
public static final String LATEST_VERSION_KEY = "LATEST_VERSION";
public static final String ASSET_VERSION_KEY = "ASSET_VERSION";
public static final String CONTENT_TYPE_KEY = "CONTENT_TYPE";
public static final String CONTENT_SIZE_KEY = "Content Size";
public static final String MASTER_MIME_TYPE_KEY = "Master Mime";
public static final String MASTER_NAME_KEY = "Master Name";
public static final String UOI_ID_KEY = "UOI_ID";
public static final String PARENT_FOLDER_KEY = "PARENT_FOLDER";

/**
 * 70001 and 70002 come before LOG_EXECUTE_SEARCH_WF's 70007 and the lifecycle values 70010 and
 * 70011 further down. All of them share the 700xx range.
 */
public static final TeamsIdentifier ASSET_VIEWED_WF = new TeamsIdentifier("70001");
public static final TeamsIdentifier FOLDER_VIEWED_WF = new TeamsIdentifier("70002");
public static final TeamsIdentifier ASSET_PLACED_EVENT_ID = new TeamsIdentifier("8060");
public static final TeamsIdentifier ASSET_PLACEMENT_REMOVED_EVENT_ID = new TeamsIdentifier("8061");

public static final TeamsIdentifier LIFECYCLE_STATE_ADDED_EVENT_ID = new TeamsIdentifier("70010");
public static final TeamsIdentifier LIFECYCLE_STATE_CHANGED_EVENT_ID = new TeamsIdentifier("70011");
public static final TeamsIdentifier USER_SMARTCROP_ZONE_EVENT_ID = new TeamsIdentifier("3000111");

/****** Resource access request and collection permissions *****************/
public static final TeamsIdentifier RESOURCE_ACCESS_REQUEST  = new TeamsIdentifier("9001");
/**
 * ACCESS_PERMISSION and the COLLECTION_ strings are text constants that sit near the collection
 * ids in name only. Nothing in this interface ties a key to an id.
 */
public static final String ACCESS_PERMISSION  = "Access Permission";

public static final String COLLECTION_ACCESS_URL = "Collection Access URL";
public static final String COLLECTION_PERMISSIONS_GRANTED_LOGIN_NAMES = "Granted Logins";
public static final String COLLECTION_PERMISSIONS_CHANGED_LOGIN_NAMES = "Changed Logins";
public static final String COLLECTION_PERMISSIONS_REVOKED_LOGIN_NAMES= "Revoked Logins";

/**
 * Collection ids 8019 to 8026 are consecutive. 8018, just before them, is already taken by
 * ATTACH_PDF_PREVIEW_WF.
 */
public static final TeamsIdentifier ADD_ASSETS_COLLECTION_EVENT_ID = new TeamsIdentifier("8019");
public static final TeamsIdentifier REMOVE_ASSETS_COLLECTION_EVENT_ID = new TeamsIdentifier("8020");
public static final TeamsIdentifier COLLECTION_PERMISSIONS_GRANTED_EVENT_ID = new TeamsIdentifier("8021");
public static final TeamsIdentifier COLLECTION_PERMISSION_REVOKED_EVENT_ID = new TeamsIdentifier("8022"); 
public static final TeamsIdentifier COLLECTION_PERMISSION_CHANGED_EVENT_ID = new TeamsIdentifier("8023"); 
public static final TeamsIdentifier COLLECTION_PROMOTED_USERS_EVENT_ID  = new TeamsIdentifier("8024");
public static final TeamsIdentifier COLLECTION_DEMOTED_USERS_EVENT_ID = new TeamsIdentifier("8025");

public static final TeamsIdentifier COLLECTION_PERMISSION_UPDATED_EVENT_ID = new TeamsIdentifier("8026");

/**
 * A key text "JOB_NAME" and two role strings, "USER_OWNER" and "USER_WATCHER", written in the
 * upper-case underscore style.
 */
public static final String WORKFLOW_JOB_NAME = "JOB_NAME";
public static final String WORKFLOW_OWNER_USER_ROLE = "USER_OWNER";
public static final String WORKFLOW_WATCHER_USER_ROLE = "USER_WATCHER";

/**
 * The last four strings hold spaced or single-word text such as "Asset usage type" and "Region".
 * Like the other String fields, they are inlined into callers, so changing the text needs those
 * callers recompiled.
 */
public static final String USAGE_TYPE = "Asset usage type";
public static final String USAGE_DESC = "Asset usage description";
public static final String APPLICATION = "Application";
public static final String REGION = "Region";



}
