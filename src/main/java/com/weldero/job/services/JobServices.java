/*
 * Wraps the job operations of JobService and JobServiceLocal as plain methods, each forwarding
 * through BaseServices.executeEjbMethod with the operation's name as a string and its arguments
 * packed into an Object array. The Object that comes back is cast to the declared return type;
 * void operations ignore it. One eagerly built instance is shared through getInstance. Three
 * public methods call an operation under a different name: the getAssets overload with taskId
 * calls getJobAssets, the retrieveJobDefinitions overload with criteria calls
 * retrieveJobDefinitionsByCriteria, and retrieveTasksByJobID calls retrieveTaskOnJobID.
 */
package com.weldero.job.services;

import com.eldanex.asset.AssetCollection;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.weldero.job.interfaces.JobService;
import com.weldero.job.interfaces.JobServiceLocal;
import com.weldero.job.task.AssetReviewCommentsCollection;
import com.weldero.job.task.TaskCollection;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JobServices
  extends BaseServices
{
  /**
   * Built during class initialization before log below is assigned, so the constructor must not
   * use log or it would find it null.
   */
  private static final JobServices instance = new JobServices();
  /**
   * Used only by createAndInitiatePublishJob.
   */
  private static final Log log = LogFactory.getLog(JobServices.class);
  
  /**
   * Private, so getInstance is the only way callers obtain this object.
   */
  private JobServices()
  {
    // Registers both interfaces with BaseServices; every operation name string in this class
    // matches a method declared in both.
    super(new Class[] { JobServiceLocal.class, JobService.class });
  }
  
  public static JobServices getInstance()
  {
    return instance;
  }
  
  public Long initiateJob(JobRequest jobRequest, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobRequest, securitySession };
    // Array order follows JobService.initiateJob's parameters; a null result casts to null, while
    // any non-Long result throws ClassCastException here.
    Long jobExectionId = (Long)super.executeEjbMethod("initiateJob", params);
    return jobExectionId;
  }
  
  public Status retrieveJobStatus(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, securitySession };
    // Cast to Status; the job id and session go in the same order the operation declares them.
    Status jobStatus = (Status)super.executeEjbMethod("retrieveJobStatus", params);
    return jobStatus;
  }
  
  public Long createJob(String jobName, String jobType, JobClass jobClass, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobName, jobType, jobClass, securitySession };
    // Returns the Long from the createJob operation unchanged; the four values must keep name,
    // type, class, session order.
    Long jobId = (Long)super.executeEjbMethod("createJob", params);
    return jobId;
  }
  
  public Long createAndInitiateJob(JobRequest jobRequest, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobRequest, securitySession };
    // Same call shape as initiateJob; only the operation name differs.
    Long jobExectionId = (Long)super.executeEjbMethod("createAndInitiateJob", params);
    return jobExectionId;
  }
  
  public Job retrieveJob(Long jobId, JobCriteria jobCriteria, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, jobCriteria, securitySession };
    Job job = (Job)super.executeEjbMethod("retrieveJob", params);
    return job;
  }
  
  public JobCollection retrieveJobs(JobListCriteria jobListCriteria, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobListCriteria, securitySession };
    JobCollection jobCollection = (JobCollection)super.executeEjbMethod("retrieveJobs", params);
    return jobCollection;
  }
  
  /**
   * Forwards to the no-criteria operation; the overload with a JobDefinitionCriteria further down
   * calls retrieveJobDefinitionsByCriteria.
   */
  @Deprecated
  public List<JobDefinition> retrieveJobDefinitions(SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { securitySession };
    // Cast to a raw List, so the JobDefinition element type is not checked here; a wrong element
    // type fails only when a caller reads an element.
    List<JobDefinition> jobDefinitions = (List)super.executeEjbMethod("retrieveJobDefinitions", params);
    return jobDefinitions;
  }
  
  public void endJob(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, securitySession };
    // The value executeEjbMethod returns is ignored for void operations; a failure reaches the
    // caller only as BaseTeamsException.
    super.executeEjbMethod("endJob", params);
  }
  
  public void endJobByAdmin(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, securitySession };
    super.executeEjbMethod("endJobByAdmin", params);
  }
  
  public AssetCollection getAssets(Long jobId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer limit, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, assetDataLoadRequest, offset, limit, securitySession };
    // This overload has no taskId and calls the getAssets operation itself.
    AssetCollection assetCollection = (AssetCollection)super.executeEjbMethod("getAssets", params);
    return assetCollection;
  }
  
  /**
   * Overloads getAssets by adding taskId, yet forwards to getJobAssets, so its six values must
   * follow that operation's order with taskId second.
   */
  public AssetCollection getAssets(Long jobId, Long taskId, AssetDataLoadRequest assetDataLoadRequest, Integer offset, Integer limit, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, taskId, assetDataLoadRequest, offset, limit, securitySession };
    AssetCollection assetCollection = (AssetCollection)super.executeEjbMethod("getJobAssets", params);
    return assetCollection;
  }
  
  public Map<String, List<Step>> retrieveAllJobSteps(SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { securitySession };
    // Raw Map cast, so String keys and List<Step> values are assumed rather than checked.
    Map<String, List<Step>> jobSteps = (Map)super.executeEjbMethod("retrieveAllJobSteps", params);
    return jobSteps;
  }
  
  /**
   * Overload with criteria that forwards to retrieveJobDefinitionsByCriteria, not to
   * retrieveJobDefinitions.
   */
  public List<JobDefinition> retrieveJobDefinitions(JobDefinitionCriteria jobDefinitionCriteria, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobDefinitionCriteria, securitySession };
    List<JobDefinition> jobDefinitions = (List)super.executeEjbMethod("retrieveJobDefinitionsByCriteria", params);
    return jobDefinitions;
  }
  
  public void restartJob(Long jobId, JobContext jobContext, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, jobContext, securitySession };
    super.executeEjbMethod("restartJob", params);
  }
  
  public ActivityForm retrieveActivityFormByActivityName(String activityName, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { activityName, securitySession };
    ActivityForm activityForm = (ActivityForm)super.executeEjbMethod("retrieveActivityFormByActivityName", params);
    return activityForm;
  }
  
  public JobCollection retrieveJobsByCriteria(JobListCriteria jobListCriteria, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobListCriteria, securitySession };
    // Body matches retrieveJobs apart from the operation name sent.
    JobCollection jobCollection = (JobCollection)super.executeEjbMethod("retrieveJobsByCriteria", params);
    return jobCollection;
  }
  
  public Job retrieveJobForAdmin(Long jobId, JobCriteria jobCriteria, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, jobCriteria, securitySession };
    Job job = (Job)super.executeEjbMethod("retrieveJobForAdmin", params);
    return job;
  }
  
  public void addAssetsToJobs(List<Long> jobIds, SelectionContext selectionContext, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobIds, selectionContext, securitySession };
    // jobIds travels as one array element, the whole list, not spread into separate arguments.
    super.executeEjbMethod("addAssetsToJobs", params);
  }
  
  public AssetReviewCommentsCollection getAssetReviewCommentsByJobId(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, securitySession };
    AssetReviewCommentsCollection assetReviewCommentsCollection = (AssetReviewCommentsCollection)super.executeEjbMethod("getAssetReviewCommentsByJobId", params);
    return assetReviewCommentsCollection;
  }
  
  /**
   * Public name differs from the retrieveTaskOnJobID operation it calls.
   */
  public TaskCollection retrieveTasksByJobID(Long jobID, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobID, securitySession };
    TaskCollection taskcollection = (TaskCollection)super.executeEjbMethod("retrieveTaskOnJobID", params);
    return taskcollection;
  }
  
  public DeepZoomOperationResult generateDeepZoomFiles(SelectionContext selectionContext, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { selectionContext, securitySession };
    DeepZoomOperationResult deepZoomOperationResult = (DeepZoomOperationResult)super.executeEjbMethod("generateDeepZoomFiles", params);
    return deepZoomOperationResult;
  }
  
  public JobUserCollection getJobUsersByJobId(Long jobId, SecuritySession securitySession)
    throws BaseTeamsException
  {
    Object[] params = { jobId, securitySession };
    JobUserCollection jobUserCollection = (JobUserCollection)super.executeEjbMethod("getJobUsersByJobId", params);
    return jobUserCollection;
  }
  
  public PublishJobResponse createAndInitiatePublishJob(SelectionContext context, List<ContentTypeTransformerMap> contentTypeToTransformerMap, List<AssetIdTransformerMap> assetIdTransformerMapList, ExportRequest preferences, SecuritySession session)
    throws BaseTeamsException
  {
    // If executeEjbMethod throws, the completed line below is never logged, so a started line
    // without its completed line marks a failed publish call.
    log.debug(">>Started Publish");
    // Five values in the operation's declared order: selection, content-type mappings, asset-id
    // mappings, export preferences, session.
    Object[] params = { context, contentTypeToTransformerMap, assetIdTransformerMapList, preferences, session };
    PublishJobResponse result = (PublishJobResponse)super.executeEjbMethod("createAndInitiatePublishJob", params);
    log.debug("<<Completed Publish");
    return result;
  }
}
