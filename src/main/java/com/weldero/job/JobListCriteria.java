/*
 * Gathers what a job listing query can ask for: sort order, status and type filters, id and user
 * lists, page number and size, three pairs of fixed date bounds alongside three relative date
 * ranges, and flags choosing what to load for each job. It is a Serializable bean with no logic:
 * every setter stores its argument as given, so no validation, defaulting or reconciling between
 * overlapping fields happens here. Page number starts at 1 and page size at 0.
 */
package com.weldero.job;

import com.eldanex.common.ServerConfigurationConstants;
import com.weldero.common.SortOrder;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JobListCriteria implements Serializable{

	/**
	 * Sort keys take effect in the iteration order of the map passed in. A LinkedHashMap keeps
	 * insertion order, so putting field A before field B sorts by A first; a HashMap gives no
	 * defined order.
	 */
	private Map<SortField, SortOrder> sortCriteria;
	/**
	 * Kept by reference, so changes made to the list after setStatus are visible to whoever reads
	 * this criteria.
	 */
	private List<Status> status;
	//Flag to load job details for all the jobs in resultset.
	private boolean loadJobDetails;
	//Flag to load job context for all the jobs in resultset.
	private boolean loadJobContext;
	//Flag to load the steps for all the jobs in resultset.
	private boolean loadSteps;
	private boolean loadTaskDetails;
	private boolean loadForm;
	/**
	 * Kept alongside jobTypes, but the two are independent: setting one neither fills nor clears
	 * the other.
	 */
	@Deprecated
	private String jobType;
	private List<String> jobTypes;
	
	private String jobClass;
	private List<Long> jobIds;
	//page size and page number based pagination
	private int pageNumber = 1; //default to 1st page
	/**
	 * Starts at 0 and is not defaulted here; zero or negative values reach the consumer unchanged.
	 */
	private int pageSize;
	//Filters.
	private Date startDateFrom;
	/**
	 * Each bound starts null and is set separately, so a range can be left open on either side.
	 */
	private Date startDateTo;	
	private Date endDateFrom;
	private Date endDateTo;
	private Date lastUpdatedDateFrom;
	private Date lastUpdatedDateTo;
	/**
	 * Each date dimension can be given twice, as fixed From/To dates and as a DynamicDateRange;
	 * this class stores both independently and does not decide which one wins.
	 */
	private ServerConfigurationConstants.DynamicDateRange startDate;
	private ServerConfigurationConstants.DynamicDateRange endDate;
	private ServerConfigurationConstants.DynamicDateRange lastUpdatedDate;
	private boolean loadCountsOnly;
	private boolean loadDownloadableJobsOnly;
	private boolean loadAssetDetails; 
	/**
	 * Starts at 0, as in JobCriteria, and accepts any int.
	 */
	private int assetIdsLimit;
	private int pastDaysOffset;
	private List<String> userNames;
	private boolean loadInprogressTaskJobs;
	/**
	 * Held as a String even though JobConstants.JOB_CATEGORY offers SYSTEM, CUSTOM and ALL;
	 * nothing here checks the value against that enum.
	 */
	private String jobCategory;
	/**
	 * Plain strings rather than JobConstants.AssigneeRole values. That enum's name() gives
	 * "INITIATOR" but getPrompt() gives "Initiator", so callers must agree on which form they
	 * store.
	 */
	private List<String> jobAssigneeRole;
	/**
	 * Also a free string, not tied to the JOB_MODE enum values MANUAL and SCHEDULED.
	 */
	private String jobMode;
	
	
	
		
	public Map<SortField, SortOrder> getSortCriteria() {
		return sortCriteria;
	}
	public void setSortCriteria(Map<SortField, SortOrder> sortCriteria) {
		this.sortCriteria = sortCriteria;
	}
	public List<Status> getStatus() {
		return status;
	}
	public void setStatus(List<Status> status) {
		this.status = status;
	}
	public boolean isLoadJobDetails() {
		return loadJobDetails;
	}
	public void setLoadJobDetails(boolean loadJobDetails) {
		this.loadJobDetails = loadJobDetails;
	}
	public boolean isLoadJobContext() {
		return loadJobContext;
	}
	public void setLoadJobContext(boolean loadJobContext) {
		this.loadJobContext = loadJobContext;
	}
	public boolean isLoadSteps() {
		return loadSteps;
	}
	public void setLoadSteps(boolean loadSteps) {
		this.loadSteps = loadSteps;
	}
	public boolean isLoadTaskDetails() {
		return loadTaskDetails;
	}

	public void setLoadTaskDetails(boolean loadTaskDetails) {
		this.loadTaskDetails = loadTaskDetails;
	}
	
	/**
	 * Returns only the single legacy value; anything set through setJobTypes is not reflected
	 * here.
	 */
	@Deprecated
	public String getJobType() {
		return jobType;
	}
	
	@Deprecated
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
	public List<String> getJobTypes() {
		return jobTypes;
	}
	public void setJobTypes(List<String> jobTypes) {
		this.jobTypes = jobTypes;
	}
	
	public String getJobClass() {
		return jobClass;
	}
	public void setJobClass(String jobClass) {
		this.jobClass = jobClass;
	}
	public int getPageNumber() {
		return pageNumber;
	}
	/**
	 * Has no lower bound: 0 or a negative number replaces the default of 1 as given.
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public Date getStartDateFrom() {
		return startDateFrom;
	}
	public Date getStartDateTo() {
		return startDateTo;
	}
	public Date getEndDateFrom() {
		return endDateFrom;
	}
	public Date getEndDateTo() {
		return endDateTo;
	}
	public void setStartDateFrom(Date startDateFrom) {
		this.startDateFrom = startDateFrom;
	}
	public void setStartDateTo(Date startDateTo) {
		this.startDateTo = startDateTo;
	}
	public void setEndDateFrom(Date endDateFrom) {
		this.endDateFrom = endDateFrom;
	}
	public void setEndDateTo(Date endDateTo) {
		this.endDateTo = endDateTo;
	}
	public ServerConfigurationConstants.DynamicDateRange getStartDate() {
		return startDate;
	}
	public void setStartDate(ServerConfigurationConstants.DynamicDateRange startDate) {
		this.startDate = startDate;
	}
	public ServerConfigurationConstants.DynamicDateRange getEndDate() {
		return endDate;
	}
	public void setEndDate(ServerConfigurationConstants.DynamicDateRange endDate) {
		this.endDate = endDate;
	}
	public boolean isLoadCountsOnly() {
		return loadCountsOnly;
	}
	public void setLoadCountsOnly(boolean loadCountsOnly) {
		this.loadCountsOnly = loadCountsOnly;
	}
	
	public boolean isLoadDownloadableJobsOnly() {
		return loadDownloadableJobsOnly;
	}
	public void setLoadDownloadableJobsOnly(boolean loadDownloadableJobsOnly) {
		this.loadDownloadableJobsOnly = loadDownloadableJobsOnly;
	}
	public boolean isLoadAssetDetails() {
		return loadAssetDetails;
	}
	public void setLoadAssetDetails(boolean loadAssetDetails) {
		this.loadAssetDetails = loadAssetDetails;
	}
	public int getAssetIdsLimit() {
		return assetIdsLimit;
	}
	public void setAssetIdsLimit(int assetIdsLimit) {
		this.assetIdsLimit = assetIdsLimit;
	}
	
	public int getPastDaysOffset() {
		return pastDaysOffset;
	}
	public void setPastDaysOffset(int pastDaysOffset) {
		this.pastDaysOffset = pastDaysOffset;
	}
	public Date getLastUpdatedDateFrom() {
		return lastUpdatedDateFrom;
	}
	public void setLastUpdatedDateFrom(Date lastUpdatedDateFrom) {
		this.lastUpdatedDateFrom = lastUpdatedDateFrom;
	}
	public Date getLastUpdatedDateTo() {
		return lastUpdatedDateTo;
	}
	public void setLastUpdatedDateTo(Date lastUpdatedDateTo) {
		this.lastUpdatedDateTo = lastUpdatedDateTo;
	}
	public ServerConfigurationConstants.DynamicDateRange getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	public void setLastUpdatedDate(ServerConfigurationConstants.DynamicDateRange lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public List<String> getUserNames() {
		return userNames;
	}

	public void setUserNames(List<String> userNames) {
		this.userNames = userNames;
	}
	public boolean isLoadInprogressTaskJobs() {
		return loadInprogressTaskJobs;
	}
	public void setLoadInprogressTaskJobs(boolean loadInprogressTaskJobs) {
		this.loadInprogressTaskJobs = loadInprogressTaskJobs;
	}
	public String getJobCategory() {
		return jobCategory;
	}
	public void setJobCategory(String jobCategory) {
		this.jobCategory = jobCategory;
	}
	public List<String> getJobAssigneeRole() {
		return jobAssigneeRole;
	}
	public void setJobAssigneeRole(List<String> jobAssigneeRole) {
		this.jobAssigneeRole = jobAssigneeRole;
	}
	public boolean isLoadForm() {
		return loadForm;
	}
	public void setLoadForm(boolean loadForm) {
		this.loadForm = loadForm;
	}
	public List<Long> getJobIds() {
		return jobIds;
	}
	/**
	 * Stores the list reference without copying, so later edits by the caller show through
	 * getJobIds.
	 */
	public void setJobIds(List<Long> jobIds) {
		this.jobIds = jobIds;
	}
	public String getJobMode() {
		return jobMode;
	}
	public void setJobMode(String jobMode) {
		this.jobMode = jobMode;
	}
}
