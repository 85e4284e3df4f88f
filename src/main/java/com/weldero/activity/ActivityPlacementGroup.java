package com.weldero.activity;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Used to group the Activity Placement Definition Ids and their User-Group Ids.
 */
public class ActivityPlacementGroup {

    /**
     * The Activity Definition Id identifier.
     */
    private TeamsIdentifier activityDefinitionId;

    /**
     * The User Group Id identifier.
     */
    private Long userGroupId;

    /**
     * @return the activityDefinitionId
     */
    public TeamsIdentifier getActivityDefinitionId() {
        // Null until set; there is no constructor or validation that fills it.
        return this.activityDefinitionId;
    }

    /**
     * @param activityDefinitionId the activityDefinitionId to set
     */
    public void setActivityDefinitionId(final TeamsIdentifier activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    /**
     * @return the userGroupId
     */
    public Long getUserGroupId() {
        // Boxed Long that stays null until set; unboxing an unset value throws
        // NullPointerException.
        return this.userGroupId;
    }

    /**
     * @param userGroupId the userGroupId to set
     */
    public void setUserGroupId(final Long userGroupId) {
        this.userGroupId = userGroupId;
    }

}
