/*
 * Groups the users tied to a job: a single owner plus separate lists of managers, watchers and
 * participants. All four are plain properties with no checks, so any of them may be null, and the
 * lists are stored and returned by reference.
 */
package com.weldero.job;

import java.io.Serializable;
import java.util.List;

public class JobUserCollection implements Serializable
{
    private JobUser owner;
    private List<JobUser> managers;
    private List<JobUser> watchers;
    private List<JobUser> participants;

	public JobUser getOwner() {
		return owner;
	}
	
	public void setOwner(JobUser owner) {
		this.owner = owner;
	}
	
	public List<JobUser> getManagers() {
		return managers;
	}

	public void setManagers(List<JobUser> managers) {
		this.managers = managers;
	}

	public List<JobUser> getWatchers() {
		return watchers;
	}

	public void setWatchers(List<JobUser> watchers) {
		this.watchers = watchers;
	}

	public List<JobUser> getParticipants() {
		return participants;
	}

	public void setParticipants(List<JobUser> participants) {
		this.participants = participants;
	}

}
