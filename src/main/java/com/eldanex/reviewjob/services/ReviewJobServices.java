package com.eldanex.reviewjob.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetList;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.eldanex.reviewjob.interfaces.ReviewJobService;
import com.eldanex.reviewjob.interfaces.ReviewJobServiceLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the client side interface to the Review Job Service.
 * The interface can be accessed by retrieving an instance of
 * this class as follows:
 * <p>
 * <blockquote>ReviewJobServices rvJobSvc = ReviewJobServices.getInstance();</blockquote>
 * <p>
 * The ReviewJobServices class provides a public API for performing operations on
 * review jobs, review job tasks and review job participants
 */
public class ReviewJobServices extends BaseServices
{
  /**
   * Build the local and remote interfaces
   */
  private ReviewJobServices() {
    // The local interface class goes first and the remote one second. Every call below goes
    // through the executeEjbMethod of the BaseServices built here.
    super(ReviewJobServiceLocal.class, ReviewJobService.class);
  }

  /*-------------------- STATIC ------------------------*/

  private final static Log log = LogFactory.getLog(ReviewJobServices.class);

  /**
   * This instance is created once, when the class initializes, and the private constructor leaves
   * it as the only one. An unchecked exception from the BaseServices constructor would fail class
   * initialization. It would surface as ExceptionInInitializerError on the first use of the class.
   */
  private static final ReviewJobServices _instance = new ReviewJobServices();

  /**
   * Retrieve an instance of this class
   */
  public static final ReviewJobServices getInstance() {
    // No lazy creation or locking is needed, because class initialization publishes _instance to
    // every thread before getInstance can be called.
    return _instance;
  }

  /*-------------------- PUBLIC API ------------------------*/

  /**
   * Create a new review job with the specified properties.
   *
   * @param newReviewJob
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public TeamsIdentifier createReviewJob(ReviewJob newReviewJob, SecuritySession otmmSession)
          throws BaseTeamsException {
    // The >>> and <<< debug lines bracket the remote call. If executeEjbMethod throws, the
    // exception propagates unchanged and the <<< line is never written, so a >>> line with no
    // matching <<< line marks a failed call.
    log.debug(">>>createReviewJob");
    // Every method in this class follows this pattern. The arguments are packed into params in the
    // method's parameter order and dispatched by name through executeEjbMethod. Because params is
    // an Object array and the operation is named by a string, the compiler checks neither the name
    // nor the order or count of the entries. A reorder or a misspelled name only shows up when the
    // call runs.
    Object[] params = new Object[]{newReviewJob, otmmSession};
    // The cast assumes the remote result is a TeamsIdentifier, and any other type fails here with
    // ClassCastException. A null result passes through the cast and is returned as null.
    TeamsIdentifier id = (TeamsIdentifier) super.executeEjbMethod("createReviewJob", params);
    log.debug("<<<createReviewJob");
    return id;
  }

  /**
   * Duplicate the supplied review job into a new review job.
   *
   * @param sourceReviewJobId
   * @param rvJobCopyData
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJob duplicateReviewJob(
          TeamsIdentifier sourceReviewJobId,
          ReviewJobCopyData rvJobCopyData,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>duplicateReviewJob");
    Object[] params = new Object[]{sourceReviewJobId, rvJobCopyData, otmmSession};
    ReviewJob newReviewJob = (ReviewJob) super.executeEjbMethod("duplicateReviewJob", params);
    log.debug("<<<duplicateReviewJob");
    return newReviewJob;
  }

  /**
   * Updates a review job with new specified properties.
   *
   * @param reviewJobId
   * @param reviewJobEditData
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public TeamsIdentifier updateReviewJob(TeamsIdentifier reviewJobId,
          ReviewJobEditData reviewJobEditData, SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>updateReviewJob");
    Object[] params = new Object[]{reviewJobId, reviewJobEditData, otmmSession};
    TeamsIdentifier id = (TeamsIdentifier) super.executeEjbMethod("updateReviewJob", params);
    log.debug("<<<updateReviewJob");
    return id;
  }

  /**
   * Retrieves the review job with the specified id.
   *
   * @param reviewJobId
   * @param participantFilter
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJob retrieveReviewJobById(
          TeamsIdentifier reviewJobId,
          ReviewJobConstants.PARTICIPANT_RETRIEVAL participantFilter,
          boolean retrieveTaskSummary,
          boolean retrieveParticipantTaskSummary,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveReviewJobById");
    // retrieveTaskSummary and retrieveParticipantTaskSummary are both autoboxed to Boolean and sit
    // next to each other. Swapping them still compiles and runs, but exchanges their meanings.
    Object[] params = new Object[]{
        reviewJobId,
        participantFilter,
        retrieveTaskSummary,
        retrieveParticipantTaskSummary,
        otmmSession};
    ReviewJob result = (ReviewJob) super.executeEjbMethod("retrieveReviewJobById", params);
    log.debug("<<<retrieveReviewJobById");
    return result;
  }

  /**
   * Retrieve a list of review jobs selected by a ReviewJobRequestCriteria object.
   *
   * @param rvJobRequestCriteria
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobList retrieveReviewJobsByCriteria(
          ReviewJobRequestCriteria rvJobRequestCriteria, SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveReviewJobsByCriteria");
    Object[] params = new Object[]{rvJobRequestCriteria, otmmSession};
    ReviewJobList result = (ReviewJobList) super.executeEjbMethod("retrieveReviewJobsByCriteria", params);
    log.debug("<<<retrieveReviewJobsByCriteria");
    return result;
  }

  /**
   * Retrieves the complete list of all user roles.
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobRole> getAllUserRoles(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllUserRoles");
    List<ReviewJobRole> result = null;
    // Passing STYLE_FILTER.ALL makes this the unfiltered form of getFilteredUserRoles. Both
    // methods send the same two entries to the same remote name, so a change to that remote
    // operation affects both.
    Object[] params = new Object[]{ReviewJobConstants.STYLE_FILTER.ALL, otmmSession};
    // The unchecked cast only checks that the result is a List. Because of erasure, the element
    // types are not verified until the caller reads an element as a ReviewJobRole. The same holds
    // for every List cast in this class.
    result = (List<ReviewJobRole>) super.executeEjbMethod("getAllUserRoles", params);
    log.debug("<<<getAllUserRoles");
    return result;
  }

  /**
   * Retrieve the list of user roles that support a particular set of styles
   *
   * @param styleFilter
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobRole> getFilteredUserRoles(ReviewJobConstants.STYLE_FILTER styleFilter,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getFilterdUserRoles");
    List<ReviewJobRole> result = null;
    Object[] params = new Object[]{styleFilter, otmmSession};
    // This sends to the remote name getAllUserRoles, not a separate filtered operation.
    // getAllUserRoles above is this same call with STYLE_FILTER.ALL in the first slot.
    result = (List<ReviewJobRole>) super.executeEjbMethod("getAllUserRoles", params);
    log.debug("<<<getFilterdUserRoles");
    return result;
  }

  /**
   * Retrieves the complete list of all review job priorities
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobPriority> getAllReviewJobPriorities(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllReviewJobPriorities");
    List<ReviewJobPriority> result = null;
    Object[] params = new Object[]{otmmSession};
    result = (List<ReviewJobPriority>) super.executeEjbMethod("getAllReviewJobPriorities", params);
    log.debug("<<<getAllReviewJobPriorities");
    return result;
  }

  /**
   * Returns a list of supported Review job status
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobStatus> getAllReviewJobStatuses(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllReviewJobStatuses");
    List<ReviewJobStatus> result = null;
    Object[] params = new Object[]{otmmSession};
    result = (List<ReviewJobStatus>) super.executeEjbMethod("getAllReviewJobStatuses", params);
    log.debug("<<<getAllReviewJobStatuses");
    return result;
  }

  /**
   * Retrieve the complete list of all review task statuses
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobTaskStatus> getAllTaskStatuses(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllTaskStatuses");
    List<ReviewJobTaskStatus> result = null;
    Object[] params = new Object[]{otmmSession};
    result = (List<ReviewJobTaskStatus>) super.executeEjbMethod("getAllTaskStatuses", params);
    log.debug("<<<getAllReviewStatuses");
    return result;
  }

  /**
   * Retrieve the complete list of all assigned review task statuses
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobTaskUserStatus> getAllAssignTaskStatuses(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllAssignTaskStatuses");
    List<ReviewJobTaskUserStatus> result = null;
    Object[] params = new Object[]{otmmSession};
    result = (List<ReviewJobTaskUserStatus>) super.executeEjbMethod("getAllAssignTaskStatuses", params);
    log.debug("<<<getAllAssignTaskStatuses");
    return result;
  }

  /**
   * Retrieve the complete list of all review job types
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobType> getAllReviewJobTypes(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllReviewJobTypes");
    List<ReviewJobType> result = null;
    Object[] params = new Object[]{otmmSession};
    result = (List<ReviewJobType>) super.executeEjbMethod("getAllReviewJobTypes", params);
    log.debug("<<<getAllReviewJobTypes");
    return result;
  }

  /**
   * Retrieve the complete list of all task types
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobTaskType> getAllTaskTypes(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllTaskTypes");
    List<ReviewJobTaskType> result = null;
    // This is the unfiltered form of getFilteredTaskTypes. It sends STYLE_FILTER.ALL with
    // whereAssignedOnly fixed to false to the same remote operation.
    Object[] params = new Object[]{ReviewJobConstants.STYLE_FILTER.ALL, false, otmmSession};
    result = (List<ReviewJobTaskType>) super.executeEjbMethod("getAllTaskTypes", params);
    log.debug("<<<getAllTaskTypes");
    return result;
  }


  /**
   * Retrieve the list of task types that support a particular style preference
   *
   * @param styleFilter
   * @param whereAssignedOnly
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobTaskType> getFilteredTaskTypes(ReviewJobConstants.STYLE_FILTER styleFilter,
          boolean whereAssignedOnly,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getFilteredTaskTypes");
    List<ReviewJobTaskType> result = null;
    Object[] params = new Object[]{styleFilter, whereAssignedOnly, otmmSession};
    // This shares the remote getAllTaskTypes operation with getAllTaskTypes, which sends
    // STYLE_FILTER.ALL and false in these two slots.
    result = (List<ReviewJobTaskType>) super.executeEjbMethod("getAllTaskTypes", params);
    log.debug("<<<getFilteredTaskTypes");
    return result;
  }

  /**
   * Get the complete list of base ReviewJobAssetApprovalState objects
   *
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobAssetApprovalState> getAllAssetApprovalStates(SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>getAllAssetApprovalStates");
    List<ReviewJobAssetApprovalState> result = null;
    Object[] params = new Object[]{otmmSession};
    result = (List<ReviewJobAssetApprovalState>) super.executeEjbMethod("getAllAssetApprovalStates", params);
    log.debug("<<<getAllAssetApprovalStates");
    return result;
  }

  /**
   * Add a list of participants to a review job
   *
   * @param reviewJobId
   * @param participantList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult addParticipantsToReviewJob(TeamsIdentifier reviewJobId,
          List<ReviewJobParticipant> participantList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>addParticipantsToReviewJob");
    Object[] params = new Object[]{reviewJobId, participantList, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("addParticipantsToReviewJob", params);
    log.debug("<<<addParticipantsToReviewJob");
    
    return result;
    
  }

  /**
   * Add the all members of the specified quicklist to the review job.
   *
   * @param reviewJobId
   * @param quickListId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult addQuickListUsersToReviewJob(TeamsIdentifier reviewJobId,
          TeamsIdentifier quickListId,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>addQuickListUsersToReviewJob");
    Object[] params = new Object[]{reviewJobId, quickListId, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("addQuickListUsersToReviewJob", params);
    log.debug("<<<addQuickListUsersToReviewJob");
    return result;
  }

  /**
   * Add a list of quicklists to the specified review job.
   *
   * @param reviewJobId
   * @param quickListIdList
   * @param otmmUserSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult addQuickListsToReviewJob(TeamsIdentifier reviewJobId,
          List<TeamsIdentifier> quickListIdList,
          SecuritySession otmmUserSession)
          throws BaseTeamsException {
    log.debug(">>>addQuickListsToReviewJob");
    Object[] params = new Object[]{reviewJobId, quickListIdList, otmmUserSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("addQuickListsToReviewJob", params);
    log.debug("<<<addQuickListsToReviewJob");
    return result;
  }

  /**
   * Update a participant of the specified review job
   *
   * @param reviewJobId
   * @param participant
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public void updateParticipant(TeamsIdentifier reviewJobId,
          ReviewJobParticipant participant,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>updateParticipant");
    Object[] params = new Object[]{reviewJobId, participant, otmmSession};
    // Any value executeEjbMethod returns is discarded. Success is signalled only by the absence of
    // a BaseTeamsException.
    super.executeEjbMethod("updateParticipant", params);
    log.debug("<<<updateParticipant");
  }

  /**
   * Remove a single participant from the specified review job.
   *
   * @param reviewJobId
   * @param particpantData
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public void removeParticipant(TeamsIdentifier reviewJobId,
          ReviewJobParticipantData particpantData,
          SecuritySession otmmSession)
          throws BaseTeamsException {

    log.debug(">>>removeParticipant");
    Object[] params = new Object[]{reviewJobId, particpantData, otmmSession};
    // As in updateParticipant, the remote result is ignored and failure is reported only by the
    // exception.
    super.executeEjbMethod("removeParticipant", params);
    log.debug("<<<removeParticipant");
  }

  /**
   * Remove a list of participants from the specified review job
   *
   * @param reviewJobId
   * @param participantDataList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult removeParticipantList(TeamsIdentifier reviewJobId,
          List<ReviewJobParticipantData> participantDataList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>removeParticipantList");
    Object[] params = new Object[]{reviewJobId, participantDataList, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("removeParticipantList", params);
    log.debug("<<<removeParticipantList");
    return result;
  }

  /**
   * Retrieve the participant if they are assigned to the review job
   *
   * @param rvJobId
   * @param participantId
   * @param participantSourceId
   * @param refreshFlag
   * @param userSession
   * @throws BaseTeamsException
   */
  public ReviewJobParticipant retrieveParticipantById(TeamsIdentifier rvJobId,
          UserIdentifier participantId, 
          TeamsIdentifier participantSourceId,
          boolean refreshFlag,
          SecuritySession userSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveParticipantById");
    Object[] params = new Object[]{rvJobId, participantId, participantSourceId,refreshFlag, userSession};
    ReviewJobParticipant participant = (ReviewJobParticipant) super.executeEjbMethod("retrieveParticipantById", params);
    log.debug("<<<retrieveParticipantById");
    return participant;
  }

  /**
   * Retrieve the list of review participants for the specified review job.
   *
   * @param rvJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobParticipant> retrieveParticipantList(
          TeamsIdentifier rvJobId,
          Integer index,
          ReviewJobConstants.PARTICIPANT_SORT_FIELD fieldToSort,
          boolean isAscending,
          boolean populateUserTasks,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveParticipantList");
    // isAscending and populateUserTasks are adjacent Booleans, so a swap goes unnoticed. index is
    // an Integer and is sent as given, including null.
    Object[] params = new Object[]{
        rvJobId,
        index,
        fieldToSort,
        isAscending,
        populateUserTasks,
        otmmSession};
    List<ReviewJobParticipant> list = (List<ReviewJobParticipant>) super.executeEjbMethod("retrieveParticipantList", params);
    log.debug("<<<retrieveParticipantList");
    return list;
  }

  /**
   * Add the assets contained in the selection context to the review job.
   *
   * @param reviewJobId
   * @param context
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult addAssetsToReviewJob(
          TeamsIdentifier reviewJobId,
          SelectionContext context,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>addAssetsToReviewJob");
    Object[] params = new Object[]{reviewJobId, context, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("addAssetsToReviewJob", params);
    log.debug("<<<addAssetsToReviewJob");
    return result;
  }

  /**
   * Remove assets contained in the selection context from the review
   * job.
   *
   * @param reviewJobId
   * @param context
   * @param otmmUserSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult removeAssetsFromReviewJob(
          TeamsIdentifier reviewJobId,
          SelectionContext context,
          SecuritySession otmmUserSession)
          throws BaseTeamsException {
    log.debug(">>>removeAssetsFromReviewJob");
    List<AssetIdentifier> idList = null;
    // Both removeAssetsFromReviewJob overloads call the same remote operation with the same four
    // entries: job id, asset id list, selection context, session. This overload puts null in the
    // list slot and the caller's selection in the context slot. That way the entry count and
    // positions stay the same whichever way the assets are named.
    Object[] params = new Object[]{reviewJobId, idList, context, otmmUserSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("removeAssetsFromReviewJob", params);
    log.debug("<<<removeAssetsFromReviewJob");
    return result;
  }

  /**
   * Remove the listed asset versions from the specified review job.
   *
   * @param reviewJobId
   * @param deleteList
   * @param otmmUserSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult removeAssetsFromReviewJob(
          TeamsIdentifier reviewJobId,
          List<AssetIdentifier> deleteList,
          SecuritySession otmmUserSession)
          throws BaseTeamsException {
    log.debug(">>>removeAssetsFromReviewJob");
    SelectionContext context = null;
    // This is the mirror of the selection-context overload. The caller's id list goes in the list
    // slot and the context slot is null. Keep the entry order the same in both overloads, because
    // they send to the same remote name.
    Object[] params = new Object[]{reviewJobId, deleteList, context, otmmUserSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("removeAssetsFromReviewJob", params);
    log.debug("<<<removeAssetsFromReviewJob");
    return result;
  }

  /**
   * Retrieve the list of AssetIdentifier objects for the assets assigned to the review job
   *
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<AssetIdentifier> retrieveReviewJobAssetIdList(
          TeamsIdentifier reviewJobId,
          String sortField,
          boolean isAscending,
          boolean includeAllVersions,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveReviewJobAssetIdList");
    // isAscending and includeAllVersions are adjacent Booleans after autoboxing, so their order
    // must match the parameter order exactly.
    Object[] params = new Object[]{reviewJobId, sortField, isAscending, includeAllVersions, otmmSession};
    List<AssetIdentifier> ids = (List<AssetIdentifier>) super.executeEjbMethod("retrieveReviewJobAssetIdList", params);
    log.debug("<<<retrieveReviewJobAssetIdList");
    return ids;
  }

  /**
   * Retrieve the asset list for the assets assigned to the review job.
   * The dataRequest object describes the data to be loaded
   * on the asset objects.
   *
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public AssetList retrieveReviewJobAssetList(TeamsIdentifier reviewJobId,SelectionContext selection, 
          AssetDataLoadRequest dataRequest,
          Long fetchStartRow, Long fetchCount, SecuritySession otmmSession)
          throws BaseTeamsException {
    AssetList ajs = null;
    log.debug(">>>retrieveReviewJobAssetList");
    // fetchStartRow and fetchCount are both Long and adjacent, so swapping them changes the page
    // without any error. Null values are sent as they are.
    Object[] params = new Object[]{reviewJobId, selection, dataRequest, fetchStartRow, fetchCount, otmmSession};
    ajs = (AssetList) super.executeEjbMethod("retrieveReviewJobAssetList", params);
    log.debug("<<<retrieveReviewJobAssetList");
    return ajs;
  }

  /**
   * Retrieve a proxy SecuritySession for the specified review job.
   *
   * @param reviewJobId
   * @param otmmUserSession
   * @throws BaseTeamsException
   */
  public SecuritySession getProxySecuritySession(TeamsIdentifier reviewJobId,
          SecuritySession otmmUserSession)
          throws BaseTeamsException {
    log.debug(">>>getProxySecuritySession");
    Object[] params = new Object[]{reviewJobId, otmmUserSession};
    SecuritySession session = (SecuritySession) super.executeEjbMethod("getProxySecuritySession", params);
    log.debug("<<<getProxySecuritySession");
    return session;
  }

  /**
   * Assign review job task to review job
   *
   * @param task
   * @param selection
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult createReviewJobTask(ReviewJobTask task,
          SelectionContext selection, boolean isDuplicateTask,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>createReviewJobTask");

    Object[] params = new Object[]{task, selection, isDuplicateTask, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("createReviewJobTask", params);
    log.debug("<<<createReviewJobTask");
    return result;
  }


  /**
   * This works like createReviewJobTask, with a list of user ids as an extra second entry. The
   * selection, the duplicate flag and the session keep their relative order behind it.
   */
  public ReviewJobResult createReviewJobTasksForUserList(ReviewJobTask task, List<UserIdentifier> userIdList,
          SelectionContext selection, boolean isDuplicateTask,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>createReviewJobTasksForUserList");

    Object[] params = new Object[]{task, userIdList, selection, isDuplicateTask, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("createReviewJobTasksForUserList", params);
    log.debug("<<<createReviewJobTasksForUserList");
    return result;
  }

  /**
   * Update one or more properties of a task assigned to a review job
   *
   * @param reviewJobTaskId
   * @param taskEditData
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public TeamsIdentifier updateReviewJobTask(
          TeamsIdentifier reviewJobTaskId,
          ReviewJobTaskEditData taskEditData,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>updateReviewJobTask");
    Object[] params = new Object[]{reviewJobTaskId, taskEditData, otmmSession};
    TeamsIdentifier result = (TeamsIdentifier) super.executeEjbMethod("updateReviewJobTask", params);
    log.debug("<<<updateReviewJobTask");
    return result;
  }

  /**
   * Retrieve a list of ReviewJobTask objects based on the provided filter
   *
   * @param criteria
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobTaskList retrieveTaskListByCriteria(
          ReviewJobTaskRequestCriteria criteria,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveTaskListByCriteria");
    Object[] params = new Object[]{criteria, otmmSession};
    ReviewJobTaskList list = (ReviewJobTaskList) super.executeEjbMethod("retrieveTaskListByCriteria", params);
    log.debug("<<<retrieveTaskListByCriteria");
    return list;
  }

  /**
   * Delete a list of tasks assigned to the review job
   *
   * @param reviewJobId
   * @param taskIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult deleteReviewJobTasks(
          TeamsIdentifier reviewJobId,
          List<TeamsIdentifier> taskIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobResult result = null;
    log.debug(">>>deleteReviewJobTasks");
    // This overload fixes isInSelection to true. The four-argument overload below sends the
    // caller's value in the same third slot under the same remote name.
    Object[] params = new Object[]{reviewJobId, taskIdList, true, otmmSession};
    result = (ReviewJobResult) super.executeEjbMethod("deleteReviewJobTasks", params);
    log.debug("<<<deleteReviewJobTasks");
    return result;
  }

  /**
   * Delete a list of tasks assigned to the review job
   *
   * @param reviewJobId
   * @param taskIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult deleteReviewJobTasks(
          TeamsIdentifier reviewJobId,
          List<TeamsIdentifier> taskIdList,
          boolean isInSelection,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobResult result = null;
    log.debug(">>>deleteReviewJobTasks");
    Object[] params = new Object[]{reviewJobId, taskIdList, isInSelection,otmmSession};
    result = (ReviewJobResult) super.executeEjbMethod("deleteReviewJobTasks", params);
    log.debug("<<<deleteReviewJobTasks");
    return result;
  }

  /**
   * Get the review job history for the supplied asset
   *
   * @param assetId
   * @param sortCriteria
   * @param startIndex
   * @param count
   * @param participantFilter
   * @param retrieveTaskSummaries
   * @param retrieveParticipantTasks
   * @param otmmUserSession
   * @throws BaseTeamsException
   */
  public ReviewJobList getAssetReviewJobHistory(
          AssetIdentifier assetId,
          ReviewJobSortCriteria sortCriteria,
          int startIndex,
          int count,
          ReviewJobConstants.PARTICIPANT_RETRIEVAL participantFilter,
          boolean retrieveTaskSummaries,
          boolean retrieveParticipantTasks,
          SecuritySession otmmUserSession)
          throws BaseTeamsException {
    log.debug(">>>getAssetReviewJobHistory");
    // startIndex and count are autoboxed to Integer and sent without range checks. The two
    // trailing booleans are adjacent too, so keep the order of both pairs.
    Object[] params = new Object[]{
        assetId,
        sortCriteria,
        startIndex,
        count,
        participantFilter,
        retrieveTaskSummaries,
        retrieveParticipantTasks,
        otmmUserSession};

    ReviewJobList list = (ReviewJobList) super.executeEjbMethod("getAssetReviewJobHistory", params);
    log.debug("<<<getAssetReviewJobHistory");

    return list;
  }
  
  /**
   * Sets an existing review job asset into the review job thumbnail
   * @param reviewJobId
   * @param assetId
   * @param session
   * @throws BaseTeamsException
   */
  public void setReviewJobThumbnail (
          TeamsIdentifier reviewJobId,
          AssetIdentifier assetId,
          SecuritySession session) 
          throws BaseTeamsException
  {
    log.debug(">>>setReviewJobThumbnail");
    Object[] params = new Object[] {reviewJobId,assetId,session};
    
    // The return value is not used, so a call that returns normally counts as the thumbnail having
    // been set.
    super.executeEjbMethod ("setReviewJobThumbnail", params);
    
    log.debug("<<<setReviewThumbnail");
  }
  
  /**
   * Send a notification to the list of specified task assignees
   * @param taskId
   * @param userIds
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public void sendTaskNotification (
          TeamsIdentifier taskId,
          List<TeamsIdentifier> userIds,   
          SecuritySession otmmSession)
          throws BaseTeamsException 
  {
    log.debug(">>>sendTaskNotification");
    // userIds holds TeamsIdentifier values, whereas removeTaskAssignees takes UserIdentifier
    // values. The list is sent as given, with no null or empty check.
    Object[] params = new Object[] {taskId,userIds,otmmSession};
    
    // Nothing is returned to the caller, so delivery problems can only show up as a thrown
    // BaseTeamsException.
    super.executeEjbMethod ("sendTaskNotification", params);
    
    log.debug("<<<sendTaskNotification");
  }

  /**
   * Start the specified review job
   *
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult startReviewJob(TeamsIdentifier reviewJobId,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>startReviewJob");
    Object[] params = new Object[]{reviewJobId, otmmSession};
    ReviewJobStateChangeResult result = (ReviewJobStateChangeResult) super.executeEjbMethod("startReviewJob", params);
    log.debug("<<<startReviewJob");
    return result;
  }

  /**
   * Start a list of review jobs
   *
   * @param reviewJobIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobStateChangeResult> startReviewJobList(List<TeamsIdentifier> reviewJobIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>startReviewJobList");
    Object[] params = new Object[]{reviewJobIdList, otmmSession};
    // The results come back as a List cast without element checks, one batch call for the whole id
    // list.
    List<ReviewJobStateChangeResult> result = (List<ReviewJobStateChangeResult>) super.executeEjbMethod("startReviewJobList", params);
    log.debug("<<<startReviewJobList");
    return result;
  }

  /**
   * Close the specified review job with the supplied closing comments.
   *
   * @param reviewJobId
   * @param closingComments
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult completeReviewJob(TeamsIdentifier reviewJobId,
          String closingComments,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>completeReviewJob");
    Object[] params = new Object[]{reviewJobId, closingComments, otmmSession};
    ReviewJobStateChangeResult result = (ReviewJobStateChangeResult) super.executeEjbMethod("completeReviewJob", params);
    log.debug("<<<completeReviewJob");
    return result;
  }

  /**
   * Complete a list of review jobs
   *
   * @param reviewJobIdList
   * @param closingComments
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobStateChangeResult> completeReviewJobList(List<TeamsIdentifier> reviewJobIdList,
          String closingComments,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>completeReviewJobList");
    Object[] params = new Object[]{reviewJobIdList, closingComments, otmmSession};
    // closingComments is one string sent once for the whole id list rather than per job.
    List<ReviewJobStateChangeResult> result = (List<ReviewJobStateChangeResult>) super.executeEjbMethod("completeReviewJobList", params);
    log.debug("<<<completeReviewJobList");
    return result;
  }

  /**
   * Reopen the specified review job which has previously been closed.
   *
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult reopenReviewJob(TeamsIdentifier reviewJobId,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>reopenReviewJob");
    Object[] params = new Object[]{reviewJobId, otmmSession};
    ReviewJobStateChangeResult result = (ReviewJobStateChangeResult) super.executeEjbMethod("reopenReviewJob", params);
    log.debug("<<<reopenReviewJob");
    return result;
  }

  /**
   * Opens a list of completed review jobs
   *
   * @param reviewJobIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobStateChangeResult> reopenReviewJobList(List<TeamsIdentifier> reviewJobIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>reopenReviewJobList");
    Object[] params = new Object[]{reviewJobIdList, otmmSession};
    List<ReviewJobStateChangeResult> result = (List<ReviewJobStateChangeResult>) super.executeEjbMethod("reopenReviewJobList", params);
    log.debug("<<<reopenReviewJobList");
    return result;
  }

  /**
   * Delete the specified review job.
   *
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult deleteReviewJob(TeamsIdentifier reviewJobId,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>deleteReviewJob");
    Object[] params = new Object[]{reviewJobId, otmmSession};
    ReviewJobStateChangeResult result = (ReviewJobStateChangeResult) super.executeEjbMethod("deleteReviewJob", params);
    log.debug("<<<deleteReviewJob");
    return result;
  }

  /**
   * Delete a list of review jobs
   *
   * @param reviewJobIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public List<ReviewJobStateChangeResult> deleteReviewJobList(List<TeamsIdentifier> reviewJobIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>deleteReviewJobList");
    Object[] params = new Object[]{reviewJobIdList, otmmSession};
    List<ReviewJobStateChangeResult> result = (List<ReviewJobStateChangeResult>) super.executeEjbMethod("deleteReviewJobList", params);
    log.debug("<<<deleteReviewJobList");
    return result;
  }

  /**
   * Assign a set of assets to the specified review job task
   *
   * @param reviewJobTaskId
   * @param selectionContext
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult addAssetsToTask(TeamsIdentifier reviewJobTaskId,
          SelectionContext selectionContext,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>addAssetsToTask");
    Object[] params = new Object[]{reviewJobTaskId, selectionContext, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("addAssetsToTask", params);
    log.debug("<<<addAssetsToTask");
    return result;
  }

    /**
     * Adds the selected assets to the listed tasks of the job, with idListInclusive fixed to true.
     * In every other respect it matches the five-argument overload below.
     */
    public BulkAssetAssignmentResult addAssetsToTasks(TeamsIdentifier jobId,
          List<TeamsIdentifier> taskIdList,
          SelectionContext selectionContext,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>addAssetsToTasks");
    // The literal true sits in the third slot, which is where the other overload sends
    // idListInclusive. The entry count must stay at five for both.
    Object[] params = new Object[]{jobId, taskIdList,true, selectionContext, otmmSession};
    BulkAssetAssignmentResult result = (BulkAssetAssignmentResult) super.executeEjbMethod("addAssetsToTasks", params);
    log.debug("<<<addAssetsToTasks");
    return result;
  }

  /**
   * Add a set of assets to a list of tasks of the specified review job.
   * 
   * @param jobId
   * @param taskIdList
   * @param selectionContext
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public BulkAssetAssignmentResult addAssetsToTasks(TeamsIdentifier jobId,
          List<TeamsIdentifier> taskIdList,
          boolean idListInclusive,
          SelectionContext selectionContext,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>addAssetsToTasks");
    Object[] params = new Object[]{jobId, taskIdList,idListInclusive, selectionContext, otmmSession};
    BulkAssetAssignmentResult result = (BulkAssetAssignmentResult) super.executeEjbMethod("addAssetsToTasks", params);
    log.debug("<<<addAssetsToTasks");
    return result;
  }

  /**
   * Remove a list of assets represented by the selection context from the review task
   *
   * @param taskId
   * @param selectionContext
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult removeAssetsFromTask(TeamsIdentifier taskId,
          SelectionContext selectionContext,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>removeAssetsFromTask");
    List<AssetIdentifier> deleteList = null;

    // This follows the same pattern as removeAssetsFromReviewJob. The remote removeAssetsFromTask
    // always gets four entries, and this overload leaves the id list null so that only the
    // selection context names the assets.
    Object[] params = new Object[]{taskId, deleteList, selectionContext, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("removeAssetsFromTask", params);
    log.debug("<<<removeAssetsFromTask");
    return result;
  }

  /**
   * Remove a list of specific asset versions from the task
   *
   * @param taskId
   * @param assetIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult removeAssetsFromTask(TeamsIdentifier taskId,
          List<AssetIdentifier> assetIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>removeAssetsFromTask");
    SelectionContext selectionContext = null;
    // This counterpart names exact asset versions: the list carries the ids and the context slot
    // is null. The two overloads must keep the task id, list, context, session order in step.
    Object[] params = new Object[]{taskId, assetIdList, selectionContext, otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("removeAssetsFromTask", params);
    log.debug("<<<removeAssetsFromTask");
    return result;
  }

  /**
   * Retrieve a list of assets assigned to the review task
   *
   * @param taskId
   * @param selectionContext
   * @param dataRequest
   * @param startIndex
   * @param maxRows
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public AssetList retrieveTaskAssetList(TeamsIdentifier taskId,
          SelectionContext selectionContext,
          AssetDataLoadRequest dataRequest,
          Long startIndex,
          Long maxRows,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    AssetList ajs = null;
    log.debug(">>>retrieveTaskAssetList");
    // startIndex and maxRows are both Long and adjacent. They are sent without range checks, and a
    // null is passed through unchanged.
    Object[] params = new Object[]{taskId, selectionContext, dataRequest, startIndex, maxRows, otmmSession};
    ajs = (AssetList) super.executeEjbMethod("retrieveTaskAssetList", params);
    log.debug("<<<retrieveTaskAssetList");
    return ajs;
  }

  /**
   * Retrieve a review task object based on its TeamsIdentifier
   *
   * @param reviewTaskId
   * @param resolveOwnerFlag
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobTask retrieveTaskByTaskId(TeamsIdentifier reviewTaskId,
          boolean resolveOwnerFlag,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobTask task = null;
    log.debug(">>>retrieveTaskByTaskId");
    Object[] params = new Object[]{reviewTaskId, resolveOwnerFlag, otmmSession};
    task = (ReviewJobTask) super.executeEjbMethod("retrieveTaskByTaskId", params);
    log.debug("<<<retrieveTaskByTaskId");
    return task;
  }

  /**
   * Update the task status of the specified TASK
   *
   * @param reviewJobTaskId
   * @param taskStatus
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult setReviewJobTaskStatus(TeamsIdentifier reviewJobTaskId,
          ReviewJobTaskStatus taskStatus,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobStateChangeResult result = null;
    log.debug(">>>setReviewJobTaskStatus");
    Object[] params = new Object[]{reviewJobTaskId, taskStatus, otmmSession};
    result = (ReviewJobStateChangeResult) super.executeEjbMethod("setReviewJobTaskStatus", params);
    log.debug("<<<setReviewJobTaskStatus");
    return result;
  }

  /**
   * Update the task status of the specified ASSIGNED TASK
   *
   * @param reviewJobTaskId
   * @param taskStatus
   * @param workingUser
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult setReviewJobAssignedTaskStatus(TeamsIdentifier reviewJobTaskId,
          ReviewJobTaskUserStatus taskStatus,
          TeamsIdentifier workingUser,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobStateChangeResult result = null;
    log.debug(">>>setReviewJobAssignedTaskStatus");
    // workingUser is a TeamsIdentifier and goes third, after the ReviewJobTaskUserStatus.
    // setReviewJobTaskStatus takes the task-level ReviewJobTaskStatus instead.
    Object[] params = new Object[]{reviewJobTaskId, taskStatus, workingUser, otmmSession};
    result = (ReviewJobStateChangeResult) super.executeEjbMethod("setReviewJobAssignedTaskStatus", params);
    log.debug("<<<setReviewJobAssignedTaskStatus");
    return result;
  }

  /**
   * Bulk update the status of tasks of the specified review job
   */
  public BulkReviewJobTaskStatusChangeResult bulkSetReviewJobTaskStatus(TeamsIdentifier reviewJobId,ReviewJobTaskStatus taskStatus,
          List<TeamsIdentifier> reviewJobTaskIdList,boolean idListInclusive, boolean completeRequest,
          SecuritySession otmmSession)
          throws BaseTeamsException 
  {
    BulkReviewJobTaskStatusChangeResult result=null;
    log.debug(">>>bulkSetReviewJobTaskStatus");
    // idListInclusive and completeRequest are adjacent Booleans. The id list comes before them and
    // the status before the list, all in parameter order.
    Object[] params = new Object[]{reviewJobId,taskStatus,reviewJobTaskIdList,idListInclusive,completeRequest,otmmSession};
    result = (BulkReviewJobTaskStatusChangeResult)super.executeEjbMethod("bulkSetReviewJobTaskStatus",params);
    log.debug("<<<bulkSetReviewJobTaskStatus");
    return result;
  }  
  /**
   * Launch a session for comparison of assets in the specified list.
   *
   * @param assetIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public CreativeReviewLaunchObject launchVersionComparisonSession(List<AssetIdentifier> assetIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    CreativeReviewLaunchObject result = null;
    log.debug(">>>launchVersionComparisonSession");
    Object[] params = new Object[]{assetIdList, otmmSession};
    result = (CreativeReviewLaunchObject) super.executeEjbMethod("launchVersionComparisonSession", params);
    log.debug("<<<launchVersionComparisonSession");
    return result;
  }

  /**
   * Launch a simple review for the list of assets
   *
   * @param assetIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public CreativeReviewLaunchObject launchQuickReviewSession(List<AssetIdentifier> assetIdList,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    CreativeReviewLaunchObject result = null;
    log.debug(">>>launchQuickReviewSession");
    Object[] params = new Object[]{assetIdList, otmmSession};
    result = (CreativeReviewLaunchObject) super.executeEjbMethod("launchQuickReviewSession", params);
    log.debug("<<<launchQuickReviewSession");
    return result;
  }

  /**
   * Launch the review session for the specified review task
   *
   * @param reviewJobTaskId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public CreativeReviewLaunchObject launchAssetReviewSession(TeamsIdentifier reviewJobTaskId,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    CreativeReviewLaunchObject result = null;
    log.debug(">>>launchAssetReviewSession");
    Object[] params = new Object[]{reviewJobTaskId, otmmSession};
    result = (CreativeReviewLaunchObject) super.executeEjbMethod("launchAssetReviewSession", params);
    log.debug("<<<launchAssetReviewSession");
    return result;
  }

  /**
   * Add the specified approval status and comments to the review task acting on the
   * supplied assetId.
   *
   * @param reviewJobTaskId
   * @param assetId
   * @param userId
   * @param approvalState
   * @param approvalComments
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult addAssetApprovalStatus(TeamsIdentifier reviewJobTaskId,
          AssetIdentifier assetId,
          UserIdentifier userId,
          ReviewJobAssetApprovalState approvalState,
          String approvalComments,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobStateChangeResult result = null;
    log.debug(">>>addAssetApprovalStatus");
    Object[] params = new Object[]{reviewJobTaskId, assetId, userId, approvalState, approvalComments, otmmSession};
    // userId and approvalState sit between assetId and approvalComments. All six entries follow
    // the parameter order.
    result = (ReviewJobStateChangeResult) super.executeEjbMethod("addAssetApprovalStatus", params);
    log.debug("<<<addAssetApprovalStatus");
    return result;
  }
  
  /**
   * Add the supplied approval status to the supplied ProofFile
   * @param reviewJobTaskId
   * @param userId
   * @param proofFile
   * @param approvalState
   * @param approvalComments
   * @param otmmSession
   * @throws BaseTeamsException 
   */
  public ReviewJobStateChangeResult addVikiAssetApprovalStatus(TeamsIdentifier reviewJobTaskId,
          UserIdentifier userId,
          ProofFile proofFile,
          int approvalState,
          String approvalComments,
          SecuritySession otmmSession)
          throws BaseTeamsException 
  {
    ReviewJobStateChangeResult result = null;
    log.debug(">>>addVikiAssetApprovalStatus");
    // approvalState is an int here and is autoboxed to Integer. addAssetApprovalStatus, by
    // contrast, sends a ReviewJobAssetApprovalState object in its approval slot.
    Object[] params = new Object[]{reviewJobTaskId, userId, proofFile,approvalState,approvalComments,otmmSession};
    result = (ReviewJobStateChangeResult) super.executeEjbMethod("addVikiAssetApprovalStatus", params);
    log.debug("<<<addVikiAssetApprovalStatus");
    return result;
  }

  /**
   * Add a review comment for the specified asset to the review job.
   *
   * @param reviewJobId
   * @param assetId
   * @param comments
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult addAssetReviewComment(TeamsIdentifier reviewJobId,
          AssetIdentifier assetId,
          String comments,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobStateChangeResult result = null;
    log.debug(">>>addAssetReviewComment");
    Object[] params = new Object[]{reviewJobId, assetId, comments, otmmSession};
    // This sends the review job id first, whereas addAssetReviewTaskComment sends a task id in the
    // same slot under a different remote name.
    result = (ReviewJobStateChangeResult) super.executeEjbMethod("addAssetReviewComment", params);
    log.debug("<<<addAssetReviewComment");
    return result;
  }

  /**
   * Adds a generic asset review comment for a specific task
   *
   * @param taskId
   * @param assetId
   * @param comments
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobStateChangeResult addAssetReviewTaskComment(TeamsIdentifier taskId,
          AssetIdentifier assetId,
          String comments,
          SecuritySession otmmSession)
          throws BaseTeamsException {
    ReviewJobStateChangeResult result = null;
    log.debug(">>>addAssetReviewTaskComment");
    Object[] params = new Object[]{taskId, assetId, comments, otmmSession};
    result = (ReviewJobStateChangeResult) super.executeEjbMethod("addAssetReviewTaskComment", params);
    log.debug("<<<addAssetReviewTaskComment");
    return result;
  }

  /**
   * Retrieves a list of review comments for the specified asset.
   *
   * @param reviewJobId
   * @param assetId
   * @param session
   * @throws BaseTeamsException
   */
  public List<ReviewJobAssetReviewComment> retrieveAssetReviewCommentList(TeamsIdentifier reviewJobId,
          AssetIdentifier assetId,
          UserIdentifier userIdFilter,
          TeamsIdentifier taskIdFilter,
          String sortField,
          Boolean isAscending,
          SecuritySession session)
          throws BaseTeamsException {
    List<ReviewJobAssetReviewComment> commentList = null;
    log.debug(">>>retrieveAssetReviewCommentList");
    // isAscending is a Boolean object here rather than a primitive, so a null is sent through as
    // null. userIdFilter and taskIdFilter keep their slots even when either one is null.
    Object[] params = new Object[]{reviewJobId, assetId, userIdFilter, taskIdFilter, sortField, isAscending, session};
    commentList = (List<ReviewJobAssetReviewComment>) super.executeEjbMethod("retrieveAssetReviewCommentList", params);
    log.debug("<<<retrieveAssetReviewCommentList");
    return commentList;
  }

  /**
   * Sets an existing asset into the review task thumbnail
   * @param reviewTaskId
   * @param assetId
   * @param session
   * @throws BaseTeamsException
   */
  public void setReviewTaskThumbnail (
          TeamsIdentifier reviewTaskId,
          AssetIdentifier assetId,
          SecuritySession session) 
          throws BaseTeamsException
  {
    log.debug(">>>setReviewTaskThumbnail");
    Object[] params = new Object[] {reviewTaskId,assetId,session};
    
    // The return value is ignored, as in setReviewJobThumbnail; only an exception reports failure.
    super.executeEjbMethod ("setReviewTaskThumbnail", params);
    
    log.debug("<<<setReviewTaskThumbnail");
  }
    /**
  * Remove multiple tasks assignees
 * @param taskAssigneeData
 * @param otmmSession
 * @throws BaseTeamsException
  */
  public List<ReviewJobResult> removeTasksAssignees(List<ReviewJobTaskAssigneeData> taskAssigneeData, SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>removeTasksAssignees");
    Object[] params = new Object[]{taskAssigneeData, otmmSession};
    // This takes assignee data that can span several tasks and returns a list of results.
    // removeTaskAssignees below handles one task and returns a single result.
    List<ReviewJobResult> result = (List<ReviewJobResult>) super.executeEjbMethod("removeTasksAssignees", params);
    log.debug("<<<removeTasksAssignees");
    return result;
  }
  
  /**
   * Remove task assignees from the specified task
   * @param taskId
   * @param assigneeUserIds
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult removeTaskAssignees (final TeamsIdentifier taskId, List<UserIdentifier> assigneeUserIds, SecuritySession otmmSession) 
          throws BaseTeamsException
  {
    log.debug(">>>removeTaskAssignees");
    Object[] params = new Object[]{taskId, assigneeUserIds,otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("removeTaskAssignees", params);
    log.debug("<<<removeTaskAssignees");
    return result;
  }

  /**
   * Add task assignees to the specified task
   * @param taskId
   * @param assigneeList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobResult addTaskAssignees (final TeamsIdentifier taskId, List<ReviewJobParticipant> assigneeList, SecuritySession otmmSession)
          throws BaseTeamsException
  {
    log.debug(">>>addTaskAssignees");
    Object[] params = new Object[]{taskId, assigneeList,otmmSession};
    ReviewJobResult result = (ReviewJobResult) super.executeEjbMethod("addTaskAssignees", params);
    log.debug("<<<addTaskAssignees");
    return result;
  }

  
  /**
   * Convenience method that changes the status of related task assignments
   * @param taskId
   * @param taskUserStatus
   * @param userIdList
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public BulkReviewJobTaskStatusChangeResult bulkSetReviewJobAssignedTaskStatus(TeamsIdentifier taskId, ReviewJobTaskUserStatus taskUserStatus, 
          List<UserIdentifier> userIdList, SecuritySession otmmSession) throws BaseTeamsException
  {
    BulkReviewJobTaskStatusChangeResult result = null;
    log.debug(">>>bulkSetReviewJobAssignedTaskStatus");
    Object[] params = new Object[]{taskId,taskUserStatus,userIdList,otmmSession};
    result = (BulkReviewJobTaskStatusChangeResult) super.executeEjbMethod("bulkSetReviewJobAssignedTaskStatus",params);
    log.debug("<<<bulkSetReviewJobAssignedTaskStatus");
    return result;
  }
  
  //................................. ReviewJobTaskList  ...................................  
  
    /**
   * Retrieve a list of tasks satisfying the filtering criteria specified
   * by the request criteria.
   * 
   * @param criteria
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobTaskList retrieveFacetFilteredTaskList (ReviewJobTaskRequestCriteria criteria, SecuritySession otmmSession) 
          throws BaseTeamsException
  {
    log.debug(">>>retrieveFacetFilteredTaskList");
    Object[] params = new Object[]{criteria,otmmSession};
    ReviewJobTaskList list = (ReviewJobTaskList) super.executeEjbMethod("retrieveFacetFilteredTaskList", params);
    log.debug("<<<retrieveFacetFilteredTaskList");
    return list;
  }
  
  //......................................ParticipantJobsMap ............................
  
  /**
   * Maps users to their team and review job membership
   * @param userIdList
   * @param projectIdList
   * @param session
   * @throws BaseTeamsException 
   */
  public List<ParticipantJobs> retrieveParticipantJobsMap(List<UserIdentifier> userIdList, List<TeamsIdentifier> projectIdList,SecuritySession session)
          throws BaseTeamsException 
  {
    log.debug(">>>retrieveParticipantJobsMap");
    // userIdList and projectIdList are both Lists, so swapping them compiles. The user list must
    // stay first.
    Object[] params = new Object[]{userIdList,projectIdList,session};
    List<ParticipantJobs> participantJobsMap = (List<ParticipantJobs>)super.executeEjbMethod("retrieveParticipantJobsMap", params);
    log.debug("<<<retrieveParticipantJobsMap");
    return participantJobsMap;
  }
  
  //..................................HightailSyncState........................................
  
  /**
   * Get the HightailSyncState object associated with the review job.
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobHightailSyncState retrieveHightailSyncState(TeamsIdentifier reviewJobId,SecuritySession otmmSession)
          throws BaseTeamsException {
    log.debug(">>>retrieveHightailSyncState");
    Object[] params = new Object[]{reviewJobId, otmmSession};
    // The cast fails with ClassCastException on a result of another type. A null result is
    // returned as null.
    ReviewJobHightailSyncState state = (ReviewJobHightailSyncState) super.executeEjbMethod("retrieveHightailSyncState", params);
    log.debug("<<<retrieveHightailSyncState");
    return state;
  }
  
  //.............................ReviewJobAssetsSync Methods ......................
  
  /**
   * The method to perform the sync between Hightail and OTMM for a particular review job
   * @param reviewJobId
   * @param reviewJobHightailSyncState
   * @param folderId
   * @param folderAsset
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public Long performReviewJobAssetsSync(TeamsIdentifier reviewJobId,
          ReviewJobHightailSyncState reviewJobHightailSyncState,
          TeamsIdentifier folderId,
          Asset folderAsset,
          SecuritySession otmmSession) throws BaseTeamsException {
    log.debug(">>>performReviewJobAssetsSync");
    // The sync state object and the folder arguments are sent as supplied, in parameter order,
    // with no null checks.
    Object[] params = new Object[]{reviewJobId, reviewJobHightailSyncState, folderId,folderAsset,otmmSession};
    // The result is cast to Long and returned boxed. A caller that assigns it to a long unboxes
    // it, and would get a NullPointerException if the result were null.
    Long jobId = (Long) super.executeEjbMethod("performReviewJobAssetsSync", params);
    log.debug("<<<performReviewJobAssetsSync");
    return jobId;
  }
  
  
  /**
   * Gets the ReviewJobAssetsSync status for the Review Job
   * @param reviewJobId
   * @param otmmSession
   * @throws BaseTeamsException
   */
  public ReviewJobAssetsSyncStatus retrieveHightailOtmmAssetsSyncStatus(TeamsIdentifier reviewJobId,
          SecuritySession otmmSession) throws BaseTeamsException {
    log.debug(">>>retrieveHightailOtmmAssetsSyncStatus");
    Object[] params = new Object[]{reviewJobId, otmmSession};
    ReviewJobAssetsSyncStatus syncStatus = (ReviewJobAssetsSyncStatus) super.executeEjbMethod("retrieveHightailOtmmAssetsSyncStatus", params);
    log.debug("<<<retrieveHightailOtmmAssetsSyncStatus");
    return syncStatus;
  }
  
  //.................... ReviewJobParticipantCandidate ......................................
  
  /**
   * Retrieve a list of ReviewJobParticipantCandidate objects matching the supplied name.
   * 
   * @param name
   * @param offset
   * @param limit
   * @param session
   * @throws BaseTeamsException 
   */
  public List<ReviewJobParticipantCandidate> retrieveCandidateList(String name, int offset, int limit, SecuritySession session)
            throws BaseTeamsException {
    log.debug(">>>retrieveCandidateList");
    // offset and limit are adjacent ints, autoboxed and sent without range checks. A negative or
    // zero value reaches the remote side as given.
    Object[] params = new Object[]{name, offset, limit, session};
    List<ReviewJobParticipantCandidate> candidateList = (List<ReviewJobParticipantCandidate>) super.executeEjbMethod("retrieveCandidateList", params);
    log.debug("<<<retrieveCandidateList");
    return candidateList;
  }
  
  
  //.............................. Thumbnails ..........................................
  
  /**
   * Retrieve the thumbnail image for specified asset of the review job.
   * @param reviewJobId
   * @param assetId
   * @param session
   * @throws BaseTeamsException
   */
  public ContentInfo getReviewJobAssetThumbnail (TeamsIdentifier reviewJobId,AssetIdentifier assetId,SecuritySession session)
          throws BaseTeamsException {
    log.debug(">>>getReviewJobAssetThumbnail");
    Object[] params = new Object[]{reviewJobId,assetId,session};
    ContentInfo thumbnail = (ContentInfo) super.executeEjbMethod("getReviewJobAssetThumbnail", params);
    log.debug("<<<getReviewJobAssetThumbnail");
    return thumbnail;
  }
  
  /**
   * Retrieve the thumbnail for the review job
   * @param reviewjobId
   * @param otmmSession
   * @throws BaseTeamsException 
   */
  public ContentInfo getReviewJobThumbnail (TeamsIdentifier reviewjobId,  SecuritySession otmmSession)
          throws BaseTeamsException
  {
    log.debug(">>>getReviewJobThumbnail");
    Object[] params = new Object[]{reviewjobId, otmmSession};
    ContentInfo thumbnail = (ContentInfo) super.executeEjbMethod("getReviewJobThumbnail", params);
    log.debug("<<<getReviewJobThumbnail");
    return thumbnail;
  }
    /**
   * Retrieve the review task thumbnail.
   * @param reviewTaskId
   * @param otmmSession
   * @throws BaseTeamsException 
   */
  public ContentInfo getReviewTaskThumbnail (TeamsIdentifier reviewTaskId,  SecuritySession otmmSession)
          throws BaseTeamsException
  {
    log.debug(">>>getReviewTaskThumbnail");
    Object[] params = new Object[]{reviewTaskId, otmmSession};
    ContentInfo thumbnail = (ContentInfo) super.executeEjbMethod("getReviewTaskThumbnail", params);
    log.debug("<<<getReviewTaskThumbnail");
    return thumbnail;
  }
  
}
