package com.weldero.job;

import java.io.Serializable;

/**
 * This class represents one job assignee detail: the assigned user and the role.
 */
public class JobAssignee implements Serializable {

    /**
     * Both fields start null, and nothing requires a user id or a role to be present.
     */
    private String assigneeUserId;
    private JobConstants.AssigneeRole assigneeRole;

    public String getAssigneeUserId() {
        return assigneeUserId;
    }

    public void setAssigneeUserId(String assigneeUserId) {
        this.assigneeUserId = assigneeUserId;
    }

    public JobConstants.AssigneeRole getAssigneeRole() {
        return assigneeRole;
    }

    public void setAssigneeRole(JobConstants.AssigneeRole assigneeRole) {
        this.assigneeRole = assigneeRole;
    }
}
