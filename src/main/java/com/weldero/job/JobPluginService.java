package com.weldero.job;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.user.UserIdentifier;

import java.util.List;
import java.util.Map;

/**
 * Operations on job instances, each addressed by the Long id that initiateJob returns. Both
 * saveJobContext overloads expect an instance that was already initiated.
 */
public interface JobPluginService {

    /**
     * Initiates a job described by the given job request.
     * @param jobRequest
     * @return id of the initiated job instance
     * @throws BaseTeamsException
     */
    public Long initiateJob(JobRequest jobRequest) throws BaseTeamsException;
	
    /**
     * Saves job context for a previously initiated job instance.
     * @param jobInstanceId
     * @param aJobContext
     * @throws BaseTeamsException
     */
	public void saveJobContext(Long jobInstanceId, JobContext aJobContext) throws BaseTeamsException;
	
	/**
	 * Saves job context for a previously initiated job instance.
	 * @param jobInstanceId
	 * @param jobParams   a custom variable name to value map.
	 * @throws BaseTeamsException
	 */ 
	public void saveJobContext(Long jobInstanceId, Map<String, Object> jobParams) throws BaseTeamsException;
	
	/**
	 * Executes the job instance.
	 * 
	 * @param jobInstanceId
	 * @param flowName 
	 * @throws BaseTeamsException
	 */
	public void executeJob(Long jobInstanceId, String flowName) throws BaseTeamsException;
	
	
	/**
	 * Restarts the job instance.
	 * 
	 * @param jobInstanceId
	 * @throws BaseTeamsException
	 */
	public void restartJob(Long jobInstanceId) throws BaseTeamsException; 
	
	
	/**
	 * Stops a job instance.
	 * 
	 * @param jobInstanceId
	 * @throws BaseTeamsException
	 */
	public void stopJob(Long jobInstanceId) throws BaseTeamsException;
	
	/**
	 * Returns the job context data of the job instance.
	 * @param jobInstanceId
	 * @return
	 * @throws BaseTeamsException
	 */
	public JobContext retrieveJobContext(Long jobInstanceId) throws BaseTeamsException;
	
	
	/**
	 * Returns the current status of the job instance.
	 * @param jobInstanceId
	 * @return
	 * @throws BaseTeamsException
	 */
	public String retrieveJobStatus(Long jobInstanceId)throws BaseTeamsException;
	
	
	/**
	 * Returns the job instance details for the given jobInstanceId and userIdentifier.
	 * @param jobInstanceId
	 * @param userIdentifier
	 * @param loadJobDetails
	 * @param loadJobContext
	 * @return JobInstance 
	 * @throws BaseTeamsException
	 */
	public JobInstance retrieveJobInstance(Long jobInstanceId, UserIdentifier userIdentifier, boolean loadJobDetails, boolean loadJobContext) throws BaseTeamsException;
	/**
	 * Same as the overload above, minus the UserIdentifier argument.
	 */
	public JobInstance retrieveJobInstance(Long jobInstanceId, boolean loadJobDetails, boolean loadJobContext) throws BaseTeamsException;
	
	/**
	 * Retrieves the job instances of the given user matching the criteria, paged by
	 * the page number and page size of the criteria.
	 * 
	 * @param userIdentifier
	 * @param criteria
	 * @return
	 * @throws BaseTeamsException
	 */
	public JobInstanceCollection retrieveJobInstances(UserIdentifier userIdentifier, JobListCriteria criteria) throws BaseTeamsException;
	
	/**
	 * Retrieve all job instances depending on criteria set, like job type/job name, status or date range.
	 * @param criteria
	 * @return JobInstanceCollection 
	 * @throws BaseTeamsException
	 */
	public JobInstanceCollection retrieveJobInstancesFilteredByCriteria(JobListCriteria criteria) throws BaseTeamsException;
	
	
	/**
	 * Retrieve all JobDefinitions.
	 * @return list of JobDefinition.
	 * @throws BaseTeamsException
	 */
	@Deprecated
	public List<JobDefinition> retrieveJobDefintions() throws BaseTeamsException;
	
	public void endJob(Long jobInstanceId) throws BaseTeamsException;
	
        /**
         * To remove the job instances associated with given job instances ids
         * @param jobInstanceIds
         * @throws BaseTeamsException
         */
	public void removeJobInstances(List<Long> jobInstanceIds) throws BaseTeamsException;
	
	/**
	 * Criteria-taking lookup; the no-argument retrieveJobDefintions above is marked deprecated.
	 */
	public List<JobDefinition> retrieveJobDefinitions(JobDefinitionCriteria criteria) throws BaseTeamsException;
	
	/**
	 * Single-instance form. For several ids, retrieveJobInstanceAssigneesByIds returns the
	 * assignees keyed by instance id.
	 */
	public List<JobAssignee> retrieveJobInstanceAssignees(Long jobInstanceId) throws BaseTeamsException;
	
	/**
	 * Retrieve the JobInstance Id to List of JobAssignee Map for given job instance ids.
	 * 
	 * @param jobInstanceId
	 * @return
	 * @throws BaseTeamsException
	 */
	public Map<Long,List<JobAssignee>> retrieveJobInstanceAssigneesByIds(List<Long> jobInstanceId) throws BaseTeamsException;
}
