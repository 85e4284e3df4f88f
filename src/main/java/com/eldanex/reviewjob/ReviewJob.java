/*
 * Holds the full state of one review job as a serializable bean: its identity, name and
 * description, initiator, folder, lifecycle dates, style, type, status, priority and mode,
 * deletion and closing details, thumbnail, participant lists, task summary, and the notification
 * and asset-handling flags. Each accessor reads or writes its field directly, except setDueDate,
 * which moves a non-null date to 23:59:59.000 on the same day. Reference fields start null. Flags
 * start false, except notifyWhenTaskAssigned, which starts true. Nothing here keeps related fields
 * consistent with each other, so callers must set them together.
 */
package com.eldanex.reviewjob;

import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Because the class is Serializable, writing an instance out needs every referenced object, such
 * as the list implementations and ContentInfo, to be serializable as well, or serialization
 * throws.
 */
public class ReviewJob implements Serializable
{
    /**
     * The no-argument constructor leaves this null; only the one-argument constructor or setId
     * fills it.
     */
    private TeamsIdentifier id;
    private String name;
    private String description;
    private UserIdentifier initiatorUserId;
    private String initiatorName;
    private TeamsIdentifier folderId;
    private String folderName;
    private Date createDate;
    private Date startDate;
    private Date completedDate;
    private Date dueDate;
    private ReviewJobStyle style;
    private ReviewJobType type;
    private ReviewJobStatus status;
    private ReviewJobPriority priority;
    private ReviewJobMode mode;
    /**
     * Stands apart from deleteUserId and deleteDate, so marking a job deleted does not record who
     * deleted it or when.
     */
    private boolean isDeleted = false;
    private UserIdentifier deleteUserId;
    private Date deleteDate;
    private String closingComments;
    private UserIdentifier startUserId;
    private UserIdentifier closeUserId;
    private TeamsIdentifier thumbnailOriginalId;
    private ContentInfo thumbnailInfo;
    /**
     * Both participant lists stay null until set, so readers must tell null apart from an empty
     * list.
     */
    private List<ReviewJobParticipant> participantList;
    private List<ReviewJobExternalParticipant> externalParticipantList;
    private ReviewJobTaskSummary taskSummary;
    private String hightailAccessCode;  
    
    /**
     * These two flags are set independently, and nothing in this class stops both from being true
     * at once.
     */
    private boolean enhancedReviews = false;
    private boolean hightailReviews = false;

    /**
     * Of the four notification flags, only the task-assigned one defaults to true, and
     * ReviewJobEditData uses the same defaults.
     */
    private boolean notifyWhenNewAsset = false;
    private boolean notifyWhenNewVersion = false;
    private boolean notifyWhenTaskAssigned = true;
    private boolean notifyWhenTaskCompleted = false;

    private boolean deleteRejectedAssets = false;
    private boolean updateApprovedAssetsWithStatus = false;
    
    private String activityName;
    
    /**
     * These two flags are independent, so activity and sync can be limited to approved assets
     * separately.
     */
    private boolean limitActivityToApprovedAssets = false;
    private boolean limitSyncToApprovedAssets = false;
    
    private ReviewJobHightailSpace hightailSpace;
    private ReviewJobAssetsSyncStatus reviewJobAssetsSyncStatus;
    

    /**
     * Leaves every reference field null and every flag at its declared default, so the object is
     * filled only through the setters.
     */
    public ReviewJob()
    {
        
    }
    
    public ReviewJob(TeamsIdentifier id)
    {
        this.id = id;
    }


    public TeamsIdentifier getId()
    {
        return id;
    }


    public void setId(TeamsIdentifier id)
    {
        this.id = id;
    }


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


    public UserIdentifier getInitiatorUserId()
    {
        return initiatorUserId;
    }


    public void setInitiatorUserId(UserIdentifier initiatorUserId)
    {
        this.initiatorUserId = initiatorUserId;
    }


    public String getInitiatorName()
    {
        return initiatorName;
    }


    public void setInitiatorName(String initiatorName)
    {
        this.initiatorName = initiatorName;
    }


    public TeamsIdentifier getFolderId()
    {
        return folderId;
    }


    public void setFolderId(TeamsIdentifier folderId)
    {
        this.folderId = folderId;
    }


    public String getFolderName()
    {
        return folderName;
    }


    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }


    public Date getCreateDate()
    {
        return createDate;
    }


    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }


    public Date getStartDate()
    {
        return startDate;
    }


    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }


    public Date getCompletedDate()
    {
        return completedDate;
    }


    public void setCompletedDate(Date completedDate)
    {
        this.completedDate = completedDate;
    }


    public Date getDueDate()
    {
        return dueDate;
    }


    /**
     * Keeps only the calendar day of the given date and moves it to the last whole second of that
     * day. For example, a due date at 10:15 becomes 23:59:59.000 on the same day.
     */
    public void setDueDate(Date dueDate)
    {
        // A null argument skips the normalising and clears the stored due date.
        if (dueDate != null)
        {
            // Calendar.getInstance uses the JVM's default time zone, so the day is judged in that
            // zone, and one instant can land on different days on machines set to different zones.
            Calendar dueDateCalendar = Calendar.getInstance();
            dueDateCalendar.setTime(dueDate);
            dueDateCalendar.set(Calendar.HOUR_OF_DAY, 23);
            dueDateCalendar.set(Calendar.MINUTE, 59);
            dueDateCalendar.set(Calendar.SECOND, 59);
            // The literal 000 is octal zero, so the milliseconds become 0 rather than 999 as in
            // ReviewJobEditData.setDueDate.
            dueDateCalendar.set(Calendar.MILLISECOND, 000);
            // Calendar.setTime copies the instant, so the caller's Date object is left unchanged
            // and a new Date is stored.
            dueDate = dueDateCalendar.getTime();
        }
        this.dueDate = dueDate;
    }


    public ReviewJobStyle getStyle()
    {
        return style;
    }


    public void setStyle(ReviewJobStyle style)
    {
        this.style = style;
    }


    public ReviewJobType getType()
    {
        return type;
    }


    public void setType(ReviewJobType type)
    {
        this.type = type;
    }


    public ReviewJobStatus getStatus()
    {
        return status;
    }


    public void setStatus(ReviewJobStatus status)
    {
        this.status = status;
    }


    public ReviewJobPriority getPriority()
    {
        return priority;
    }


    public void setPriority(ReviewJobPriority priority)
    {
        this.priority = priority;
    }


    public ReviewJobMode getMode()
    {
        return mode;
    }


    public void setMode(ReviewJobMode mode)
    {
        this.mode = mode;
    }


    /**
     * With JavaBeans introspection, the getIsDeleted and setIsDeleted pair exposes a property
     * named isDeleted, so renaming either method changes that property name.
     */
    public boolean getIsDeleted()
    {
        return isDeleted;
    }


    public void setIsDeleted(boolean isDeleted)
    {
        this.isDeleted = isDeleted;
    }
    
    
    public UserIdentifier getDeleteUserId()
    {
        return deleteUserId;
    }
    
    
    public void setDeleteUserId(UserIdentifier deleteUserId)
    {
        this.deleteUserId = deleteUserId;
    }
    
    
    public Date getDeleteDate()
    {
        return deleteDate;
    }
    
    
    public void setDeleteDate(Date deleteDate)
    {
        this.deleteDate = deleteDate;
    }
   
    
    public String getClosingComments()
    {
        return closingComments;
    }


    public void setClosingComments(String closingComments)
    {
        this.closingComments = closingComments;
    }


    public UserIdentifier getStartUserId()
    {
        return startUserId;
    }


    public void setStartUserId(UserIdentifier startUserId)
    {
        this.startUserId = startUserId;
    }


    public UserIdentifier getCloseUserId()
    {
        return closeUserId;
    }


    public void setCloseUserId(UserIdentifier closeUserId)
    {
        this.closeUserId = closeUserId;
    }


    public TeamsIdentifier getThumbnailOriginalId()
    {
        return thumbnailOriginalId;
    }


    /**
     * Stores only the identifier; thumbnailInfo is set separately, and this setter does not update
     * it.
     */
    public void setThumbnailOriginalId(TeamsIdentifier origionalId)
    {
        this.thumbnailOriginalId = origionalId;
    }


    public ContentInfo getThumbnailInfo()
    {
        return thumbnailInfo;
    }


    public void setThumbnailInfo(ContentInfo thumbnail)
    {
        this.thumbnailInfo = thumbnail;
    }


    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this job and through getParticipantList.
     */
    public void setParticipantList(List<ReviewJobParticipant> participantList)
    {
        this.participantList = participantList;
    }


    public List<ReviewJobParticipant> getParticipantList()
    {
        return participantList;
    }
    


    /**
     * Like the internal participant list, the list reference is stored as given, so the caller and
     * this object share it.
     */
    public void setExternalParticipantList(List<ReviewJobExternalParticipant> externalParticipantList)
    {
        this.externalParticipantList = externalParticipantList;
    }


    public List<ReviewJobExternalParticipant> getExternalParticipantList()
    {
        return externalParticipantList;
    }


    public ReviewJobTaskSummary getTaskSummary()
    {
        return taskSummary;
    }


    public void setTaskSummary(ReviewJobTaskSummary taskSummary)
    {
        this.taskSummary = taskSummary;
    }
    
    /**
     * Boolean flags here use get-prefixed getters rather than is-prefixed ones, so bean tools find
     * them through the get form.
     */
    public boolean getEnhancedReviews()
    {
        return enhancedReviews;
    }

    public void setEnhancedReviews(boolean enhancedReviews)
    {
        this.enhancedReviews = enhancedReviews;
    }
    
    public boolean getHightailReviews()
    {
        return hightailReviews;
    }
    
    public void setHightailReviews(boolean hightailReviews)
    {
        this.hightailReviews = hightailReviews;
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
    
    public ReviewJobHightailSpace getHightailSpace()
    {
        return hightailSpace;
    }

    public void setHightailSpace(ReviewJobHightailSpace hightailSpace)
    {
        this.hightailSpace = hightailSpace;
    }

    public String getHightailAccessCode()
    {
        return hightailAccessCode;
    }

    /**
     * Stored as plain text, like the other String fields, with no checking of format or length.
     */
    public void setHightailAccessCode(String hightailAccessCode)
    {
        this.hightailAccessCode = hightailAccessCode;
    }

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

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

	public ReviewJobAssetsSyncStatus getReviewJobAssetsSyncStatus() {
		return reviewJobAssetsSyncStatus;
	}

	/**
	 * Nothing ties this sync status to limitSyncToApprovedAssets; each is set on its own.
	 */
	public void setReviewJobAssetsSyncStatus(ReviewJobAssetsSyncStatus reviewJobAssetsSyncStatus) {
		this.reviewJobAssetsSyncStatus = reviewJobAssetsSyncStatus;
	}
}
