/*
 * Pairs one numeric user group id with that group's per-user task assignments; the group-level
 * status lookups in the task service return lists of these.
 */
package com.weldero.job.task;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UserGroupAssignedTasks")
public class UserGroupAssignedTasks implements Serializable {

	private long userGroupId;
	
	/**
	 * Bound to XML under the element name users rather than the field name; it has no initializer,
	 * so it stays null until set.
	 */
	@XmlElement(name="users")
	List<UserAssignedTasks> taskAssignedParticipantList;

	public long getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(long userGroupId) {
		this.userGroupId = userGroupId;
	}

	public List<UserAssignedTasks> getTaskAssignedParticipantList() {
		return taskAssignedParticipantList;
	}

	public void setTaskAssignedParticipantList(List<UserAssignedTasks> taskAssignedParticipantList) {
		this.taskAssignedParticipantList = taskAssignedParticipantList;
	}
	

}
