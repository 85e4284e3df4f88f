package com.weldero.activity;

/**
 * Activity Form Element Display Type.
 */
public enum DisplayType {

    /**
     * Input field can take a simple text input.
     */
    TEXT,

    /**
     * Input field can take a simple multi text input.
     */
    MULTI_TEXT,

    /**
     * Input field will be rendered as a selection list to select single item.
     */
    COMBO,

    /**
     * Input field will be rendered as check box for boolean values.
     */
    CHECK_BOX,

    /**
     * Input field will be rendered as multi-select list.
     */
    MULTI_SELECT,

    /**
     * Input field will be rendered as a combo list using named view.
     */
    NAMED_VIEW,

    /**
     * Input field will be rendered as user and user part; domain user name, loginid etc are stored in separate fields.
     */
    USER,

    /**
     * Input field will be rendered as user and user part; user identifier and display value stored in single field.
     */
    USER_SINGLE,

    /**
     * Input field will be rendered as user group and user group part; user group name, id etc are stored in separate fields.
     */
    USER_GROUP,

    /**
     * Input field will be rendered as user group and user group part; user group name, id etc are stored in separate fields. Multiple
     * selections allowed.
     */
    USER_GROUP_MULTI,

    /**
     * Input field will be rendered as collabtion user and collab user part - collab id, display name and team id stored in sperate
     * fields.
     */
    COLLAB_USER,

    /**
     * Input field for selecting a collaboration service type.
     */
    COLLAB_SERVICE_TYPE,

    /**
     * Input field will be rendered with a calender picker for date type
     */
    DATE,

    /**
     * Input field will be rendered with email user group selection for fetching multiple email users from Bulk Provision
     */
    EMAIL_USERGROUP_USER_MULTI;
}
