/*
 * Holds the integer codes and string keys shared by the event logging code: event operation codes,
 * notification type codes, subscription ids, preference section and key names, and the element
 * names and public identifier of the XML event log report. Each field is a compile-time constant,
 * so its value is copied into the classes that use it, and those classes must be recompiled after
 * any change here.
 */
package evsara.admin.eventlog;

public class Constants {
    /**
     * This is the only negative value here, so it cannot collide with any of the positive codes
     * below.
     */
    public static final int TIPC_ALL_EVENTS = -1;
    /**
     * The operation codes share the 0x05 prefix and count up in the low bits. 0x050001 to 0x050009
     * are 327681 to 327689 in decimal.
     */
    public static final int SUBSCRIBE_E = 0x050001;
    public static final int UNSUBSCRIBE_E = 0x050002;
    public static final int ENABLE_E = 0x050003;
    public static final int DISABLE_E = 0x050004;
    public static final int LOG_E = 0x050005;
    public static final int NOTIFY_E = 0x050006;

    public static final int WORKFLOW_E = 0x050007;
    public static final int EVENTCTX_E = 0x050008;
    public static final int COMMENT_E = 0x050009;

    /**
     * These are preference section and key names, matched as strings rather than as codes.
     */
    public static final String COMMON = "COMMON";
    public static final String LOGGING = "EVENT_LOGGING";
    public static final String CLIENT = "CLIENT";
    public static final String EVENT_CONTEXT = "EVENT_CONTEXT";
    public static final String MONITOR_WINDOW = "MONITOR_WINDOW";
    public static final String NOTIFICATION_DIR = "NOTIFICATION_DIR";

    public static final String DISPLAY_DATE_FMT = "JDK_DISPLAY_DATE_FMT";
    public static final String XMLPublicId = "-//TEAMS//DTD Event Log Report//EN";
    //Constants for xmlEventLogReport
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    public static final String VALUE = "VALUE";
    public static final String OBJECT = "OBJECT";
    public static final String TYPE = "TYPE";
    public static final String DATA = "DATA";
    public static final String ARG = "ARG";
    public static final String MESSAGE = "MESSAGE";
    public static final String LOCALIZE = "LOCALIZE";
    public static final String ISDISPLAY = "ISDISPLAY";
    public static final String ISCODE = "ISCODE";

    // notification types
    public static final int AUDIT = 0x000001;/* Audit Subscriptions */
    public static final int ERROR = 0x000002;/* Error Subscription */

    /**
     * The notification types run from 0x000001 to 0x00000B. 0x000009 is not assigned here, so
     * PROJECT is 10 and COMMENT is 11.
     */
    public static final int TRACE = 0x000003;
    public static final int SECURITY = 0x000004;
    public static final int DEBUG = 0x000005;

    public static final int INFO = 0x000006;
    public static final int JOB = 0x000007;
    public static final int WORKFLOW = 0x000008;
    public static final int PROJECT = 0x00000A;

    public static final int COMMENT = 0x00000B;
    //Subscriptions (decimal values)
    public static final int ADD_USER_WF = 4009;
    public static final int EDIT_USER_WF = 8008;
    public static final int REMOVE_USER_WF = 3008;
    public static final int ENABLE_USER_WF = 3015;
    public static final int DISABLE_USER_WF = 3017;
    public static final int CREATE_LINK = 40017;
    public static final int REMOVE_LINK = 30015;
    public static final int CHECKIN_ASSET = 10001;
    public static final int DELETE_ASSET = 30005;
    public static final int METADATA_UPDATED = 80008;
    /**
     * The project codes run consecutively from 3000001 to 3000011. COMMENT_ADDED, at 3000110,
     * falls outside that run.
     */
    public static final int PROJECT_CREATED = 3000001;
    public static final int PROJECT_REMOVED = 3000002;
    public static final int PARTICIPANT_ADDED = 3000003;
    public static final int PARTICIPANT_REMOVED = 3000004;
    public static final int UNIT_ADDED = 3000005;
    public static final int UNIT_REMOVED = 3000006;
    public static final int ASSET_REVISED = 3000007;
    public static final int PROJECT_OVERDUE = 3000008;
    public static final int TASK_OVERDUE = 3000009;
    public static final int STATE_CHANGED = 3000010;
    public static final int PROJECT_COMMENT_ADDED = 3000011;
    public static final int COMMENT_ADDED = 3000110;

}
