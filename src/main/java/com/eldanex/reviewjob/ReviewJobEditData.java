/*
 * Carries the editable settings of a review job, from the caller to whatever applies them: name,
 * description, folder, due date, thumbnail, closing comments and the same notification and
 * asset-handling flags as ReviewJob. Type, priority and mode appear as boxed Integer ids rather
 * than as the typed values ReviewJob holds. Each accessor reads or writes its field directly,
 * except setDueDate. That setter moves a non-null date to 23:59:59.999 on the same day, one
 * millisecond later than ReviewJob.setDueDate produces.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ReviewJobEditData implements Serializable
{
    private String name;
    private String description;
    private TeamsIdentifier folderId;
    private Date dueDate;
    /**
     * These are boxed Integers, so each starts null and can stay null when the value was not
     * given, unlike the primitive flags below.
     */
    private Integer typeId;
    private Integer priorityId;
    private Integer modeId;
    private String closingComments;
    private TeamsIdentifier thumbnailOriginalId;
    
    /**
     * Starts false, like ReviewJob's field of the same name.
     */
    private boolean enhancedReviews = false;

    private boolean notifyWhenNewAsset = false;
    private boolean notifyWhenNewVersion = false;
    /**
     * Matches ReviewJob's defaults, where only the task-assigned notification starts as true.
     */
    private boolean notifyWhenTaskAssigned = true;
    private boolean notifyWhenTaskCompleted = false;

    /**
     * Both asset-handling flags start false, so neither action happens unless set explicitly.
     */
    private boolean deleteRejectedAssets = false;
    private boolean updateApprovedAssetsWithStatus = false;
    
    private String activityName;
    
    private boolean limitActivityToApprovedAssets = false;
    private boolean limitSyncToApprovedAssets = false;


    public String getName()
    {
        return name;
    }


    public void setName(String name)
    {
        this.name = name;
    }


    public String getDescription()
    {
        return description;
    }


    public void setDescription(String description)
    {
        this.description = description;
    }


    public TeamsIdentifier getFolderId()
    {
        return folderId;
    }


    public void setFolderId(TeamsIdentifier folderId)
    {
        this.folderId = folderId;
    }


    public Date getDueDate()
    {
        return dueDate;
    }


    /**
     * Keeps the calendar day and moves it to its final millisecond. For example, a due date at
     * 10:15 becomes 23:59:59.999 on that day. Passing this value on to ReviewJob.setDueDate would
     * then store 23:59:59.000 on the same day.
     */
    public void setDueDate(Date dueDate)
    {
        // Null skips the normalising and clears the stored date.
        if (dueDate != null)
        {
            // The day boundary follows the JVM's default time zone, through Calendar.getInstance.
            Calendar dueDateCalendar = Calendar.getInstance();
            dueDateCalendar.setTime(dueDate);
            dueDateCalendar.set(Calendar.HOUR_OF_DAY, 23);
            dueDateCalendar.set(Calendar.MINUTE, 59);
            dueDateCalendar.set(Calendar.SECOND, 59);
            // Unlike ReviewJob, which sets milliseconds to 0, this keeps 999 so the instant is the
            // very last one of the day.
            dueDateCalendar.set(Calendar.MILLISECOND, 999);
            // Calendar.setTime copied the instant, so the caller's Date is not changed; a new Date
            // is stored.
            dueDate = dueDateCalendar.getTime();
        }
        this.dueDate = dueDate;
    }


    public Integer getTypeId()
    {
        return typeId;
    }


    public void setTypeId(Integer typeId)
    {
        this.typeId = typeId;
    }


    public Integer getPriorityId()
    {
        return priorityId;
    }


    public void setPriorityId(Integer priorityId)
    {
        this.priorityId = priorityId;
    }


    public Integer getModeId()
    {
        return modeId;
    }


    public void setModeId(Integer modeId)
    {
        this.modeId = modeId;
    }


    public String getClosingComments()
    {
        return closingComments;
    }


    public void setClosingComments(String closingComments)
    {
        this.closingComments = closingComments;
    }


    public TeamsIdentifier getThumbnailOriginalId()
    {
        return thumbnailOriginalId;
    }


    /**
     * Stores the identifier only; nothing here loads or checks the content it refers to.
     */
    public void setThumbnailOriginalId(TeamsIdentifier origionalId)
    {
        this.thumbnailOriginalId = origionalId;
    }


    public boolean getEnhancedReviews()
    {
        return enhancedReviews;
    }

    public void setEnhancedReviews(boolean enhancedReviews)
    {
        this.enhancedReviews = enhancedReviews;
    }

    public boolean getNotifyWhenNewAsset()
    {
        return notifyWhenNewAsset;
    }

    public void setNotifyWhenNewAsset(boolean notify)
    {
        this.notifyWhenNewAsset = notify;
    }

    public boolean getNotifyWhenNewVersion()
    {
        return notifyWhenNewVersion;
    }

    public void setNotifyWhenNewVersion(boolean notify)
    {
        this.notifyWhenNewVersion = notify;
    }

    public boolean getNotifyWhenTaskAssigned()
    {
        return notifyWhenTaskAssigned;
    }

    public void setNotifyWhenTaskAssigned(boolean notify)
    {
        this.notifyWhenTaskAssigned = notify;
    }

    public boolean getNotifyWhenTaskCompleted()
    {
        return notifyWhenTaskCompleted;
    }

    public void setNotifyWhenTaskCompleted(boolean notify)
    {
        this.notifyWhenTaskCompleted = notify;
    }

    public boolean getDeleteRejectedAssets()
    {
        return deleteRejectedAssets;
    }

    public void setDeleteRejectedAssets(boolean deleteRejectedAssets)
    {
        this.deleteRejectedAssets = deleteRejectedAssets;
    }

    public boolean getUpdateApprovedAssetsWithStatus()
    {
        return updateApprovedAssetsWithStatus;
    }

    public void setUpdateApprovedAssetsWithStatus(boolean updateApprovedAssetsWithStatus)
    {
        this.updateApprovedAssetsWithStatus = updateApprovedAssetsWithStatus;
    }

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * These two flags are independent, so each can be on without the other.
	 */
	public boolean getLimitActivityToApprovedAssets() {
		return limitActivityToApprovedAssets;
	}

	public void setLimitActivityToApprovedAssets(boolean limitActivityToApprovedAssets) {
		this.limitActivityToApprovedAssets = limitActivityToApprovedAssets;
	}

	public boolean getLimitSyncToApprovedAssets() {
		return limitSyncToApprovedAssets;
	}

	public void setLimitSyncToApprovedAssets(boolean limitSyncToApprovedAssets) {
		this.limitSyncToApprovedAssets = limitSyncToApprovedAssets;
	}
}
