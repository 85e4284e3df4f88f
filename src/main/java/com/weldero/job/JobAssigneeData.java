/*
 * Serializable holder that pairs an assignee id with its assignee type and role, built either
 * empty and filled through setters, or in one step through the three-argument constructor.
 */
package com.weldero.job;

import java.io.Serializable;

public class JobAssigneeData implements Serializable{
	
	private String jobAssigneeId;
	private JobConstants.AssigneeType jobAssigneeType;
	private JobConstants.AssigneeRole jobAssigneeRole;
	
	/**
	 * Leaves all three fields null until they are set.
	 */
	public JobAssigneeData(){}
	
	/**
	 * Stores the arguments as given, with no null checks.
	 */
	public JobAssigneeData(String jobAssigneeId, JobConstants.AssigneeType jobAssigneeType,
			JobConstants.AssigneeRole jobAssigneeRole) {
		super();
		this.jobAssigneeId = jobAssigneeId;
		this.jobAssigneeType = jobAssigneeType;
		this.jobAssigneeRole = jobAssigneeRole;
	}

	public String getJobAssineeId() {
		return jobAssigneeId;
	}

	public void setJobAssineeId(String jobAssineeId) {
		this.jobAssigneeId = jobAssineeId;
	}

	public JobConstants.AssigneeType getJobAssigneeType() {
		return jobAssigneeType;
	}

	public void setJobAssigneeType(JobConstants.AssigneeType jobAssigneeType) {
		this.jobAssigneeType = jobAssigneeType;
	}

	public JobConstants.AssigneeRole getJobAssigneeRole() {
		return jobAssigneeRole;
	}

	public void setJobAssigneeRole(JobConstants.AssigneeRole jobAssigneeRole) {
		this.jobAssigneeRole = jobAssigneeRole;
	}
          
}
