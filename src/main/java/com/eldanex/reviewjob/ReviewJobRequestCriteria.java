/*
 * Holds the filters, paging and sorting options a caller fills in to ask for a set of review jobs,
 * with a getter and setter for each field. Nothing here runs a query or validates input. The three
 * retrieval flags start false, every filter, list and date bound starts null, and the page window
 * starts at index 0 with a count of 25. Callers set only the fields they need, in any order, and
 * pass the object on. Lists and the sort criteria are held by reference, not copied, so later
 * changes the caller makes to them show through this object.
 */
package com.eldanex.reviewjob;

import com.eldanex.common.ServerConfigurationConstants;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The criteria to use when retrieving review jobs from the system.  
 */
public class ReviewJobRequestCriteria implements Serializable {
    private boolean retrieveCompletedReviewJobs;
    private boolean retrieveTaskSummaries;
    private boolean retrieveParticipantTaskSummaries;
    /**
     * Starts null and is stored exactly as given, with no trimming or case change.
     */
    private String keyword;
    /**
     * Starts null; the value comes from ReviewJobConstants.MANAGER_FILTER.
     */
    private ReviewJobConstants.MANAGER_FILTER managerFilter;
    /**
     * Due dates can be described both by this start and end pair and by the reviewJobDueDates list
     * of ranges. The class keeps both side by side and does not check that the start comes before
     * the end, or that only one form is used.
     */
    private Date reviewJobDueDateStart;
    private Date reviewJobDueDateEnd;
    private List<ServerConfigurationConstants.DueDateRange> reviewJobDueDates;
    /**
     * The filter lists start null rather than empty. A setter stores the caller's list itself, so
     * adding to that list afterwards changes these criteria.
     */
    private List<ReviewJobStatus> statusList;
    private List<ReviewJobType> typeList;
    private List<ReviewJobPriority> priorityList;
    private List<ReviewJobConstants.REVIEW_TYPE_FILTER> reviewTypeList;
    /**
     * The participant user and the initiator user are separate identifiers, and each starts null
     * on its own.
     */
    private UserIdentifier participantUserId;
    private UserIdentifier initiatorUserId;
    private ReviewJobConstants.PARTICIPANT_RETRIEVAL participantFilter;
    /**
     * Null unless set. A newly built ReviewJobSortCriteria sorts by NAME in ascending order.
     */
    private ReviewJobSortCriteria reviewJobSortCriteria;
    /**
     * Paging window: with the defaults, a request covers start index 0 and a count of 25. Both
     * setters accept any int, including zero or negative values, without a range check.
     */
    private int startIndex = 0;
    private int count = 25;
    /**
     * The created-date and started-date ranges follow the same pattern as the due-date pair: two
     * independent bounds, each starting null.
     */
    private Date reviewJobCreatedDateStart;
    private Date reviewJobCreatedDateEnd;
    private Date reviewJobStartedDateStart;
    private Date reviewJobStartedDateEnd;

    /** Whether completed review jobs are retrieved.
     * default is false   */
    public boolean isRetrieveCompletedReviewJobs() {
        return retrieveCompletedReviewJobs;
    }

    public void setRetrieveCompletedReviewJobs(boolean retrieveCompletedReviewJobs) {
        this.retrieveCompletedReviewJobs = retrieveCompletedReviewJobs;
    }

    /**
     * Retrieve review job task summaries associated with each review job.
     * default is false
     */
    public boolean isRetrieveTaskSummaries() {
        return retrieveTaskSummaries;
    }

    public void setRetrieveTaskSummaries(boolean retrieveTaskSummaries) {
        this.retrieveTaskSummaries = retrieveTaskSummaries;
    }

    /**
     * If true, retrieve task summaries for the given participant.   
     * default is false 
     */
    public boolean isRetrieveParticipantTaskSummaries() {
        return retrieveParticipantTaskSummaries;
    }

    public void setRetrieveParticipantTaskSummaries(boolean retrieveParticipantTaskSummaries) {
        this.retrieveParticipantTaskSummaries = retrieveParticipantTaskSummaries;
    }
    
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ReviewJobConstants.MANAGER_FILTER getManagerFilter() {
        return managerFilter;
    }

    public void setManagerFilter(ReviewJobConstants.MANAGER_FILTER managerFilter) {
        this.managerFilter = managerFilter;
    }

    public Date getReviewJobDueDateStart() {
        return reviewJobDueDateStart;
    }

    public void setReviewJobDueDateStart(Date reviewJobDueDateStart) {
        this.reviewJobDueDateStart = reviewJobDueDateStart;
    }

    public Date getReviewJobDueDateEnd() {
        return reviewJobDueDateEnd;
    }

    public void setReviewJobDueDateEnd(Date reviewJobDueDateEnd) {
        this.reviewJobDueDateEnd = reviewJobDueDateEnd;
    }

    public List<ServerConfigurationConstants.DueDateRange> getReviewJobDueDates() {
        return reviewJobDueDates;
    }

    public void setReviewJobDueDates(List<ServerConfigurationConstants.DueDateRange> reviewJobDueDates) {
        this.reviewJobDueDates = reviewJobDueDates;
    }

    public List<ReviewJobStatus> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<ReviewJobStatus> statusList) {
        this.statusList = statusList;
    }

    public List<ReviewJobType> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ReviewJobType> typeList) {
        this.typeList = typeList;
    }

    public List<ReviewJobPriority> getPriorityList() {
        return priorityList;
    }

    public void setPriorityList(List<ReviewJobPriority> priorityList) {
        this.priorityList = priorityList;
    }

    public List<ReviewJobConstants.REVIEW_TYPE_FILTER> getReviewTypeList() {
        return reviewTypeList;
    }

    public void setReviewTypeList(List<ReviewJobConstants.REVIEW_TYPE_FILTER> reviewTypeList) {
        this.reviewTypeList = reviewTypeList;
    }

    public UserIdentifier getParticipantUserId() {
        return participantUserId;
    }

    public void setParticipantUserId(UserIdentifier participantUserId) {
        this.participantUserId = participantUserId;
    }

    public UserIdentifier getInitiatorUserId() {
        return initiatorUserId;
    }

    public void setInitiatorUserId(UserIdentifier initiatorUserId) {
        this.initiatorUserId = initiatorUserId;
    }

    /**
     * Returns the PARTICIPANT_RETRIEVAL value as set, or null when none was given.
     */
    public ReviewJobConstants.PARTICIPANT_RETRIEVAL getParticipantFilter() {
        return participantFilter;
    }

    public void setParticipantFilter(ReviewJobConstants.PARTICIPANT_RETRIEVAL participantFilter) {
        this.participantFilter = participantFilter;
    }

    public ReviewJobSortCriteria getReviewJobSortCriteria() {
        return reviewJobSortCriteria;
    }

    public void setReviewJobSortCriteria(ReviewJobSortCriteria reviewJobSortCriteria) {
        this.reviewJobSortCriteria = reviewJobSortCriteria;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Stores the value unchanged; nothing ties it to count or to the size of any result.
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the default of 25 with exactly the value given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public Date getReviewJobCreatedDateStart() {
        return reviewJobCreatedDateStart;
    }

    public void setReviewJobCreatedDateStart(Date reviewJobCreatedDateStart) {
        this.reviewJobCreatedDateStart = reviewJobCreatedDateStart;
    }

    public Date getReviewJobCreatedDateEnd() {
        return reviewJobCreatedDateEnd;
    }

    public void setReviewJobCreatedDateEnd(Date reviewJobCreatedDateEnd) {
        this.reviewJobCreatedDateEnd = reviewJobCreatedDateEnd;
    }

    public Date getReviewJobStartedDateStart() {
        return reviewJobStartedDateStart;
    }

    public void setReviewJobStartedDateStart(Date reviewJobStartedDateStart) {
        this.reviewJobStartedDateStart = reviewJobStartedDateStart;
    }

    public Date getReviewJobStartedDateEnd() {
        return reviewJobStartedDateEnd;
    }

    /**
     * Like the other date bounds, this stores the caller's Date object, which is mutable, so
     * changing it later moves the bound.
     */
    public void setReviewJobStartedDateEnd(Date reviewJobStartedDateEnd) {
        this.reviewJobStartedDateEnd = reviewJobStartedDateEnd;
    }
}
