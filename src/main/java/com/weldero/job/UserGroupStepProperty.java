package com.weldero.job;

/**
 * <p>This is the class representing a user group or role and needs to be used
 * for a step property where the value represents a group or role the step should be assigned to.</p>
 * 
 *
 */
public class UserGroupStepProperty extends StepProperty {

    // --------------------------
    // instance attributes
    // --------------------------

	private String userGroupName;

    // --------------------------
    // getters and setters
    // --------------------------


	public String getUserGroupName() {
		// The group name is kept apart from the inherited value, and this class never sets or
		// reads value itself.
		return userGroupName;
	}

	public void setUserGroupName(String userGroupName) {
		this.userGroupName = userGroupName;
	}
	
}
