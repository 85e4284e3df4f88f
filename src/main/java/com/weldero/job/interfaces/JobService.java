/*
 * Declares the job operations as an interface extending TeamsSessionBean: creating, starting,
 * ending and restarting jobs, querying jobs, definitions, steps, tasks, users, assets and review
 * comments, plus deep-zoom generation and publishing. Every method takes the caller's
 * SecuritySession as its last argument and may throw BaseTeamsException. JobServices passes this
 * interface to its base class and forwards each call by sending the method name as a string and
 * the arguments as an Object array in declared order. Renaming a method here or reordering its
 * parameters therefore has to be matched in JobServices.
 */
package com.weldero.job.interfaces;

import com.eldanex.asset.AssetCollection;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.export.AssetIdTransformerMap;
import com.eldanex.export.ContentTypeTransformerMap;
import com.eldanex.export.ExportRequest;
import com.eldanex.publish.PublishJobResponse;
import com.eldanex.security.SecuritySession;
import com.weldero.activity.ActivityForm;
import com.weldero.job.DeepZoomOperationResult;
import com.weldero.job.Job;
import com.weldero.job.JobClass;
import com.weldero.job.JobCollection;
import com.weldero.job.JobContext;
import com.weldero.job.JobCriteria;
import com.weldero.job.JobDefinition;
import com.weldero.job.JobDefinitionCriteria;
import com.weldero.job.JobListCriteria;
import com.weldero.job.JobRequest;
import com.weldero.job.JobUserCollection;
import com.weldero.job.Status;
import com.weldero.job.Step;
import com.weldero.job.task.AssetReviewCommentsCollection;
import com.weldero.job.task.TaskCollection;

import java.util.List;
import java.util.Map;

public abstract interface JobService
  extends TeamsSessionBean
{
  /**
   * JobServices returns this Long unchanged, as it does for createAndInitiateJob, and takes the
   * whole job input from the JobRequest.
   */
  public abstract Long initiateJob(JobRequest jobRequest, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract Status retrieveJobStatus(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * Takes name, type and JobClass as separate values instead of a JobRequest;
   * JobServices.createJob passes the returned Long back as the job id.
   */
  public abstract Long createJob(String jobName, String jobType, JobClass jobClass, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract Long createAndInitiateJob(JobRequest jobRequest, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract Job retrieveJob(Long jobId, JobCriteria jobCriteria, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract JobCollection retrieveJobs(JobListCriteria jobListCriteria, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * Has no criteria parameter; JobServices reaches it only through its deprecated
   * retrieveJobDefinitions overload, while its criteria overload calls
   * retrieveJobDefinitionsByCriteria.
   */
  public abstract List<JobDefinition> retrieveJobDefinitions(SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract void endJob(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract void endJobByAdmin(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * Pages a job's assets by offset and limit; getJobAssets takes the same values plus a taskId,
   * and JobServices exposes both as getAssets overloads.
   */
  public abstract AssetCollection getAssets(Long jobId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer limit, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * Returns step lists keyed by String; JobServices casts the result to a raw Map, so key and
   * element types are only assumed by callers.
   */
  public abstract Map<String, List<Step>> retrieveAllJobSteps(SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract List<JobDefinition> retrieveJobDefinitionsByCriteria(JobDefinitionCriteria jobDefinitionCriteria, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * Returns nothing, so a caller sees a failed restart only as a thrown BaseTeamsException.
   */
  public abstract void restartJob(Long jobId, JobContext jobContext, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract ActivityForm retrieveActivityFormByActivityName(String activityName, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract JobCollection retrieveJobsByCriteria(JobListCriteria jobListCriteria, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract Job retrieveJobForAdmin(Long jobId, JobCriteria jobCriteria, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract void addAssetsToJobs(List<Long> jobIds, SelectionContext selectionContext, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract AssetCollection getJobAssets(Long jobId, Long taskId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer limit, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract AssetReviewCommentsCollection getAssetReviewCommentsByJobId(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * Reached from JobServices.retrieveTasksByJobID, whose name differs, so searching for either
   * name alone misses the link.
   */
  public abstract TaskCollection retrieveTaskOnJobID(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract DeepZoomOperationResult generateDeepZoomFiles(SelectionContext selectionContext, SecuritySession securitySession)
    throws BaseTeamsException;
  
  public abstract JobUserCollection getJobUsersByJobId(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException;
  
  /**
   * The only operation taking transformer mappings and an ExportRequest; JobServices wraps its
   * call in debug log lines.
   */
  public abstract PublishJobResponse createAndInitiatePublishJob(SelectionContext context, List<ContentTypeTransformerMap> contentTypeToTransformerMap, List<AssetIdTransformerMap> assetIdTransformerMapList, ExportRequest preferences, SecuritySession session)
    throws BaseTeamsException;
}
