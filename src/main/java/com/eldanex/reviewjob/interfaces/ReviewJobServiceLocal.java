/*
 * Declares the local service contract for review jobs. It covers creating, copying, editing and
 * querying jobs, reading the value lists they use, and managing their participants, assets, tasks,
 * task assignees, approvals, comments, thumbnails and asset synchronization. Jobs and tasks are
 * addressed by TeamsIdentifier, assets by AssetIdentifier and users mostly by UserIdentifier, so
 * the identifier returned by createReviewJob is the value later passed as reviewJobId. Every
 * method takes the caller's SecuritySession as its last argument and declares BaseTeamsException.
 * Several operations come in a single form and a bulk form that takes a List of identifiers and
 * returns a List or a bulk result.
 */
package com.eldanex.reviewjob.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetList;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.content.ContentInfo;
import com.eldanex.creativereview.CreativeReviewLaunchObject;
import com.eldanex.creativereview.ProofFile;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.reviewjob.BulkAssetAssignmentResult;
import com.eldanex.reviewjob.BulkReviewJobTaskStatusChangeResult;
import com.eldanex.reviewjob.ParticipantJobs;
import com.eldanex.reviewjob.ReviewJob;
import com.eldanex.reviewjob.ReviewJobAssetApprovalState;
import com.eldanex.reviewjob.ReviewJobAssetReviewComment;
import com.eldanex.reviewjob.ReviewJobAssetsSyncStatus;
import com.eldanex.reviewjob.ReviewJobConstants;
import com.eldanex.reviewjob.ReviewJobCopyData;
import com.eldanex.reviewjob.ReviewJobEditData;
import com.eldanex.reviewjob.ReviewJobHightailSyncState;
import com.eldanex.reviewjob.ReviewJobList;
import com.eldanex.reviewjob.ReviewJobParticipant;
import com.eldanex.reviewjob.ReviewJobParticipantCandidate;
import com.eldanex.reviewjob.ReviewJobParticipantData;
import com.eldanex.reviewjob.ReviewJobPriority;
import com.eldanex.reviewjob.ReviewJobRequestCriteria;
import com.eldanex.reviewjob.ReviewJobResult;
import com.eldanex.reviewjob.ReviewJobRole;
import com.eldanex.reviewjob.ReviewJobSortCriteria;
import com.eldanex.reviewjob.ReviewJobStateChangeResult;
import com.eldanex.reviewjob.ReviewJobStatus;
import com.eldanex.reviewjob.ReviewJobTask;
import com.eldanex.reviewjob.ReviewJobTaskAssigneeData;
import com.eldanex.reviewjob.ReviewJobTaskEditData;
import com.eldanex.reviewjob.ReviewJobTaskList;
import com.eldanex.reviewjob.ReviewJobTaskRequestCriteria;
import com.eldanex.reviewjob.ReviewJobTaskStatus;
import com.eldanex.reviewjob.ReviewJobTaskType;
import com.eldanex.reviewjob.ReviewJobTaskUserStatus;
import com.eldanex.reviewjob.ReviewJobType;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.List;

/**
 * Title:        Reviewjob service public interface
 * Description:  Provides services to create, retrieve, search Reviewjob objects
 */
public interface ReviewJobServiceLocal extends TeamsSessionBeanLocal {


    /**
     * Takes a fully built ReviewJob and returns only its new identifier, not the stored job
     * object.
     */
    TeamsIdentifier createReviewJob(ReviewJob reviewJob, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Copies the job named by reviewJobId using the options in ReviewJobCopyData and, unlike
     * createReviewJob, returns a ReviewJob object rather than an identifier.
     */
    ReviewJob duplicateReviewJob(TeamsIdentifier reviewJobId, ReviewJobCopyData reviewJobCopyData, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Edits go through the separate ReviewJobEditData type rather than a ReviewJob, and the method
     * returns a TeamsIdentifier.
     */
    TeamsIdentifier updateReviewJob(TeamsIdentifier reviewJobId, ReviewJobEditData reviewJob, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Takes a PARTICIPANT_RETRIEVAL mode plus two independent boolean flags, so a caller picks all
     * three per lookup; the same status-task flag also appears on getAllTaskTypes and
     * getAssetReviewJobHistory.
     */
    ReviewJob retrieveReviewJobById(TeamsIdentifier reviewJobId, ReviewJobConstants.PARTICIPANT_RETRIEVAL inParticipantRetrieval,
                                    boolean inExecuteReviewJobStatusTasks, boolean inIncludeParticipants, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * All search filters arrive bundled in one ReviewJobRequestCriteria object, and matches come
     * back together as one ReviewJobList.
     */
    ReviewJobList retrieveReviewJobsByCriteria(ReviewJobRequestCriteria reviewJobRequestCriteria, SecuritySession infiniteSecuritySession) throws BaseTeamsException;

    //property value retrieval

    List<ReviewJobRole> getAllUserRoles(ReviewJobConstants.STYLE_FILTER filter, SecuritySession authenticatorSession) throws BaseTeamsException;

    /**
     * These lookup methods take only a session and each returns a List of one value type; task
     * types further down are the exception, taking a filter and a flag.
     */
    List<ReviewJobPriority> getAllReviewJobPriorities(SecuritySession authenticatorSession) throws BaseTeamsException;

    List<ReviewJobStatus> getAllReviewJobStatuses(SecuritySession authenticatorSession) throws BaseTeamsException;

    List<ReviewJobTaskStatus> getAllTaskStatuses(SecuritySession authenticatorSession) throws BaseTeamsException;

    List<ReviewJobTaskUserStatus> getAllAssignTaskStatuses(SecuritySession authenticatorSession) throws BaseTeamsException;

    List<ReviewJobType> getAllReviewJobTypes(SecuritySession authenticatorSession) throws BaseTeamsException;

    /**
     * Unlike the other lookup lists, task types take a STYLE_FILTER and the same
     * inExecuteReviewJobStatusTasks flag as retrieveReviewJobById.
     */
    List<ReviewJobTaskType> getAllTaskTypes(ReviewJobConstants.STYLE_FILTER searchFilter, boolean inExecuteReviewJobStatusTasks, SecuritySession authenticatorSession)
            throws BaseTeamsException;

    /**
     * Returns values of the same ReviewJobAssetApprovalState type that addAssetApprovalStatus
     * accepts as its approvalState argument.
     */
    List<ReviewJobAssetApprovalState> getAllAssetApprovalStates(SecuritySession authenticatorSession) throws BaseTeamsException;

    //participant management

    ReviewJobResult addParticipantsToReviewJob(TeamsIdentifier reviewJobId, List<ReviewJobParticipant> participantList,
                                               SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Participants can be added as ReviewJobParticipant objects, from one quick list here, or from
     * several quick lists in the next method; all three forms return a ReviewJobResult.
     */
    ReviewJobResult addQuickListUsersToReviewJob(TeamsIdentifier reviewJobId, TeamsIdentifier quickListId,
                                                 SecuritySession securitySession) throws BaseTeamsException;

    ReviewJobResult addQuickListsToReviewJob(TeamsIdentifier reviewJobId, List<TeamsIdentifier> quickListIds,
                                             SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Updating or removing a single participant returns nothing, while removeParticipantList
     * returns a ReviewJobResult; removal identifies a participant by ReviewJobParticipantData
     * rather than a full ReviewJobParticipant.
     */
    void updateParticipant(TeamsIdentifier reviewJobId, ReviewJobParticipant participant, SecuritySession authenticatorSession) throws BaseTeamsException;

    void removeParticipant(TeamsIdentifier reviewJobId, ReviewJobParticipantData participantData, SecuritySession authenticatorSession)
            throws BaseTeamsException;

    ReviewJobResult removeParticipantList(TeamsIdentifier reviewJobId, List<ReviewJobParticipantData> participantList,
                                          SecuritySession securitySession) throws BaseTeamsException;

    /**
     * The lookup is keyed on the job, the user and a role identifier together, and a flag controls
     * whether task assignments are included.
     */
    ReviewJobParticipant retrieveParticipantById(TeamsIdentifier reviewJobId, UserIdentifier userIdentifier, TeamsIdentifier inReviewJobRoleId,
                                                 boolean inIncludeTaskAssignments,
                                                 SecuritySession securitySession) throws BaseTeamsException;

    /**
     * maxResults is a boxed Integer, so the type admits null, unlike the int paging arguments of
     * getAssetReviewJobHistory; ordering is by a PARTICIPANT_SORT_FIELD plus a direction flag.
     */
    List<ReviewJobParticipant> retrieveParticipantList(TeamsIdentifier reviewJobId, Integer maxResults, ReviewJobConstants.PARTICIPANT_SORT_FIELD sortField,
                                                       boolean sortAscending, boolean includeTaskAssignments, SecuritySession securitySession)
            throws BaseTeamsException;

    //asset management
    ReviewJobResult addAssetsToReviewJob(TeamsIdentifier reviewJobId, SelectionContext inSelectionContext, SecuritySession callerSession)
            throws BaseTeamsException;

    /**
     * Removal takes both an explicit list of AssetIdentifier values and a SelectionContext,
     * whereas addAssetsToReviewJob takes only a SelectionContext.
     */
    ReviewJobResult removeAssetsFromReviewJob(TeamsIdentifier reviewJobId, List<AssetIdentifier> assetIdentifiers, SelectionContext inSelectionContext, SecuritySession callerSession)
            throws BaseTeamsException;

    /**
     * retrieveType is a free-form String, two flags adjust the selection, and only identifiers
     * come back rather than loaded assets.
     */
    List<AssetIdentifier> retrieveReviewJobAssetIdList(TeamsIdentifier reviewJobId, String retrieveType, boolean approvalContent,
                                                       boolean includeAllVersions,
                                                       SecuritySession inSecuritySession) throws BaseTeamsException;

    /**
     * Paging values are boxed Long objects, and the AssetDataLoadRequest describes what data is
     * loaded into the returned AssetList.
     */
    AssetList retrieveReviewJobAssetList(TeamsIdentifier reviewJobId, SelectionContext callerSelectionContext, AssetDataLoadRequest inAssetDataLoadRequest,
                                         Long outPageCount, Long startIndex, SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Derives a SecuritySession for the given job from the caller's session; it is the only method
     * here whose result is a session.
     */
    SecuritySession getProxySecuritySession(TeamsIdentifier reviewJobId, SecuritySession callerSession) throws BaseTeamsException;

    //task management
    ReviewJobResult createReviewJobTask(ReviewJobTask task, SelectionContext selectionContext,
                                        boolean addAllJobAssetsToTask, SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Takes the same inputs as createReviewJobTask plus a list of users, and both methods share
     * the addAllJobAssetsToTask flag.
     */
    ReviewJobResult createReviewJobTasksForUserList(ReviewJobTask task, List<UserIdentifier> userIdentifiers, SelectionContext selectionContext,
                                                    boolean addAllJobAssetsToTask, SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Edits a task through ReviewJobTaskEditData and returns a TeamsIdentifier, mirroring
     * updateReviewJob at task level.
     */
    TeamsIdentifier updateReviewJobTask(TeamsIdentifier reviewJobTaskId, ReviewJobTaskEditData task,
                                        SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Criteria-based task search; retrieveFacetFilteredTaskList takes the same criteria type and
     * returns the same list type.
     */
    ReviewJobTaskList retrieveTaskListByCriteria(ReviewJobTaskRequestCriteria criteria, SecuritySession authenticatorSession) throws BaseTeamsException;

    /**
     * Deletes several tasks of one job in a single call, with removeMultTaskAssignees as a
     * per-call flag.
     */
    ReviewJobResult deleteReviewJobTasks(TeamsIdentifier reviewJobId, List<TeamsIdentifier> taskIds,
                                         boolean removeMultTaskAssignees, SecuritySession securitySession)
            throws BaseTeamsException;

    // Job history
    ReviewJobList getAssetReviewJobHistory(AssetIdentifier assetId, ReviewJobSortCriteria sortCriteria,
                                           int firstElement, int resultsPerPage, ReviewJobConstants.PARTICIPANT_RETRIEVAL participantRetrieval,
                                           boolean executeReviewJobStatusTasks,
                                           boolean includeTaskList,
                                           SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Sets a job's thumbnail from one of its assets; getReviewJobThumbnail reads a job thumbnail
     * back as ContentInfo.
     */
    void setReviewJobThumbnail(TeamsIdentifier reviewJobId, AssetIdentifier assetId, SecuritySession securitySession) throws BaseTeamsException;

    // Notification sending
    void sendTaskNotification(TeamsIdentifier reviewJobId, List<TeamsIdentifier> taskIds,
                              SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Single-task assignment returns a ReviewJobResult, while the bulk form below applies one
     * selection to several tasks of a job and returns a BulkAssetAssignmentResult, with a flag for
     * existing assignments.
     */
    ReviewJobResult addAssetsToTask(TeamsIdentifier taskId, SelectionContext inSelectionContext, SecuritySession callerSession) throws BaseTeamsException;

    BulkAssetAssignmentResult addAssetsToTasks(TeamsIdentifier inReviewJobId, List<TeamsIdentifier> taskIds, boolean inFailOnExistingAssignment,
                                               SelectionContext selContext, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Mirrors removeAssetsFromReviewJob at task level, again taking explicit identifiers and a
     * SelectionContext.
     */
    ReviewJobResult removeAssetsFromTask(TeamsIdentifier taskId, List<AssetIdentifier> assetIdentifiers, SelectionContext inSelectionContext, SecuritySession callerSession)
            throws BaseTeamsException;

    /**
     * Counterpart of retrieveReviewJobAssetList for a single task, with the limit and count passed
     * as boxed Long values.
     */
    AssetList retrieveTaskAssetList(TeamsIdentifier reviewJobTaskId, SelectionContext callerSelectionContext, AssetDataLoadRequest inAssetDataLoadRequest,
                                    Long inRetrievalLimit, Long outRetrievalCount, SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Loads a single task by its identifier, with a flag controlling whether its assignments are
     * included.
     */
    ReviewJobTask retrieveTaskByTaskId(TeamsIdentifier reviewJobTaskId, boolean inIncludeAssignments, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Sets a ReviewJobTaskStatus for the given identifier and reports the outcome as a
     * ReviewJobStateChangeResult.
     */
    ReviewJobStateChangeResult setReviewJobTaskStatus(TeamsIdentifier reviewJobId, ReviewJobTaskStatus status, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Per-user status on an assigned task uses the separate ReviewJobTaskUserStatus type, and here
     * the user is passed as a TeamsIdentifier rather than a UserIdentifier.
     */
    ReviewJobStateChangeResult setReviewJobAssignedTaskStatus(TeamsIdentifier reviewJobAssignedTaskId, ReviewJobTaskUserStatus userStatus,
                                                              TeamsIdentifier userIdentifier, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Applies one status to a list of tasks in a job, with two per-call flags, and reports all
     * outcomes in a single BulkReviewJobTaskStatusChangeResult.
     */
    BulkReviewJobTaskStatusChangeResult bulkSetReviewJobTaskStatus(TeamsIdentifier reviewJobId, ReviewJobTaskStatus newStatus, List<TeamsIdentifier> reviewJobTaskIds,
                                                                   boolean inSkipUserAssignments, boolean inExecuteReviewJobTaskStatusTask,
                                                                   SecuritySession securitySession) throws BaseTeamsException;

    //review job state management
    ReviewJobStateChangeResult startReviewJob(TeamsIdentifier reviewJobId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Each job transition (start, complete, reopen and delete) has a single-job form returning one
     * ReviewJobStateChangeResult and a list form returning a List of them.
     */
    List<ReviewJobStateChangeResult> startReviewJobList(List<TeamsIdentifier> reviewJobIds, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Completion is the only transition that carries a comment, and the list form applies one
     * comment String to every job listed.
     */
    ReviewJobStateChangeResult completeReviewJob(TeamsIdentifier reviewJobId, String completionComment, SecuritySession securitySession)
            throws BaseTeamsException;

    List<ReviewJobStateChangeResult> completeReviewJobList(List<TeamsIdentifier> reviewJobIds, String comment, SecuritySession securitySession)
            throws BaseTeamsException;

    ReviewJobStateChangeResult reopenReviewJob(TeamsIdentifier reviewJobId, SecuritySession securitySession) throws BaseTeamsException;

    List<ReviewJobStateChangeResult> reopenReviewJobList(List<TeamsIdentifier> reviewJobIds, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Deletion is handled as a state change, returning the same result type as start, complete and
     * reopen.
     */
    ReviewJobStateChangeResult deleteReviewJob(TeamsIdentifier reviewJobId, SecuritySession securitySession) throws BaseTeamsException;

    List<ReviewJobStateChangeResult> deleteReviewJobList(List<TeamsIdentifier> reviewJobIds, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Launches a Creative Review session for version comparison
     */
    CreativeReviewLaunchObject launchVersionComparisonSession(List<AssetIdentifier> assetIdentifiers, SecuritySession callerSession)
            throws BaseTeamsException;

    /**
     * Launches a Creative Review session for quick review
     */
    CreativeReviewLaunchObject launchQuickReviewSession(List<AssetIdentifier> assetIdentifiers, SecuritySession callerSession)
            throws BaseTeamsException;

    /**
     * Launches a Creative Review session for asset review
     */
    CreativeReviewLaunchObject launchAssetReviewSession(TeamsIdentifier taskId, SecuritySession callerSession)
            throws BaseTeamsException;

    /**
     * Records one user's approval state and comment on one asset within a job; the approving user
     * is an explicit argument, separate from the session.
     */
    ReviewJobStateChangeResult addAssetApprovalStatus(TeamsIdentifier reviewJobId, AssetIdentifier assetId, UserIdentifier approvingUser,
                                                      ReviewJobAssetApprovalState approvalState,
                                                      String comment, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Variant keyed on a ProofFile instead of an AssetIdentifier, with the approval given as a
     * plain int rather than a ReviewJobAssetApprovalState.
     */
    ReviewJobStateChangeResult addVikiAssetApprovalStatus(TeamsIdentifier reviewJobId, UserIdentifier approvingUser, ProofFile proofFile,
                                                          int approvalStatus, String comment, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Attaches a comment to an asset at job level; addAssetReviewTaskComment does the same at task
     * level, taking a task identifier in place of the job identifier.
     */
    ReviewJobStateChangeResult addAssetReviewComment(TeamsIdentifier reviewJobId, AssetIdentifier assetId,
                                                     String comment, SecuritySession securitySession) throws BaseTeamsException;

    ReviewJobStateChangeResult addAssetReviewTaskComment(TeamsIdentifier taskId, AssetIdentifier assetId,
                                                         String comment, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Filters comments by job, asset, commenting user and related task; inOrderBy is a raw String,
     * and includeResolved is a boxed Boolean, so the type admits null.
     */
    List<ReviewJobAssetReviewComment> retrieveAssetReviewCommentList(TeamsIdentifier inReviewJobId, AssetIdentifier inAssetId,
                                                                     UserIdentifier inCommentingUserId, TeamsIdentifier inRelatedTaskId,
                                                                     String inOrderBy, Boolean includeResolved, SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Task-level counterpart of setReviewJobThumbnail; getReviewTaskThumbnail reads the task
     * thumbnail back.
     */
    void setReviewTaskThumbnail(TeamsIdentifier taskId, AssetIdentifier assetId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Removes users from one task, while removeTasksAssignees covers many tasks through
     * ReviewJobTaskAssigneeData entries and returns one ReviewJobResult per entry in a List.
     */
    ReviewJobResult removeTaskAssignees(TeamsIdentifier taskId, List<UserIdentifier> userIdentifiers, SecuritySession authenticatorSession)
            throws BaseTeamsException;

    List<ReviewJobResult> removeTasksAssignees(List<ReviewJobTaskAssigneeData> assignees, SecuritySession authenticatorSession) throws BaseTeamsException;

    /**
     * Assignees are added as ReviewJobParticipant objects, the same type
     * addParticipantsToReviewJob takes.
     */
    ReviewJobResult addTaskAssignees(TeamsIdentifier taskId,
                                     List<ReviewJobParticipant> participantList,
                                     SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Bulk counterpart of setReviewJobAssignedTaskStatus: one ReviewJobTaskUserStatus applied to a
     * list of assigned users in one job.
     */
    BulkReviewJobTaskStatusChangeResult bulkSetReviewJobAssignedTaskStatus(TeamsIdentifier reviewJobId, ReviewJobTaskUserStatus userStatus,
                                                                           List<UserIdentifier> assignedUsers,
                                                                           SecuritySession securitySession) throws BaseTeamsException;

    ReviewJobTaskList retrieveFacetFilteredTaskList(ReviewJobTaskRequestCriteria criteria, SecuritySession authenticatorSession)
            throws BaseTeamsException;

    /**
     * Takes lists of users and job identifiers and returns ParticipantJobs entries linking the
     * two.
     */
    List<ParticipantJobs> retrieveParticipantJobsMap(List<UserIdentifier> userIdentifiers, List<TeamsIdentifier> participantJobMapReviewJobIds,
                                                     SecuritySession callerSession) throws BaseTeamsException;

    /**
     * The ReviewJobHightailSyncState returned here is the type performReviewJobAssetsSync takes as
     * input.
     */
    ReviewJobHightailSyncState retrieveHightailSyncState(TeamsIdentifier reviewJobId, SecuritySession callerSession) throws BaseTeamsException;

    /**
     * Takes the calling user as a TeamsIdentifier alongside the session, plus a separate
     * integration user identifier and a folder-type Asset, and returns a Long.
     */
    Long performReviewJobAssetsSync(TeamsIdentifier callerSessionUserId, ReviewJobHightailSyncState syncState, TeamsIdentifier hightailIntegrationUserId,
                                    Asset folderTypeAsset, SecuritySession securitySession) throws BaseTeamsException;

    ReviewJobAssetsSyncStatus retrieveHightailOtmmAssetsSyncStatus(TeamsIdentifier reviewJobId, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Paged candidate search on a user-id String, with plain int start index and maximum count.
     */
    List<ReviewJobParticipantCandidate> retrieveCandidateList(String userIdSearchString, int startIndex, int maxCount, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Asset thumbnails are read within the scope of one job and returned as ContentInfo, the same
     * type as the job and task thumbnail readers.
     */
    ContentInfo getReviewJobAssetThumbnail(TeamsIdentifier reviewJobId, AssetIdentifier assetId, SecuritySession securitySession)
            throws BaseTeamsException;

    ContentInfo getReviewJobThumbnail(TeamsIdentifier reviewJobId, SecuritySession securitySession) throws BaseTeamsException;

    ContentInfo getReviewTaskThumbnail(TeamsIdentifier reviewJobTaskId, SecuritySession securitySession) throws BaseTeamsException;
}
