/*
 * Mirrors TaskService method for method but extends TeamsSessionBeanLocal instead of
 * TeamsSessionBean. TaskServices hands both interface classes to its BaseServices constructor,
 * this one first. Because the wrapper calls methods by name with a positional Object array, any
 * signature change here must be matched in TaskService and in the string names and array order in
 * TaskServices. The operations cover task search and loading, asset paging, assignee updates,
 * asset review comments and approvals, and per-user or per-group lookups of tasks in a given
 * status.
 */
package com.weldero.job.task.interfaces;

import com.eldanex.asset.AssetCollection;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.job.task.AssetApproval;
import com.weldero.job.task.AssetReviewComment;
import com.weldero.job.task.AssetReviewCommentsCollection;
import com.weldero.job.task.Task;
import com.weldero.job.task.TaskAssetCollection;
import com.weldero.job.task.TaskAssignees;
import com.weldero.job.task.TaskAssigneesUpdateMode;
import com.weldero.job.task.TaskCollection;
import com.weldero.job.task.TaskCriteria;
import com.weldero.job.task.TaskData;
import com.weldero.job.task.TaskOperationResult;
import com.weldero.job.task.TaskStatus;
import com.weldero.job.task.UserAssignedTasks;
import com.weldero.job.task.UserGroupAssignedTasks;

import java.util.List;

public interface TaskServiceLocal extends TeamsSessionBeanLocal {

	public TaskCollection retrieveTasks(TaskCriteria taskCriteria, SecuritySession senderSession) throws
			BaseTeamsException;

	/**
	 * isTem and maxAssetCount receive the wrapper's loadAssetDetails and assetIdsLimit by
	 * position. The wrapper therefore relies on the order and types of these parameters, not their
	 * names.
	 */
	public Task retrieveTaskById(Long taskId, Boolean isTem, Integer maxAssetCount, SecuritySession senderSession)
			throws BaseTeamsException;

	public Task retrieveTaskWithJobSteps(Long taskId, Boolean isTem, Integer maxAssetCount, Boolean includeLibraryAssets, SecuritySession senderSession) throws BaseTeamsException;

	public Task updateTaskData(Long taskId, TaskData taskData, SecuritySession senderSession) throws BaseTeamsException;

	public AssetCollection getAssets(Long taskId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer pageSize, SecuritySession senderSession) throws
			BaseTeamsException;

    /**
     * includeReviewInfo is the primitive boolean that lets TaskServices overload getAssets and
     * route the call here rather than to getAssets.
     */
    public TaskAssetCollection getTaskAssets(Long taskId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer pageSize, boolean includeReviewInfo, SecuritySession senderSession) throws BaseTeamsException;

    public void updateTaskAssignees(TaskAssignees taskAssignees, TaskAssigneesUpdateMode assigneesUpdateMode, SecuritySession session) throws BaseTeamsException;

    public List<AssetReviewComment> getTaskAssetReviewComments(Long taskId, AssetIdentifier assetId, SecuritySession session)throws BaseTeamsException;

    public TaskOperationResult addTaskAssetReviewComment(AssetReviewComment assetReviewComment, SecuritySession session)throws BaseTeamsException;

	/**
	 * The final modifiers on interface parameters do not bind implementing classes, which may
	 * declare those parameters either way.
	 */
	public TaskOperationResult setTaskAssetApproval(final AssetApproval assetApproval, final SecuritySession superSession) throws
			BaseTeamsException;

    /**
     * Adds assets directly to a task.
     **/
	public void addAssetsToTask(Long taskId, List<AssetIdentifier> assetIdList, SecuritySession session)throws BaseTeamsException;

    public AssetReviewCommentsCollection getAssetReviewCommentsByTaskId(Long taskId, SecuritySession session)throws BaseTeamsException;
	
	public List<UserAssignedTasks> retrieveUserListAssignedTasksByStatus(List<String> userIdList,
			 															TaskStatus status,
														 				SecuritySession session) throws BaseTeamsException;
	/**
	 * The first list is named userIdList here but receives the wrapper's userGroupIdList in that
	 * position. openTaskLimit is a primitive int, so it always carries a value.
	 */
	public List<UserGroupAssignedTasks> retrieveUserGroupListAssignedTasksByStatus(List<String> userIdList,
																				   TaskStatus status,
																				   int openTaskLimit,
																				   SecuritySession session) throws BaseTeamsException;
	
	public void deleteTaskAssetReviewComment(final AssetReviewComment assetReviewComment, final SecuritySession session) throws BaseTeamsException;
}
