/*
 * Holds a review job's list-level details as a serializable bean: identity, folder, three flags,
 * initiator, the current user's participant record, mode, status, type, style, hightail space and
 * due date. Every field starts null except the id, which the one-argument constructor sets. The
 * three flags are Boolean objects, so isActive and the other two can return null, and unboxing
 * such a null into a boolean throws a NullPointerException.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Data object that represents the summary of a review job, with attributes
 * such as id, name, folder info, current user, review job status, review job style type, due date etc
 */
public class ReviewJobSummary implements Serializable
{
    private TeamsIdentifier _id;
    private String _name;
    private String _description;
    private TeamsIdentifier _folderId;
    private String _folderName;

    /**
     * As Boolean objects, these flags have three states: true, false, or null when never set.
     */
    private Boolean _active; 
    private Boolean _enhancedReviews; 
    private Boolean _hightailReviews;

    // id of user who initiated the review job
    private UserIdentifier _initiatorUserId;
    // current user information
    private ReviewJobParticipant _currentUser;

    /**
     * Mode, parent job status, type and style each start null and are stored as given.
     */
    private ReviewJobMode _mode;
    private ReviewJobStatus _parentJobStatus;
    private ReviewJobType _type;
    private ReviewJobStyle _style;
    //For Hightail Review Jobs
    private ReviewJobHightailSpace _hightailSpace; 



    // Review Job Due Date
    private Date _dueDate;


    public ReviewJobSummary()
    {
    }

    /**
     * Sets only the id; every other field stays null.
     */
    public ReviewJobSummary(TeamsIdentifier id)
    {
        _id = id;
    }

    public TeamsIdentifier getId()
    {
        return _id;
    }

    public void setId(TeamsIdentifier id)
    {
        _id = id;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public TeamsIdentifier getFolderId()
    {
        return _folderId;
    }

    public void setFolderId(TeamsIdentifier folderId)
    {
        _folderId = folderId;
    }

    public String getFolderName()
    {
        return _folderName;
    }

    public void setFolderName(String folderName)
    {
        _folderName = folderName;
    }

    /**
     * Returns the boxed value unchanged, or null when it was never set, so a test such as if
     * (summary.isActive()) throws in that case.
     */
    public Boolean isActive()
    {
        return _active;
    }

    public void setActive(Boolean yesNo)
    {
        _active = yesNo;
    }

    public Boolean isEnhancedReviews()
    {
        return _enhancedReviews;
    }

    public void setEnhancedReviews(Boolean yesNo)
    {
        _enhancedReviews = yesNo;
    }
 
    public Boolean isHightailReviews()
    {
        return _hightailReviews;
    }

    public void setHightailReviews(Boolean yesNo)
    {
        _hightailReviews = yesNo;
    }

    public UserIdentifier getInitiatorUserId()
    {
        return _initiatorUserId;
    }

    public void setInitiatorUserId(UserIdentifier initiatorUserId)
    {
        _initiatorUserId = initiatorUserId;
    }

    /**
     * Returns the stored participant itself, so changes made through it show in this summary.
     */
    public ReviewJobParticipant getCurrentUser()
    {
        return _currentUser;
    }

    public void setCurrentUser(ReviewJobParticipant currentUser)
    {
        _currentUser = currentUser;
    }

    public ReviewJobMode getMode()
    {
        return _mode;
    }

    public void setMode(ReviewJobMode mode)
    {
        _mode = mode;
    }

    public ReviewJobStatus getParentJobStatus()
    {
        return _parentJobStatus;
    }

    public void setParentJobStatus(ReviewJobStatus parentJobStatus)
    {
        _parentJobStatus = parentJobStatus;
    }

    public ReviewJobType getType()
    {
        return _type;
    }

    public void setType(ReviewJobType type)
    {
        _type = type;
    }

    public ReviewJobStyle getStyle()
    {
        return _style;
    }

    public void setStyle(ReviewJobStyle style)
    {
        _style = style;
    }

    public ReviewJobHightailSpace getHightailSpace()
    {
        return _hightailSpace;
    }

    public void setHightailSpace(ReviewJobHightailSpace hightailSpace)
    {
        _hightailSpace = hightailSpace;
    }

    public Date getDueDate()
    {
        return _dueDate;
    }

    /**
     * Stores the caller's Date, which is mutable, so changing that object afterwards changes this
     * summary's due date.
     */
    public void setDueDate(Date dueDate)
    {
        _dueDate = dueDate;
    }
}
