/*
 * Gathers the shared constants for review jobs: numeric ids for statuses, roles, styles and
 * defaults, string keys for fields and domains, and enums for task types, filters, sort fields,
 * messages, errors and roles. Several constants are defined in terms of others: the simple and
 * original role enums reuse DEFAULT_SIMPLE_REVIEWJOB_ROLE, DEFAULT_REVIEWJOB_ROLE and
 * JOB_MANAGER_ROLE_ID, so changing one of those ids also changes how the enums map ids. Each role
 * enum fills a static map from role id to constant once, when the class is initialised. After
 * that, valueOfRoleId is a plain lookup that returns null for an id not listed.
 */
package com.eldanex.reviewjob;

import java.util.HashMap;
import java.util.Map;

public class ReviewJobConstants
{   
    // Default job values
    public static final int DEFAULT_REVIEWJOB_STATUS = 1;
    /**
     * DEFAULT_REVIEWJOB_STATUS above has the same value, 1, as STATUS_DRAFT, so a new job starts
     * as a draft. The default role 20 matches ORIGINAL_ROLE.REVIEWER.
     */
    public static final int DEFAULT_REVIEWJOB_PRIORITY = 2;
    public static final int DEFAULT_REVIEWJOB_TYPE = 1;
    public static final int DEFAULT_REVIEWJOB_ROLE = 20;
    /**
     * Used as the role id of SIMPLE_ROLE.COLLABORATOR, so changing it also changes which id maps
     * to that role.
     */
    public static final int DEFAULT_SIMPLE_REVIEWJOB_ROLE = 60;
    
    
    // Job quicklist module Ids
    public static final String REVIEWJOB_QUICKLIST_MODULE_ID = "1000";
    public static final String CREATIVE_REVIEW_QUICKLIST_MODULE_ID = "1001";
    
    // Role Ids
    public static final Integer JOB_MANAGER_ROLE_ID = 40;
    
    /**
     * String keys naming fields. Dotted forms such as priority.id reach a property of a nested
     * value, and some keys, such as name, are shared by several constants.
     */
    public static final String DUE_DATE = "dueDate";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    
    public static final String PRIORITY_FIELD = "priority.id";
    public static final String TASK_STATUS_FIELD = "taskStatus.name";
    public static final String TASK_TYPE_FIELD = "taskType.id";
    
    public static final String REVIEW_JOB_NAME_FIELD = "reviewJob.name";
    
    /**
     * Has the same value, fullName, as the internalId of PARTICIPANT_SORT_FIELD.NAME.
     */
    public static final String REVIEWER_NAME = "fullName";
    public static final String ROLE_NAME = "roleName";
    
    public static final String ASSET_NAME_FIELD = "name";
    public static final String ASSET_TYPE_FIELD = "contentType";
    public static final String IMPORT_DATE_FIELD = "dateImported";
    public static final String IMPORT_USER_FIELD = "creatorId.teamsId";
    public static final String APPROVAL_STATUS_FIELD = "approvalState.name";

    // ReviewJob status ids
    public static final Integer STATUS_DRAFT = 1;
    /**
     * Job status ids run 1 to 4. Keep them distinct from the task status ids below, which start at
     * 1000.
     */
    public static final Integer STATUS_IN_PROGRESS = 2;
    public static final Integer STATUS_COMPLETE = 3;
    public static final Integer STATUS_DELETED = 4;
    
    // CREATIVE REVIEW STATUS constants
    public static final int TASK_STATUS_DRAFT = 1000;
    /**
     * The in-progress and completed task status ids, 1002 and 1003, equal the user status ids of
     * the same names, but the draft id 1000 differs from the not-started user id 1001.
     */
    public static final int TASK_STATUS_IN_PROGRESS = 1002;
    public static final int TASK_STATUS_COMPLETED = 1003;
    
    // CREATIVE REVIEW USER STATUS constants
    public static final int TASK_USER_STATUS_NOT_STARTED = 1001;
    public static final int TASK_USER_STATUS_IN_PROGRESS = 1002;
    public static final int TASK_USER_STATUS_COMPLETED = 1003;
    public static final int TASK_USER_STATUS_DECLINED = 1004;
    
    // Job styles
    public static final int STYLE_OLD = 1;
    /**
     * STYLE_OLD above is 1 and STYLE_SIMPLE is 2; STYLE_FILTER offers ORIGINAL and SIMPLE as the
     * matching choices.
     */
    public static final int STYLE_SIMPLE = 2;
    
    /**
     * Approval status ids, apart from the job and task status ranges above.
     */
    public static final int APPROVED_STATUS_ID = 10;
    public static final int REJECTED_STATUS_ID = 30;
    
    // Task types with their numeric values
    public enum TASK_TYPE
    {
        /**
         * Each number here equals the constant's position in declaration order, but because the
         * value is stored explicitly, reordering the constants does not change getValue.
         */
        JOB_ACCESS_TASK(0), CREATE_ASSET_TASK(1), REVISE_ASSET_TASK(2), REVIEW_ASSET_TASK(3), APPROVE_ASSET_TASK(4), TASK_TASK(5), APPROVAL_TASK(6);
        
        private final int value;
        
        private TASK_TYPE(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
    };
    
    // Domains
    public static final String STATUS_DOMAIN = "ELDANEX.DOMAIN.CR_STATUS";
    /**
     * Domain name strings share one common prefix and differ only in their last segment.
     */
    public static final String USER_STATUS_DOMAIN = "ELDANEX.DOMAIN.CR_USER_STATUS";
    public static final String PRIORITY_DOMANIN = "ELDANEX.DOMAIN.CR_PRIORITY";
    public static final String TYPE_DOMAIN = "ELDANEX.DOMAIN.CR_TYPE";
    public static final String ROLE_DOMAIN = "ELDANEX.DOMAIN.CR_ROLE";
    public static final String APPROVAL_STATUS_DOMAIN = "ELDANEX.DOMAIN.CR_APPROVAL_STATE";
    
    public enum MessageType
    {
        /**
         * Three message kinds, with no number attached, so only the name or ordinal tells them
         * apart.
         */
        NOTIFICATION, WARNING, OVERDUE
    }
    
    /**
     * Error codes carry no numbers or messages, so callers compare them by constant.
     */
    public enum ERROR
    {
        DELETED_ASSET,
        ASSET_NOT_FOUND,
        CONTAINER_TYPE_NOT_ALLOWED,
        EXISTING_ELEMENT,
        DATABASE_ERROR,
        INACTIVE,
        USER_NOT_FOUND,
        USER_DISABLED,
        USER_HAS_TASKS,
        NOT_REVIEW_MEMBER,
        LAST_JOB_MANAGER,
        USER_INVALID_ROLE,
        USER_MULTIPLE_ROLES,
        NOT_TASK_MEMBER,
        NOT_SUPPORTED_FOR_TASKTYPE,
        NOT_SUPPORTED_FOR_TASKSTATUS,
        NOT_TASK_ASSIGNEE,
        LAST_TASK_ASSIGNEE,
        ASSET_CONTENT_LOCKED,
        METADATA_ONLY_ASSET,
        VIDEO_CLIP_ASSET,
        NOT_LATEST_VERSION,
        CONTENT_NOT_EDITABLE,
        QUICKLIST_NOT_FOUND,
        QUICKLIST_INVALID,
        QUICKLIST_DUPLICATE;
    }
    
    // REVIEW_MODE constants
    public static final Integer STRICT_REVIEW_MODE = 1;
    
    public enum MANAGER_FILTER {
        /**
         * NONE means no manager filtering. The remaining four select subsets by manager or
         * temporary-manager role.
         */
        NONE, MANAGER_ONLY, NON_MANAGER_ONLY, TEMP_MANAGER_ONLY, MANAGER_AND_TEMP_MANAGER;
    }
    
    public enum REVIEW_TYPE_FILTER {
        SIMPLE, ENHANCED, HIGHTAIL;
    }
    
    public enum PARTICIPANT_RETRIEVAL {
        NONE, CURRENT, ALL;
    }

    public enum TASK_STATUS_FILTER {
        /**
         * Each prompt is a display label. NOT_STARTED_IN_PROGRESS joins two labels with a comma to
         * show that it covers both states.
         */
        NONE("None"), NOT_STARTED_IN_PROGRESS("Not Started, In Progress"), NOT_STARTED("Not Started"), IN_PROGRESS("In Progress"), COMPLETED("Completed"), DECLINED("Declined");
        
        private String prompt;
        
        private TASK_STATUS_FILTER(String prompt) {
            this.prompt = prompt;
        }
        
        public String getPrompt() {
            return this.prompt;
        }
    }

    public enum TASK_SORT_FIELD {
        /**
         * Prompts are display labels only; unlike PARTICIPANT_SORT_FIELD, no internal field name
         * is stored.
         */
        STATUS("Task Status"), DESC("Description"), TYPE("Task Type"), DUE_DATE("Due Date"), PRIORITY("Priority"), NAME("Name");
        
        private String prompt;
        
        private TASK_SORT_FIELD(String prompt) {
            this.prompt = prompt;
        }
        
        public String getPrompt() {
            return this.prompt;
        }
    }

    public enum PARTICIPANT_SORT_FIELD {
        /**
         * Pairs a display label with the field name, fullName, which is the same value as
         * REVIEWER_NAME.
         */
        NAME("Name", "fullName");
        
        private String prompt;
        private String internalId;
        
        private PARTICIPANT_SORT_FIELD(String prompt, String internalId) {
            this.prompt = prompt;
            this.internalId = internalId;
        }
        
        public String getPrompt() {
            return this.prompt;
        }
        
        public String getInternalId() {
            return this.internalId;
        }
    }

    public enum STYLE_FILTER {
        ALL, ORIGINAL, SIMPLE;
    }
    
    // simple review roles
    public enum SIMPLE_ROLE {
        /**
         * Permission levels rise 1, 2, 3 from VIEWER to JOB_MANAGER, while the role ids are 10, 60
         * and 40, so the id order does not follow the level order.
         */
        VIEWER(10, 1),
        COLLABORATOR(ReviewJobConstants.DEFAULT_SIMPLE_REVIEWJOB_ROLE, 2),
        JOB_MANAGER(ReviewJobConstants.JOB_MANAGER_ROLE_ID, 3);
        
        private Integer roleId;
        private Integer permissionLevel;
        
        /**
         * Filled in the static block below rather than in the constructor, because enum
         * constructors cannot touch static fields. The constants are built first, then this map,
         * then the block that fills it.
         */
        private static final Map<Integer, SIMPLE_ROLE> BY_ROLE_ID =
                new HashMap<Integer, SIMPLE_ROLE>();
        
        static {
            // The role ids 10, 60 and 40 are distinct, so no put overwrites an earlier entry. A
            // duplicate id would keep only the later constant.
            for (SIMPLE_ROLE sr: values()) {
                BY_ROLE_ID.put(sr.roleId, sr);
            }
        }
        
        private SIMPLE_ROLE(Integer roleId, Integer permissionLevel) {
            this.roleId = roleId;
            this.permissionLevel = permissionLevel;
        }
        
        public Integer getRoleId() {
            return this.roleId;
        }
        
        public Integer getPermissionLevel() {
            return this.permissionLevel;
        }
        
        /**
         * Returns null for an id not listed, such as 20, and also for null, since no null key is
         * ever stored.
         */
        public static SIMPLE_ROLE valueOfRoleId(Integer roleId) {
            return BY_ROLE_ID.get(roleId);
        }
    }
    
    // original review roles
    public enum ORIGINAL_ROLE {
        /**
         * Role ids 20, 30, 40 and 50 are distinct, so each one maps back to exactly one constant.
         */
        REVIEWER(ReviewJobConstants.DEFAULT_REVIEWJOB_ROLE),
        APPROVER(30),
        JOB_MANAGER(ReviewJobConstants.JOB_MANAGER_ROLE_ID),
        CONTENT_PROVIDER(50);
        
        private Integer roleId;

        private static final Map<Integer, ORIGINAL_ROLE> BY_ROLE_ID =
                new HashMap<Integer, ORIGINAL_ROLE>();
        
        static {
            // Runs once, after all four constants exist, so valueOfRoleId sees a complete map.
            for (ORIGINAL_ROLE or: values()) {
                BY_ROLE_ID.put(or.roleId, or);
            }
        }
        private ORIGINAL_ROLE(Integer roleId) {
            this.roleId = roleId;
        }
        
        public Integer getRoleId() {
            return this.roleId;
        }
        
        /**
         * Returns null for ids outside 20, 30, 40 and 50. An id shared with SIMPLE_ROLE, such as
         * 40, resolves in both enums.
         */
        public static ORIGINAL_ROLE valueOfRoleId(Integer roleId) {
            return BY_ROLE_ID.get(roleId);
        }
    }
    
    /**
     * A fixed name string, kept here so every user of it spells it the same way.
     */
    public static final String REVIEW_JOB_PROXY_SESSION = "ReviewJob_ProxySession";
    
    public static final String PARTICIPANT_NOT_FROM_TEAMLIST = "Participant_not_from_teamlist"; //The start substring  if a participant is not from team list
    public static final String PARTICIPANTID_TEAMLIST_SOURCEID_CONNECTOR = "@_@"; // use for the substring to connect from teamlist sourcelist id
}
