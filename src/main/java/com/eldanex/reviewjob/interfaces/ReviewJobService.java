package com.eldanex.reviewjob.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetList;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
 * Manages all Review Job and Task functionality
 */
public interface ReviewJobService extends TeamsSessionBean {

    /**
     * Creates a new Review Job based on the provided properties
     *
     * @param reviewJob Review Job definition
     * @param activeSession Security session with service-call context
     * @return Identifier of new Review Job
     *
     * @throws BaseTeamsException
     */
    public TeamsIdentifier createReviewJob(
            ReviewJob reviewJob,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Creates a new Review Job based on the attributes/assets of an existing Review Job.
     *
     * @param sourceReviewJobId ID of Review Job to clone
     * @param copyData Information about how the job's assets, participants, etc should be copied,
     *     as well as information about the new job (name, type, etc.)
     * @param activeSession Security session with service-call context
     * @return Cloned Review Job
     *
     * @throws BaseTeamsException
     */
    public ReviewJob duplicateReviewJob(
            TeamsIdentifier sourceReviewJobId,
            ReviewJobCopyData copyData,
            SecuritySession activeSession )
            throws BaseTeamsException;
    
    /**
     * Updates an existing Review Job
     *
     * @param reviewJobId ID of Review Job to update
     * @param editData Edit data
     * @param activeSession Security session with service-call context
     * @return Identifier of updated Review Job
     *
     * @throws BaseTeamsException
     */
    public TeamsIdentifier updateReviewJob(
            TeamsIdentifier reviewJobId,
            ReviewJobEditData editData,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves a Review Job by its identifier
     *
     * @param reviewJobId ID of Review Job definition to retrieve
     * @param participantRetrieval Retrieves all, none, or only the creator (user who made initial creator participant)
     * @param retrieveResourceData When true, retrieves custom resource data
     * @param getSubscriberCount When true, retrieves the ReviewJob.subscriberCount property
     * @param activeSession Security session with service-call context
     * @return Retrieved Review Job
     *
     * @throws BaseTeamsException
     */
    public ReviewJob retrieveReviewJobById(
            TeamsIdentifier reviewJobId,
            ReviewJobConstants.PARTICIPANT_RETRIEVAL participantRetrieval,
            boolean retrieveResourceData,
            boolean getSubscriberCount,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns a list of Review Jobs matching the provided criteria
     *
     * @param criteria Criteria to match
     * @param activeSession Security session with service-call context
     * @return List of matched Review Jobs
     *
     * @throws BaseTeamsException
     */
    public ReviewJobList retrieveReviewJobsByCriteria(
            ReviewJobRequestCriteria criteria,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all User Roles
     *
     * @param styleFilter
     * @param activeSession
     * @return List of User Roles
     */
    public List<ReviewJobRole> getAllUserRoles(
            ReviewJobConstants.STYLE_FILTER styleFilter,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Review Job Priorities
     *
     * @param activeSession
     * @return List of Priorities
     */
    public List<ReviewJobPriority> getAllReviewJobPriorities(
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Review Job Statuses
     *
     * @param activeSession
     * @return List of Statuses
     */
    public List<ReviewJobStatus> getAllReviewJobStatuses(
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Review Job Task Statuses
     *
     * @param activeSession session to make call against
     * @return List of Task Statuses
     */
    public List<ReviewJobTaskStatus> getAllTaskStatuses(
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Review Job Task Assign Status
     *
     * @param activeSession
     * @return List of Task Assign Statuses
     */
    public List<ReviewJobTaskUserStatus> getAllAssignTaskStatuses(
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Review Job Types
     *
     * @param activeSession
     * @return List of Review Job Types
     */
    public List<ReviewJobType> getAllReviewJobTypes(
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Review Job Task Types
     *
     * @param styleFilter
     * @param isLoadKillerLogic
     * @param activeSession
     * @return List of Review Job Task Types
     */
    public List<ReviewJobTaskType> getAllTaskTypes(
            final ReviewJobConstants.STYLE_FILTER styleFilter,
            final boolean isLoadKillerLogic,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns all Asset Approval States
     *
     * @param activeSession
     * @return List of Asset Approval States
     */
    public List<ReviewJobAssetApprovalState> getAllAssetApprovalStates(
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Adds participants to the Review Job. Duplicate participants are ignored.
     * <p>
     * A subscription identifier may be assigned and/or changed for one participant only at a time.
     * Assignment of a duplicate subscription identifier to a participant will fail.
     * Use the updateParticipant() method to later assign or update a participant's subscription
     * identifier.
     * 
     * @param reviewJobId ID of Review Job to update
     * @param participants List of participants to add
     * @param activeSession Security session with service-call context
     * @return Result of participant addition request
     *
     * @throws BaseTeamsException
     */
    public ReviewJobResult addParticipantsToReviewJob(
            TeamsIdentifier reviewJobId,
            List<ReviewJobParticipant> participants,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Add Quick List users to a Review Job.
     *
     * @param reviewJobId
     * @param quickListId
     * @param activeSession
     * @return ReviewJobResult
     * @throws BaseTeamsException
     */
    public ReviewJobResult addQuickListUsersToReviewJob(
            final TeamsIdentifier reviewJobId,
            final TeamsIdentifier quickListId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Add a list of Quick List users to a review job as participants
     *
     * @param reviewJobId ID of the Review Job
     * @param quickListIds List of all user's quick list ids
     * @throws BaseTeamsException
     */
    public ReviewJobResult addQuickListsToReviewJob(
            TeamsIdentifier reviewJobId,
            List<TeamsIdentifier> quickListIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Updates a Review Job participant.
     * <p>
     * The subscription identifier value may be assigned and/or changed for one participant only at a
     * time. Assignment of a duplicate subscription identifier to a participant will fail.
     * 
     * @param reviewJobId  ID of the Review Job the participant belongs to
     * @param participant Participant to update
     * @param activeSession Security session with service-call context
     *
     * @throws BaseTeamsException
     */
    public void updateParticipant(
            TeamsIdentifier reviewJobId,
            ReviewJobParticipant participant,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Removes a Review Job participant
     *
     * @param reviewJobId ID of the Review Job the participant belongs to
     * @param participantData
     * @param activeSession
     * @throws BaseTeamsException
     */
    public void removeParticipant(
            TeamsIdentifier reviewJobId,
            ReviewJobParticipantData participantData,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Remove all Review Job participants in a list.
     *
     * @param reviewJobId ID of the Review Job the participant belongs to
     * @param participantDataList List of participant data to remove.
     * @param activeSession Security session with service-call context
     *
     * @throws BaseTeamsException
     */
    public ReviewJobResult removeParticipantList(
            TeamsIdentifier reviewJobId,
            List<ReviewJobParticipantData> participantDataList,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieve a Review Job participant
     * 
     * @param reviewJobId ID of Review Job to retrieve participant from
     * @param userId ID of user identifying the participant to retrieve.
     * @param subscriptionId Unique identifier of subscription User has to the review job.
     * @param getProxy When true, retrieves the participant's proxy information
     * @param activeSession  Security session with service-call context
     * @return Retrieved Participant
     *
     * @throws BaseTeamsException
     */
    public ReviewJobParticipant retrieveParticipantById(
            TeamsIdentifier reviewJobId,
            UserIdentifier userId,
            TeamsIdentifier subscriptionId,
            boolean getProxy,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieve the participant list
     *
     * @param reviewJobId ID of Review Job to retrieve participants from
     * @param maxCount
     * @param sortField
     * @param ascending
     * @param loadAll
     * @param activeSession
     * @return Retrieved List of Participants
     * @throws BaseTeamsException
     */
    public List<ReviewJobParticipant>
            retrieveParticipantList(
                    TeamsIdentifier reviewJobId,
                    Integer maxCount,
                    ReviewJobConstants.PARTICIPANT_SORT_FIELD sortField,
                    boolean ascending,
                    boolean loadAll,
                    SecuritySession activeSession )
                    throws BaseTeamsException;

    /**
     * Adds assets to the Review Job.  Duplicate assets are ignored.
     *
     * @param reviewJobId ID of Review Job
     * @param selection Selection of assets to add
     * @param activeSession Security session with service-call context
     * @return Result of asset addition request
     *
     * @throws BaseTeamsException
     */
    public ReviewJobResult addAssetsToReviewJob(
            TeamsIdentifier reviewJobId,
            com.eldanex.asset.selection.SelectionContext selection,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Removes a list of assets from the Review Job
     *
     * @param reviewJobId ID of the Review Job
     * @param assetIds List of Asset IDs
     * @param selection
     * @param activeSession
     * @return Result of asset removal request
     * @throws BaseTeamsException
     */
    public ReviewJobResult removeAssetsFromReviewJob(
            TeamsIdentifier reviewJobId,
            List<AssetIdentifier> assetIds,
            SelectionContext selection,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves AssetIdentifiers of all assets belonging to a Review Job
     *
     * @param reviewJobId ID of Review Job to retrieve assets from
     * @param fieldFilter A filter-string to control which Asset fields are included for each returned Asset
     * @param includeVersions Whether to get support files of an asset
     * @param includeDeleted Whether to include deleted assets or not
     * @param activeSession Security session with service-call context
     * @return List of assets belonging to the Review Job
     *
     * @throws BaseTeamsException
     */
    public List<AssetIdentifier> retrieveReviewJobAssetIdList(
            TeamsIdentifier reviewJobId,
            String fieldFilter,
            boolean includeVersions,
            boolean includeDeleted,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves a list of assets belonging to a Review Job
     *
     * @param reviewJobId ID of Review Job to retrieve assets from
     * @param selection
     * @param assetDataLoadRequest
     * @param pageSize
     * @param pageIndex
     * @param activeSession
     * @return AssetList
     * @throws BaseTeamsException
     */
    public AssetList retrieveReviewJobAssetList(
            final TeamsIdentifier reviewJobId,
            final SelectionContext selection,
            final AssetDataLoadRequest assetDataLoadRequest,
            final Long pageSize,
            final Long pageIndex,
            final SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Allows admin to monitor subscriptions by getting the proxy of
     * a subscriber.
     *
     * @param userId The user ID to login as
     * @param activeSession The current user's security session
     * @return Target user's security session
     * @throws BaseTeamsException
     */
    public SecuritySession getProxySecuritySession(
            TeamsIdentifier userId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns a list of Review Jobs associated with an asset
     *
     * @param assetId ID of asset to find
     * @param sortCriteria Sort criteria
     * @param firstResult First result to be returned
     * @param maxResults Maximum number of results to return; if less than zero, returns all matching records
     * @param participantRetrieval Retrieval method to use for participants
     * @param includeAssetVersions True to return jobs associated with versions of the provided assetId
     * @param includeDeletedJobs True to include jobs marked as deleted
     * @param activeSession Security session with service-call context
     * @return List of Review Jobs associated with an asset
     *
     * @throws BaseTeamsException
     */
    public ReviewJobList getAssetReviewJobHistory(
            AssetIdentifier assetId,
            ReviewJobSortCriteria sortCriteria,
            int firstResult,
            int maxResults,
            ReviewJobConstants.PARTICIPANT_RETRIEVAL participantRetrieval,
            boolean includeAssetVersions,
            boolean includeDeletedJobs,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Set a thumbnail on the review job; a specific asset must be specified.
     *
     * @param reviewJobId ID of the Review Job
     * @param assetId Asset to use for the thumbnail
     * @param activeSession Security session with service-call context
     */
    public void setReviewJobThumbnail(
            TeamsIdentifier reviewJobId,
            AssetIdentifier assetId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Create a new Review Job Task on a Review Job for a given selection of assets.
     *
     * @param task Review Job Task definition
     * @param selection
     * @param sendWelcomeNotfn
     * @param activeSession Security session with service-call context
     * @return ReviewJobResult
     * @throws BaseTeamsException
     */
    public ReviewJobResult createReviewJobTask(
            ReviewJobTask task,
            SelectionContext selection,
            boolean sendWelcomeNotfn,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * This method work is similar to createReviewJobTask. The only addition is accepting list of user Id.
     * For each user passed, secured review job will create a task. Use case for this API call is where
     * user doesn't have create_review_task permission which is passed. This API will be called with
     * a list of user ids having only review_participants but no create_review_task permission.
     * So, in this case create review task will not happen for these user, but will happen in this
     * (system impersonation session) for that all user.
     *
     * @param task
     * @param userIds
     * @param selection
     * @param sendWelcomeNotfn
     * @param activeSession
     * @throws BaseTeamsException
     */
    public ReviewJobResult createReviewJobTasksForUserList(
            ReviewJobTask task,
            List<UserIdentifier> userIds,
            SelectionContext selection,
            boolean sendWelcomeNotfn,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Update Review Task properties on an existing task.
     *
     * @param taskId ID of Review Task to update
     * @param editData Task edit data
     * @param activeSession Security session with service-call context
     * @return Identifier of updated Review Task
     * @throws BaseTeamsException
     */
    public TeamsIdentifier updateReviewJobTask(
            TeamsIdentifier taskId,
            ReviewJobTaskEditData editData,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Returns a list of all Tasks matching the provided criteria.
     *
     * @param criteria Task Request Criteria to match
     * @param activeSession Security session with service-call context
     * @return List of matched Review Job Tasks
     * @throws BaseTeamsException
     */
    public ReviewJobTaskList retrieveTaskListByCriteria(
            ReviewJobTaskRequestCriteria criteria,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Send notifications to the specified participants through ESS.
     *
     * @param reviewJobId ID of the task's Review Job
     * @param notificationUserIds List of all user IDs to notify through ESS
     * @param activeSession Security session with service-call context
     * @throws BaseTeamsException
     */
    public void sendTaskNotification(
            TeamsIdentifier reviewJobId,
            List<TeamsIdentifier> notificationUserIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Delete one or more Review Tasks from a Review Job.
     *
     * @param reviewJobId ID of the Review Job to delete tasks from
     * @param taskIds List of all Task IDs to delete
     * @param activeSession Security session with service-call context
     * @return Operation results
     * @throws BaseTeamsException
     */
    public ReviewJobResult deleteReviewJobTasks(
            TeamsIdentifier reviewJobId,
            List<TeamsIdentifier> taskIds,
            boolean bRemoveAllFlag,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Add Assets to a Review Task.
     *
     * @param taskId Task to add assets to
     * @param selection
     * @param activeSession
     * @throws BaseTeamsException
     */
    public ReviewJobResult addAssetsToTask(
            TeamsIdentifier taskId,
            SelectionContext selection,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Adds an asset to one or more tasks of a Review Job.
     * 
     * @param reviewJobId ID of Review Job
     * @param taskIdList List of tasks to add asset to
     * @param syncToExistingAssets to synch new asset tasks to existing asset tasks of selected asset
     * @param selection Selection of assets to add
     * @param activeSession Security session with service-call context
     * @return Result of asset addition request
     * @throws BaseTeamsException
     */
    public BulkAssetAssignmentResult addAssetsToTasks(
            TeamsIdentifier reviewJobId,
            List<TeamsIdentifier> taskIdList,
            boolean syncToExistingAssets,
            SelectionContext selection,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Remove Assets from a Review Task.
     *
     * @param taskId ID of the Review Job Task to remove assets from
     * @param assetIds List of Asset IDs
     * @param selection
     * @param activeSession
     * @return ReviewJobResult
     * @throws BaseTeamsException
     */
    public ReviewJobResult removeAssetsFromTask(
            TeamsIdentifier taskId,
            List<AssetIdentifier> assetIds,
            SelectionContext selection,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieve a list of Assets belonging to a Review Job Task.
     *
     * @param taskId ID of the Review Job Task to retrieve assets list from 
     * @param selection
     * @param assetDataLoadRequest
     * @param pageSize
     * @param pageIndex
     * @param activeSession
     * @return AssetList
     * @throws BaseTeamsException
     */
    public AssetList retrieveTaskAssetList(
            final TeamsIdentifier taskId,
            final SelectionContext selection,
            final AssetDataLoadRequest assetDataLoadRequest,
            final Long pageSize,
            final Long pageIndex,
            final SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieve a Review Job Task by its TeamsIdentifier
     *
     * @param taskId ID of the Review Job Task to retrieve
     * @param retrieveResourceData
     * @param activeSession
     * @return ReviewJobTask
     * @throws BaseTeamsException
     */
    public ReviewJobTask retrieveTaskByTaskId(
            TeamsIdentifier taskId,
            boolean retrieveResourceData,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Sets a Review Job Task status for the currently logged in user
     *
     * @param taskId
     * @param status
     * @param activeSession Security session with service-call context
     * @return Results of job operation
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult setReviewJobTaskStatus(
            final TeamsIdentifier taskId,
            final ReviewJobTaskStatus status,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Sets a Review Job Task status for the specified user
     *
     * @param taskId
     * @param status
     * @param assigneeId
     * @param activeSession
     * @return ReviewJobStateChangeResult
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult setReviewJobAssignedTaskStatus(
            final TeamsIdentifier taskId,
            final ReviewJobTaskUserStatus status,
            final TeamsIdentifier assigneeId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Bulk Set Review Job Task Status.
     *
     * @param reviewJobId ID of the Review Job
     * @param status Status to assign
     * @param taskIds List of Task IDs
     * @param doUpdateComment Update status change comment
     * @param doTaskSystemComment Generate system comment
     * @param activeSession
     * @return BulkReviewJobTaskStatusChangeResult
     * @throws BaseTeamsException
     */
    public BulkReviewJobTaskStatusChangeResult bulkSetReviewJobTaskStatus(
            final TeamsIdentifier reviewJobId,
            final ReviewJobTaskStatus status,
            final List<TeamsIdentifier> taskIds,
            boolean doUpdateComment,
            boolean doTaskSystemComment,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Starts a Review Job's state to "In Progress".
     *
     * @param reviewJobId ID of Review Job to start
     * @param activeSession Security session with service-call context
     * @return Results of job operation
     *
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult startReviewJob(
            TeamsIdentifier reviewJobId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Starts a list of Review Jobs state to "In Progress".
     *
     * @param reviewJobIds List of jobs to start
     * @param activeSession Security session with service-call context
     * @return List of job operation results
     *
     * @throws BaseTeamsException
     */
    public List<ReviewJobStateChangeResult> startReviewJobList(
            List<TeamsIdentifier> reviewJobIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Completes a Review Job.
     *
     * @param reviewJobId ID of Review Job to complete
     * @param systemComment Optional; System audit trail comment
     * @param activeSession Security session with service-call context
     * @return Results of job operation
     *
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult completeReviewJob(
            TeamsIdentifier reviewJobId,
            String systemComment,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Completes a list of Review Jobs state to "Finished".
     *
     * @param reviewJobIds List of jobs to complete
     * @param systemComment Optional; System audit trail comment
     * @param activeSession Security session with service-call context
     * @return List of job operation results
     *
     * @throws BaseTeamsException
     */
    public List<ReviewJobStateChangeResult>
            completeReviewJobList(
                    List<TeamsIdentifier> reviewJobIds,
                    String systemComment,
                    SecuritySession activeSession )
                    throws BaseTeamsException;

    /**
     * Reopens a Review Job.
     *
     * @param reviewJobId ID of Review Job to reopen
     * @param activeSession Security session with service-call context
     * @return ReviewJobStateChangeResult
     *
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult reopenReviewJob(
            TeamsIdentifier reviewJobId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Reopen one or more reviews
     *
     * @param reviewJobIds List of Review Job IDs
     * @param activeSession Security session with service-call context
     * @return Results of job operations
     *
     * @throws BaseTeamsException
     */
    public List<ReviewJobStateChangeResult>
            reopenReviewJobList(
                    List<TeamsIdentifier> reviewJobIds,
                    SecuritySession activeSession )
                    throws BaseTeamsException;

    /**
     * Deletes a Review Job.
     *
     * @param reviewJobId ID of Review Job to delete
     * @param activeSession Security session with service-call context
     * @return Results of job operation
     *
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult deleteReviewJob(
            TeamsIdentifier reviewJobId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Deletes a list of Review Jobs.
     *
     * @param reviewJobIds List of jobs to delete
     * @param activeSession Security session with service-call context
     * @return List of job operation results
     *
     * @throws BaseTeamsException
     */
    public List<ReviewJobStateChangeResult>
            deleteReviewJobList(
                    List<TeamsIdentifier> reviewJobIds,
                    SecuritySession activeSession )
                    throws BaseTeamsException;

    /**
     * Launches a Version Comparison Creative Review session on assets both in or not in a review job.
     * 
     * @param assetIds List of assets to compare
     * @param activeSession Security session with service-call context
     * @return Creative Review session launch data
     *
     * @throws BaseTeamsException
     */
    public CreativeReviewLaunchObject launchVersionComparisonSession(
            List<AssetIdentifier> assetIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Launches a quick review session outside of a Review Job.
     *
     * @param assetIds
     * @param activeSession
     * @throws BaseTeamsException
     */
    public CreativeReviewLaunchObject launchQuickReviewSession(
            List<AssetIdentifier> assetIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Launches a Creative Review session on assets belonging to a Review Job.
     * 
     * @param reviewJobId
     * @param activeSession
     * @return Creative Review session launch data
     *
     * @throws BaseTeamsException
     */
    public CreativeReviewLaunchObject launchAssetReviewSession(
            TeamsIdentifier reviewJobId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Adds Asset Approval event.
     *
     * @param reviewJobId
     * @param assetId
     * @param targetUserId
     * @param approvalState
     * @param comment
     * @param activeSession
     * @return ReviewJobStateChangeResult
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult addAssetApprovalStatus(
            TeamsIdentifier reviewJobId,
            AssetIdentifier assetId,
            UserIdentifier targetUserId,
            ReviewJobAssetApprovalState approvalState,
            String comment,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Add Viki Asset Approval Status.  Viki Asset's Approve and Reject buttons are tied to proofs.
     *
     * @param reviewJobId ID of the Review Job
     * @param targetUserId ID of the user to mark approval
     * @param proofFile Proof file Identifier to use for the approval
     * @param versionNumber Version of the proof file to approve
     * @param comment Optional; Approval comment
     * @param activeSession
     * @return ReviewJobStateChangeResult
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult addVikiAssetApprovalStatus(
            TeamsIdentifier reviewJobId,
            UserIdentifier targetUserId,
            ProofFile proofFile,
            int versionNumber,
            String comment,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Adds Asset Review Comment to a Review Job.
     *
     * @param reviewJobId
     * @param assetId
     * @param comment
     * @param activeSession
     * @return ReviewJobStateChangeResult
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult addAssetReviewComment(
            TeamsIdentifier reviewJobId,
            AssetIdentifier assetId,
            String comment,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Add Asset Review Task Comments
     *
     * @param taskId
     * @param assetId
     * @param comment
     * @param activeSession
     * @return ReviewJobStateChangeResult
     * @throws BaseTeamsException
     */
    public ReviewJobStateChangeResult addAssetReviewTaskComment(
            TeamsIdentifier taskId,
            AssetIdentifier assetId,
            String comment,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieve a list of Asset Review Comments.  All parameters can be null except for
     * one (reviewJobId, assetId, or taskId).  This parameters are used to filter the
     * list of returned comments.
     *
     * @param reviewJobId Optional; Filter for a certain Review Job Id
     * @param assetId Optional; Filter for a certain Asset Id
     * @param userId Optional; Filter for comments by a certain user
     * @param taskId Optional; Filter for a certain Review Task Id
     * @param filter Optional; Ability to filter the toString results of the comment
     * @param resolved Optional; Filter for resolved or non-resolved comments
     * @param activeSession
     * @return List of Review Job Asset Review Comments
     * @throws BaseTeamsException
     */
    public List<ReviewJobAssetReviewComment>
            retrieveAssetReviewCommentList(
                    TeamsIdentifier reviewJobId,
                    AssetIdentifier assetId,
                    UserIdentifier userId,
                    TeamsIdentifier taskId,
                    String filter,
                    Boolean resolved,
                    SecuritySession activeSession )
                    throws BaseTeamsException;

    /**
     * Set a thumbnail on the task; a specific asset must be specified.
     *
     * @param taskId Optional; Task ID
     * @param assetId Asset to use for the thumbnail
     * @param activeSession
     * @throws BaseTeamsException
     */
    public void setReviewTaskThumbnail(
            TeamsIdentifier taskId,
            AssetIdentifier assetId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Remove Review Task's Reviewers.
     *
     * @param reviewTaskId Task to remove Participants from
     * @param userPropertyIds List of IDs for Participants to be removed
     * @param activeSession
     * @throws BaseTeamsException
     */
    public ReviewJobResult removeTaskAssignees(
            TeamsIdentifier reviewTaskId,
            List<UserIdentifier> userPropertyIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Remove multiple Review Tasks' Participants.
     *
     * @param assigneeDataList List of ReviewJobTaskAssigneeData objects; defines which participants
     *     are to be removed and what tasks they will be removed from
     * @param activeSession Security session with service-call context
     * @return List of operation results
     */
    public List<ReviewJobResult> removeTasksAssignees(
            List<ReviewJobTaskAssigneeData> assigneeDataList,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Add Review Task Assignees
     *
     * @param reviewTaskId ID of the Review Job Task
     * @param participants List of all Review Job Participant data
     * @param activeSession
     * @return ReviewJobResult
     * @throws BaseTeamsException
     */
    public ReviewJobResult addTaskAssignees(
            TeamsIdentifier reviewTaskId,
            List<ReviewJobParticipant> participants,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Assigns different User Task Statuses to different Users on a single Review Driven Task.
     *
     * @param taskId Review Task
     * @param status User Status of Review Task
     * @param userPropertyIds List of participant IDs and associated review task user status types.
     *     All participants must be assigned to the Task.
     * @param activeSession Security session with service-call context
     * @return Operation results indicating successes and failures for each participant-ID
     *     in the incoming list
     */
    public BulkReviewJobTaskStatusChangeResult bulkSetReviewJobAssignedTaskStatus(
            TeamsIdentifier taskId,
            ReviewJobTaskUserStatus status,
            List<UserIdentifier> userPropertyIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves a filtered Task List based on the specified facet values
     * for Assignee, Status, and Operations.
     *
     * @param reviewJobTaskRequestCriteria
     * @param activeSession
     * @return List of tasks matching the criteria
     */
    public ReviewJobTaskList retrieveFacetFilteredTaskList(
            ReviewJobTaskRequestCriteria reviewJobTaskRequestCriteria,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves the map of User to Jobs assigned he belongs to
     * on the basis of given job Ids.
     *
     * @param userPropertyIds
     * @param jobPropertyIds
     * @param activeSession
     * @return List
     * @throws BaseTeamsException
     */
    public List<ParticipantJobs> retrieveParticipantJobsMap(
            List<UserIdentifier> userPropertyIds,
            List<TeamsIdentifier> jobPropertyIds,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieve HighTail's project sync state for this Review Job
     *
     * @param reviewJobId
     * @param activeSession
     * @throws BaseTeamsException
     */
    public ReviewJobHightailSyncState retrieveHightailSyncState(
            TeamsIdentifier reviewJobId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Create OTMM project and sync assets
     *
     * @param reviewJobId
     * @param reviewJobHightailSyncState
     * @param svcId
     * @param theReviewJobAsset
     * @param securitySession
     * @return batch id
     * @throws BaseTeamsException
     */
    public Long performReviewJobAssetsSync(
            final TeamsIdentifier reviewJobId,
            final ReviewJobHightailSyncState reviewJobHightailSyncState,
            final TeamsIdentifier svcId,
            final Asset theReviewJobAsset,
            final SecuritySession securitySession )
            throws BaseTeamsException;

    /**
     * Retrieves query status of an active bulk assets HighTail-to-OTMM sync
     *
     * @param reviewJobId ID of Review Job
     * @param securitySession
     * @return Status of bulk assets sync to OTMM
     * @throws BaseTeamsException
     */
    public ReviewJobAssetsSyncStatus retrieveHightailOtmmAssetsSyncStatus(
            TeamsIdentifier reviewJobId,
            SecuritySession securitySession )
            throws BaseTeamsException;

    /**
     * Retrieve list of review job participant candidates.
     *
     * @param nameFilter Optional; Criteria to match users in the system against
     * @param startIndex
     * @param pageSize
     * @param activeSession Security session with service-call context
     * @return List of Review Job Participant Candidates.
     * @throws BaseTeamsException
     */
    public List<ReviewJobParticipantCandidate> retrieveCandidateList(
            String nameFilter,
            int startIndex,
            int pageSize,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves  ContentInfo or URL link for Review Job Task's asset cover photo.
     * <p>
     * If development.properties setting "per_user_security_applies_to_thumbnails" is set false, OTMM
     * sessions are used instead of the provided security session so files will be returned
     * regardless of the imposer's security settings.
     *
     * @param taskId ID of the Review Task
     * @param activeSession Security session with service-call context
     * @return ContentInfo object with appropriate file-type content or URL link
     */
    public ContentInfo getReviewTaskThumbnail(
            TeamsIdentifier taskId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves  ContentInfo or URL link for a specific Review Job's cover photo.
     * <p>
     * If the associatedAssetId property of the Review Job is populated,
     * this function returns the cover photo of that asset instead of the user-provided cover photo.
     * <p>
     * If development.properties setting "per_user_security_applies_to_thumbnails" is set false, OTMM
     * sessions are used instead of the provided security session so files will be returned
     * regardless of the imposer's security settings.
     *
     * @param reviewJobId ID of the Review Job
     * @param activeSession Security session with service-call context
     * @return ContentInfo object with appropriate file-type content or URL link
     *
     * @throws BaseTeamsException
     */
    public ContentInfo getReviewJobThumbnail(
            TeamsIdentifier reviewJobId,
            SecuritySession activeSession )
            throws BaseTeamsException;

    /**
     * Retrieves  ContentInfo or URL link for a specific asset's cover photo, using the
     * cover photo asset associated with the specified asset in a review job.
     * <p>
     * If development.properties setting "per_user_security_applies_to_thumbnails" is set false, OTMM
     * sessions are used instead of the provided security session so files will be returned
     * regardless of the imposer's security settings.
     *
     * @param reviewJobId ID of the Review Job
     * @param assetId ID of the Review Job Asset
     * @param activeSession Security session with service-call context
     * @return ContentInfo object with appropriate file-type content or URL link
     *
     * @throws BaseTeamsException
     */
    public ContentInfo getReviewJobAssetThumbnail(
            TeamsIdentifier reviewJobId,
            AssetIdentifier assetId,
            SecuritySession activeSession )
            throws BaseTeamsException;
}
