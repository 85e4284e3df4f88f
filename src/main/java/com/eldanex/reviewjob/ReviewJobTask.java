package com.eldanex.reviewjob;

import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
* <p>Title: ReviewJobTask(Work Items Task)</p>
* <p>Description: ReviewJob task Object Contains Task Info</p>
*/
public class ReviewJobTask implements Serializable 
{
    private TeamsIdentifier id;
    private String name;
    private String description;
    private ReviewJobPriority priority;
    private ReviewJobTaskType taskType;
    private ReviewJobTaskStatus taskStatus;
    private Date dueDate;
    private Date createDate;
    private List<ReviewJobTaskAssignDetail> taskAssignedDetailList;
    private boolean isDeleted = false;
    private TeamsIdentifier thumbnailOriginalId = null;
    private ContentInfo thumbnailInfo;
    private TeamsIdentifier reviewJobId;
    private ReviewJobSummary parentJobInfo;
    
    public ReviewJobTask()
    {
    	
    }
    
    public ReviewJobTask(TeamsIdentifier Id)
    {
    	this.id = Id;
    }
    
    public TeamsIdentifier getId() 
    {
        return id;
    }

    /**
     * @param taskId the id to set
     */
    public void setId(TeamsIdentifier taskId) 
    {
        this.id = taskId;
    }
    
    /**
     * @param reviewJobId the Reviewjob Id
     */
    public void setReviewJobId(TeamsIdentifier reviewJobId) 
    {
        this.reviewJobId = reviewJobId;
    }
    
    /**
     * @return Teams Identifier 
     */
    public TeamsIdentifier getReviewJobId() 
    {
        return reviewJobId;
    }

    /**
     * Without parent job info the task counts as active; with it, the parent's active state
     * decides.
     */
    public boolean isActive()
    {
    	boolean isActive = true;

    	if(parentJobInfo != null)
    		isActive = parentJobInfo.isActive();
    	return isActive;
    }
    
    /**
     * @return return the createdate
     */
    public Date getCreateDate() 
    {
        return createDate;
    }

    /**
     * @param createDate 
     */
    public void setCreateDate(Date createDate) 
    {
        this.createDate = createDate;
    }
   
    /**
     * @param thumbnailId 
     */
    public void setThumbnailOriginalId(TeamsIdentifier thumbnailId) 
    {
    	this.thumbnailOriginalId = thumbnailId;
    }

    /**
     * @return the thumbnailId
     */
    public TeamsIdentifier getThumbnailOriginalId() 
    {
        return thumbnailOriginalId;
    }
    
    
    public void setThumbnailInfo(ContentInfo thumbnailInfo) 
    {
        this.thumbnailInfo = thumbnailInfo;
    }

    /**
     * @return the thumbnailInfo
     */
    public ContentInfo getThumbnailInfo() 
    {
        return thumbnailInfo;
    }
    
    /**
     * @return the taskDueDate
     */
    public Date getDueDate() 
    {
        return dueDate;
    }

    /**
     * Sets the due date, moved to the last second of that day.
     * @param taskDueDate the taskDueDate to set
     */
    public void setDueDate(Date taskDueDate) 
    {
    	if(taskDueDate != null)
    	{
	    	Calendar cal = Calendar.getInstance();
	    	cal.setTime(taskDueDate);
	    	cal.set(Calendar.HOUR_OF_DAY, 23);
	    	cal.set(Calendar.MINUTE, 59);
	    	cal.set(Calendar.SECOND, 59);
	    	// Milliseconds are set to zero so every stored due date on the same day compares
	    	// equal.
	    	cal.set(Calendar.MILLISECOND, 0);
	    	
	    	taskDueDate = cal.getTime();
    	}
        this.dueDate = taskDueDate;
    }
    
    /**
     * @return the taskDescription
     */
    public String getDescription() 
    {
        return description;
    }

    /**
     * @param taskDescription the taskDescription to set
     */
    public void setDescription(String taskDescription) 
    {
        this.description = taskDescription;
    }

    /**
     * @return the taskType
     */
    public ReviewJobTaskType getTaskType() 
    {
        return taskType;
    }

    /**
     * @param taskType the taskType to set
     */
    public void setTaskType(ReviewJobTaskType taskType) 
    {
        this.taskType = taskType;
    }

    /**
     * @return the taskStatus
     */
    public ReviewJobTaskStatus getTaskStatus() 
    {
        return taskStatus;
    }

    /**
     * @param taskStatusId the taskStatus to set
     */
    public void setTaskStatus(ReviewJobTaskStatus taskStatusId) 
    {
        this.taskStatus = taskStatusId;
    }
    
 
    /**
     * @return the taskAssignedDetailList
     */
    public List<ReviewJobTaskAssignDetail> getTaskAssignedDetailList() 
    {
        // Returns the task's own list, not a copy, and may be null.
        return taskAssignedDetailList;
    }

    /**
     * @param taskAssignedDetailList the taskAssignedDetailList to set
     */
    public void setTaskAssignedDetailList(List<ReviewJobTaskAssignDetail> taskAssignedDetailList) 
    {
        // Stores the caller's list by reference, so later changes to it show up in this task.
        this.taskAssignedDetailList = taskAssignedDetailList;
    }

    
    public boolean getIsDeleted() 
    {
        return isDeleted;
    }

    /**
     * @param flag the flag to set
     */
    public void setIsDeleted(boolean flag) 
    {
        this.isDeleted = flag;
    }

	/**
	 * @param taskName sets the task name
	 */
	public void setName(String taskName) 
	{
		this.name = taskName;
	}
	
	/**
	 * @return returns name
	 */
	public String getName()
	{
		return this.name;
	}
	
	/**
	 * @param taskPriority sets the task priority
	 */
	public void setPriority(ReviewJobPriority taskPriority) 
	{
		this.priority = taskPriority;
	}
	
	/**
	 * @return returns priority
	 */
	public ReviewJobPriority getPriority()
	{
		return this.priority;
	}
	
	/** 
	 * Assign Reviewjob summary object which contains the parent reviewjob active and status info
	 * @param parentInfo
	 */
	public void setParentJobInfo(ReviewJobSummary parentInfo) 
	{
		this.parentJobInfo = parentInfo;
	}
	
	/**
	 * @return contains Review job summary object
	 */
	public ReviewJobSummary getParentJobInfo()
	{
		return this.parentJobInfo;
	}
	
	/**
	 * Check whether task is already assigned to anyone
	 * @return true if task is already assigned ; 
	 */
	public boolean isTaskAssigned()
	{
		// A null list and an empty list both mean the task is unassigned.
		if(taskAssignedDetailList==null || taskAssignedDetailList.size()==0)
			return false;
		else
			return true;
	}
	
	
	/**
	 * Get new String having task assignee userIds ( comma separated ).
	 * @return String.
	 */
	public String getTaskAssigneeUserIds()
	{
		// Each detail must have a non-null assignee or this throws. Duplicates are kept. Ids are
		// joined by their toString(), so two assignees give "a,b".
		List< UserIdentifier > idList = new ArrayList<UserIdentifier>();
		 
		if( this.taskAssignedDetailList != null && this.taskAssignedDetailList.size() > 0 )
		{
			for( ReviewJobTaskAssignDetail detail : this.taskAssignedDetailList )
			{
				idList.add( detail.getTaskAssignee().getUserId() );
			}
		}
	    
	    // No assignees gives an empty string, never null.
	    return ( idList.size() > 0 ) ? StringUtils.join( idList, ',' ) : "" ; 
	}
	
	
	/**
	 * Utility method to check whether task assigned to user.
	 * @param userId UserIdentifier of the user.
	 * @return boolean
	 */
	public boolean isTaskAssigedTo ( UserIdentifier userId )
	{
		List< UserIdentifier > idList = new ArrayList<UserIdentifier>();
		 
		if( this.taskAssignedDetailList != null && this.taskAssignedDetailList.size() > 0 )
		{
			for( ReviewJobTaskAssignDetail detail : this.taskAssignedDetailList )
			{
				idList.add( detail.getTaskAssignee().getUserId() );
			}
		}
		
		// Matching uses UserIdentifier.equals. A null userId matches only if some assignee's user
		// id is null.
		return idList.contains( userId );
	}
	
	
	/**
	 * Get new List having task assignee userIds
	 * @return List< UserIdentifier >
	 */
	public List< UserIdentifier > getTaskAssigneeUserIdsList()
	{
		// Builds a fresh list, so changes to it never touch the assignment details.
		List< UserIdentifier > idList = new ArrayList<UserIdentifier>();
		 
		if( this.taskAssignedDetailList != null && this.taskAssignedDetailList.size() > 0 )
		{
			for( ReviewJobTaskAssignDetail detail : this.taskAssignedDetailList )
			{
				idList.add( detail.getTaskAssignee().getUserId() );
			}
		}
	    
	    return idList;
	}

	
	/**
	 * Returns the first detail whose assignee matches by equalsId, or null when nothing matches or
	 * the list is null or empty. userId must be non-null whenever the list has entries.
	 */
	public ReviewJobTaskAssignDetail getDetailByUserId (TeamsIdentifier userId)
	{
		if( this.taskAssignedDetailList != null && this.taskAssignedDetailList.size() > 0 )
		{
			for( ReviewJobTaskAssignDetail detail : this.taskAssignedDetailList )
			{
				if (userId.equalsId(detail.getTaskAssignee().getUserId()))
				{
					return detail;
				}
			}
		}
		return null;
		
	}
}
