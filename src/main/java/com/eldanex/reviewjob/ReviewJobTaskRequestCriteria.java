package com.eldanex.reviewjob;

import com.eldanex.common.ServerConfigurationConstants;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
* <p>Title: ReviewJobTaskRequestCriteria</p>
* <p>Description: Contains  Review Job task request Criteria info</p>
*/
public class ReviewJobTaskRequestCriteria implements Serializable{
    private String keyword;
    /**
     * Start and end are stored as given; this class does not check that start precedes end.
     */
    private Date reviewTaskDueDateStart;
    private Date reviewTaskDueDateEnd;
    /**
     * Named due-date ranges kept alongside the explicit start and end dates.
     */
    private List<ServerConfigurationConstants.DueDateRange> reviewTaskDueDates;
    /**
     * Filter lists are held by reference. A null list and an empty list are both kept as they are,
     * without conversion.
     */
    private List<ReviewJobTaskStatus> statusList;
    private List<ReviewJobTaskUserStatus> taskUserStatusList;
    private List<ReviewJobPriority> priorityList;
    private List<ReviewJobTaskType> typeList;
    private TeamsIdentifier reviewJobId;
    private UserIdentifier participantUserId;
    /**
     * Null by default; no sort criteria object is created here.
     */
    private ReviewJobTaskSortCriteria reviewTaskSortCriteria;
    /**
     * The default window begins at index 0 and holds 25 tasks.
     */
    private int startIndex = 0;
    private int count = 25;
    /**
     * Participant members are populated unless a caller turns this off.
     */
    private boolean populateParticipantMember = true;

	// whether task detail should be loaded or not, by default it will be loaded
    private boolean loadTaskAssignDetail = true;
    
    /**
     * @return the reviewTaskDueDateStart
     */
    public Date getReviewTaskDueDateStart() 
    {
        return reviewTaskDueDateStart;
    }

    /**
     * @param taskDueDateStart the taskDueDateStart to set
     */
    public void setReviewTaskDueDateStart(Date taskDueDateStart) 
    {
        this.reviewTaskDueDateStart = taskDueDateStart;
    }

    
    /**
     * @return the reviewTaskDueDateEnd
     */
    public Date getReviewTaskDueDateEnd() 
    {
        return reviewTaskDueDateEnd;
    }

    /**
     * @param reviewTaskDueDateEnd the reviewTaskDueDateEnd to set
     */
    public void setReviewTaskDueDateEnd(Date reviewTaskDueDateEnd) 
    {
        this.reviewTaskDueDateEnd = reviewTaskDueDateEnd;
    }

    /**
     * Gets the reviewTaskDueDate list 
     * @return the reviewTaskDueDates
     */
    public List<ServerConfigurationConstants.DueDateRange> getReviewTaskDueDates() {
        return reviewTaskDueDates;
    }

    /**
     * @param reviewTaskDueDates
     */
    public void setReviewTaskDueDates(List<ServerConfigurationConstants.DueDateRange> reviewTaskDueDates) 
    {
        this.reviewTaskDueDates = reviewTaskDueDates;
    }    
    /**
     * Gets the task status list
     * @return the statusList
     */
    public List<ReviewJobTaskStatus> getStatusList() {
        return statusList;
    }

    /**
     * Set the task status List.
     * @param statusList
     */
    public void setStatusList(List<ReviewJobTaskStatus> statusList) 
    {
        this.statusList = statusList;
    }

    /**
     * Gets the taskUserStatusList list
     * @return the taskUserStatusList 
     */
    public List<ReviewJobTaskUserStatus> getTaskUserStatusList() {
        return taskUserStatusList;
    }

    /**
     * Set the reviewJobTaskUserStatus List.
     * @param taskUserStatusList
     */
    public void setTaskUserStatusList(List<ReviewJobTaskUserStatus> taskUserStatusList) 
    {
        this.taskUserStatusList = taskUserStatusList;
    }
    
    /**
     * Gets the task type list 
     * @return the typeList
     */
    public List<ReviewJobTaskType> getTypeList() {
        return typeList;
    }

    /**
     * Set the task type List.
     * @param typeList
     */
    public void setTypeList(List<ReviewJobTaskType> typeList) 
    {
        this.typeList = typeList;
    }

    /**
     * Gets the reviewJobPriority list 
     * @return the reviewJobPriorityList
     */
    public List<ReviewJobPriority> getPriorityList() {
        return priorityList;
    }

    /**
     * Set the reviewJobPriority List.
     * @param priorityList
     */
    public void setPriorityList(List<ReviewJobPriority> priorityList) 
    {
        this.priorityList = priorityList;
    }
    
    /**
     * Set the ReviewJob ID.
     * 
     * @param reviewJobId
     */
    public void setReviewJobId(TeamsIdentifier reviewJobId) {
        this.reviewJobId = reviewJobId;
    }

    /**
     * Get the ReviewJob ID.
     */
    public TeamsIdentifier getReviewJobId() {
        return reviewJobId;
    }
    
    /**
     * Get the Participant User ID.
     */
    public UserIdentifier getParticipantUserId() {
        return participantUserId;
    }

    /**
     * Set the Participant User ID.
     * 
     * @param participantUserId
     */
    public void setParticipantUserId(UserIdentifier participantUserId) {
        this.participantUserId = participantUserId;
    }
    
    /**
     * @return the reviewTaskSortCriteria
     */
    public ReviewJobTaskSortCriteria getReviewTaskSortCriteria() {
        return reviewTaskSortCriteria;
    }

    /**
     * @param reviewTaskSortCriteria the reviewTaskSortCriteria to set
     */
    public void setReviewJobTaskSortCriteria(ReviewJobTaskSortCriteria reviewTaskSortCriteria) {
        this.reviewTaskSortCriteria = reviewTaskSortCriteria;
    }
    
    /**
     * @return the startIndex
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * @param startIndex the startIndex to set
     */
    public void setStartIndex(int startIndex) {
        // Not range-checked, so a negative index is stored unchanged.
        this.startIndex = startIndex;
    }

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * @param count the count to set
     */
    public void setCount(int count) {
        // Not range-checked, so zero or a negative count is stored unchanged.
        this.count = count;
    }

    /**
     * Get the Keyword for search.
     * 
     * @return the keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * Set the Keyword for search.
     * 
     * @param keyword the keyword to set
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPopulateParticipantMember(boolean populateParticipantMember) {
	this.populateParticipantMember = populateParticipantMember;
    }

    public boolean getPopulateParticipantMember() {
	return populateParticipantMember;
    }

	public boolean getLoadTaskAssignDetail() {
		return loadTaskAssignDetail;
	}

	public void setLoadTaskAssignDetail(boolean loadTaskAssignDetail) {
		this.loadTaskAssignDetail = loadTaskAssignDetail;
	}
	
	
}
