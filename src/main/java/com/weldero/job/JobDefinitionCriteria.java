/*
 * Filters job definition lookups by a job type string and two flags, which start as null, false
 * and false; unlike the other criteria classes here it does not implement Serializable.
 */
package com.weldero.job;

public class JobDefinitionCriteria{

	
	private String jobType;
	private boolean loadSteps;
	private boolean loadAllVersions;
	
	public String getJobType() {
		return jobType;
	}
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
	public boolean isLoadSteps() {
		return loadSteps;
	}
	public void setLoadSteps(boolean loadSteps) {
		this.loadSteps = loadSteps;
	}
	public boolean isLoadAllVersions() {
		return loadAllVersions;
	}
	public void setLoadAllVersions(boolean loadAllVersions) {
		this.loadAllVersions = loadAllVersions;
	}
	
}
