/*
 * Gives callers one shared object through which each task operation is dispatched to the task
 * session bean. Every method packs its arguments into an Object array in the order the interfaces
 * declare them and passes the interface method name as a string to the inherited executeEjbMethod.
 * It then casts the returned Object to the declared result type. Callers reach the object only
 * through getInstance. Two overloads map onto differently named interface methods:
 * retrieveTaskById with a job-step flag calls retrieveTaskWithJobSteps, and getAssets with a
 * boolean calls getTaskAssets.
 */
package com.weldero.job.task.services;

import com.eldanex.asset.AssetCollection;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.weldero.job.task.interfaces.TaskService;
import com.weldero.job.task.interfaces.TaskServiceLocal;

import java.util.List;

public class TaskServices extends BaseServices {

	/**
	 * Created eagerly during class initialization, which the JVM runs once per class loader under
	 * its own lock. Every getInstance call therefore sees the same fully built object.
	 */
	private static final TaskServices instance = new TaskServices();
	
	/**
	 * Private, so code outside this class cannot create further instances. The two interface
	 * classes are passed with the local one first, then TaskService.
	 */
	private TaskServices(){
			super(TaskServiceLocal.class, TaskService.class);
		
	}

	public static TaskServices getInstance(){
		return instance;
	}
	
	public TaskCollection retrieveTasks(TaskCriteria taskCriteria, SecuritySession securitySession ) throws
			BaseTeamsException {
		// The array order must match the parameter order of retrieveTasks in both interfaces,
		// since the array carries no names. A null criteria or session goes into the array as it
		// is.
		Object[] params = {taskCriteria, securitySession};
		// A null result passes through the cast unchanged, while a result of another type fails
		// here with ClassCastException.
		TaskCollection taskCollection = (TaskCollection) super.executeEjbMethod("retrieveTasks", params);
		return taskCollection;
	}

	public Task retrieveTaskById(Long id, Boolean loadAssetDetails, Integer assetIdsLimit, SecuritySession securitySession) throws BaseTeamsException{
		Object[] params = {id, loadAssetDetails, assetIdsLimit, securitySession};
		Task task = (Task) super.executeEjbMethod("retrieveTaskById", params);
		return task;
	}

	/**
	 * Shares its name with the four-argument overload but dispatches to retrieveTaskWithJobSteps.
	 * loadJobStep sits fourth, in the slot that method declares as includeLibraryAssets.
	 */
	public Task retrieveTaskById(Long id, Boolean loadAssetDetails, Integer assetIdsLimit, Boolean loadJobStep, SecuritySession securitySession) throws BaseTeamsException{
		Object[] params = { id, loadAssetDetails, assetIdsLimit, loadJobStep, securitySession};
		Task task = (Task) super.executeEjbMethod("retrieveTaskWithJobSteps", params);
		return task;
	}

	public Task updateTaskData(Long taskId, TaskData taskData, SecuritySession securitySession) throws BaseTeamsException{
		Object[] params = {taskId, taskData, securitySession};
		Task task = (Task) super.executeEjbMethod("updateTaskData", params);
		return task;
	}

    public AssetCollection getAssets(Long taskId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer limit, SecuritySession securitySession) throws BaseTeamsException{
        Object[] params = {taskId, assetDataLoadRequest, offset, limit, securitySession};
        AssetCollection assetCollection = (AssetCollection) super.executeEjbMethod("getAssets", params);
        return assetCollection;
    }

    /**
     * Overloads getAssets on the extra primitive boolean and dispatches to getTaskAssets,
     * returning TaskAssetCollection rather than AssetCollection. A caller passing a null Boolean
     * here gets a NullPointerException when it is unboxed.
     */
    public TaskAssetCollection getAssets(Long taskId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer limit, boolean loadTaskAssetSummary, SecuritySession securitySession) throws BaseTeamsException{
        Object[] params = {taskId, assetDataLoadRequest, offset, limit, loadTaskAssetSummary, securitySession};
        TaskAssetCollection taskAssetCollection = (TaskAssetCollection) super.executeEjbMethod("getTaskAssets", params);
        return taskAssetCollection;
    }

    public void updateTaskAssignees(TaskAssignees taskAssignees, TaskAssigneesUpdateMode taskAssigneesUpdateMode, SecuritySession securitySession) throws BaseTeamsException{
        Object[] params = {taskAssignees, taskAssigneesUpdateMode, securitySession};
        // The returned Object is ignored, so this method reports failure only by throwing.
        super.executeEjbMethod("updateTaskAssignees", params);
    }

    public List<AssetReviewComment> getTaskAssetReviewComments(Long taskId, AssetIdentifier assetId, SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = {taskId, assetId, securitySession};
		// The cast to List<AssetReviewComment> is unchecked: only the List type is tested at
		// runtime. A wrong element type would surface later as ClassCastException wherever an
		// element is read as AssetReviewComment.
		List<AssetReviewComment> taskAssetReviewComments = (List<AssetReviewComment>) super.executeEjbMethod("getTaskAssetReviewComments", params);
		return taskAssetReviewComments;
	}

    public TaskOperationResult addTaskAssetReviewComment(AssetReviewComment assetReviewComment, SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = {assetReviewComment, securitySession};
		TaskOperationResult taskOperationResult = (TaskOperationResult) super.executeEjbMethod("addTaskAssetReviewComment", params);
		return taskOperationResult;
	}

	public TaskOperationResult setTaskAssetApproval(AssetApproval assetApproval, SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = {assetApproval, securitySession};
		TaskOperationResult taskOperationResult = (TaskOperationResult) super.executeEjbMethod("setTaskAssetApproval",
																								params);
		return taskOperationResult;
	}
	
    public void addAssetsToTask(Long taskId, List<AssetIdentifier> assetIds, SecuritySession securitySession)throws BaseTeamsException {
		Object[] params = {taskId, assetIds, securitySession};
		super.executeEjbMethod("addAssetsToTask", params);

	}
    
    public AssetReviewCommentsCollection getAssetReviewCommentsByTaskId(Long taskId, SecuritySession securitySession)throws BaseTeamsException{
		Object[] params = {taskId, securitySession};
		AssetReviewCommentsCollection assetReviewCommentsCollection = (AssetReviewCommentsCollection) super.executeEjbMethod("getAssetReviewCommentsByTaskId", params);
		return assetReviewCommentsCollection;
    	
    }

    public List<UserAssignedTasks> retrieveUserListAssignedTasksByStatus(List<String> userIdList,
														 				 TaskStatus status,
														 				 SecuritySession securitySession) throws BaseTeamsException{
		Object[] params = {userIdList, status, securitySession};
		List<UserAssignedTasks> userListAssignedTasks = (List<UserAssignedTasks>) super.executeEjbMethod("retrieveUserListAssignedTasksByStatus", params);
		return userListAssignedTasks;
    	
    }


	public List<UserGroupAssignedTasks> retrieveUserGroupListAssignedTasksByStatus(List<String> userGroupIdList,
																				   TaskStatus status,
																				   int openTaskLimit,
																				   SecuritySession securitySession) throws BaseTeamsException{
		// openTaskLimit is autoboxed to an Integer to fit the Object array. It goes third,
		// matching the int parameter in both interfaces.
		Object[] params = {userGroupIdList, status, openTaskLimit, securitySession};
		List<UserGroupAssignedTasks> userGroupAssignedTasks = (List<UserGroupAssignedTasks>) super.executeEjbMethod("retrieveUserGroupListAssignedTasksByStatus", params);
		return userGroupAssignedTasks;

	}
	
	public void deleteTaskAssetReviewComment(final AssetReviewComment assetReviewComment, final SecuritySession securitySession) throws BaseTeamsException{
		Object[] params = {assetReviewComment, securitySession};
		// As in the other void wrappers, the result of executeEjbMethod is discarded. The comment
		// to delete and the session go in their declared order.
		super.executeEjbMethod("deleteTaskAssetReviewComment", params);

	}
}
