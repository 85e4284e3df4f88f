/*
 * Forwards scheduler job requests to a session bean through the inherited executeEjbMethod, after
 * handing BaseServices the SchedulerServiceLocal and SchedulerService interfaces. Each forwarding
 * method follows one pattern: trace on entry, pack the arguments into an Object array in the bean
 * method's parameter order, name the bean method as a string, cast the Object result to the
 * declared type where there is one, and trace on exit. The typed helpers for storage, delivery,
 * smart compose, media analysis and color analysis all invoke retrieveSchedulesByType with a fixed
 * job type and differ only in the element type their cast assumes. One shared instance is created
 * at class load and returned by getInstance.
 */
package com.weldero.mediamanager.scheduler.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.scheduler.ColorAnalysisSchedulerJob;
import com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob;
import com.weldero.mediamanager.scheduler.DeliverySchedulerJob;
import com.weldero.mediamanager.scheduler.MediaAnalysisSchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.SmartComposeSchedulerJob;
import com.weldero.mediamanager.scheduler.interfaces.SchedulerService;
import com.weldero.mediamanager.scheduler.interfaces.SchedulerServiceLocal;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SchedulerServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(SchedulerServices.class);
    /**
     * Built eagerly when the class loads, so getInstance needs no locking and returns this same
     * object on every call.
     */
    private static final SchedulerServices instance = new SchedulerServices();

    /**
     * Protected, so code outside this package that is not a subclass must go through getInstance.
     */
    protected SchedulerServices()
    {
        // The local interface goes first and SchedulerService second; BaseServices receives them
        // in this order.
        super(SchedulerServiceLocal.class, SchedulerService.class);
    }

    public static SchedulerServices getInstance()
    {
        return instance;
    }

    /**
     * The wildcard type lets one bean method return lists of any SchedulerJob subtype; the
     * unchecked cast verifies only that the result is a List or null, never its elements.
     */
    @SuppressWarnings("unchecked")
    public List<? extends SchedulerJob> retrieveSchedulesByType(SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveSchedulesByType()");
        List<? extends SchedulerJob> jobList;
        // Slot order must match the bean method's parameters: job type first, then the session.
        Object[] params = new Object[2];
        params[0] = jobType;
        params[1] = securitySession;

        // The bean method is named by this string, so it must stay in step with the method name on
        // the scheduler interfaces.
        jobList = (List<? extends SchedulerJob>) executeEjbMethod("retrieveSchedulesByType", params);
        log.trace("<<retrieveSchedulesByType()");
        return jobList;
    }

    /**
     * Same arguments as retrieveSchedulesByType; only the bean method named in the call differs.
     */
    @SuppressWarnings("unchecked")
    public List<? extends SchedulerJob> retrieveSchedulesByTypeForCurrentUser(SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveSchedulesByTypeForCurrentUser()");
        List<? extends SchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = jobType;
        params[1] = securitySession;

        jobList = (List<? extends SchedulerJob>) executeEjbMethod("retrieveSchedulesByTypeForCurrentUser", params);
        log.trace("<<retrieveSchedulesByTypeForCurrentUser()");
        return jobList;
    }
    
    /**
     * Three slots in bean order: job name, job type, session. A null result passes through the
     * cast unchanged.
     */
    public SchedulerJob retrieveSchedule(String scheduledJobName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveSchedule()");
        SchedulerJob job;
        Object[] params = new Object[3];
        params[0] = scheduledJobName;
        params[1] = jobType;
        params[2] = securitySession;
        job = (SchedulerJob) executeEjbMethod("retrieveSchedule", params);
        log.trace("<<retrieveSchedule()");
        return job;
    }

    public SchedulerJob retrieveScheduleForCurrentUser(String scheduledJobName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveScheduleForCurrentUser()");
        SchedulerJob job;
        Object[] params = new Object[3];
        params[0] = scheduledJobName;
        params[1] = jobType;
        params[2] = securitySession;
        job = (SchedulerJob) executeEjbMethod("retrieveScheduleForCurrentUser", params);
        log.trace("<<retrieveScheduleForCurrentUser()");
        return job;
    }
 
    /**
     * The parameter named jobName carries a job type, matching the interface; the cast assumes a
     * List<SchedulerJob> and checks only the List part.
     */
    @SuppressWarnings("unchecked")
    public List<SchedulerJob> retrieveSchedules(SchedulerJob.SchedulerJobType jobName, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveSchedules()");
        List<SchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = jobName;
        params[1] = securitySession;
        jobList = (List<SchedulerJob>) executeEjbMethod("retrieveSchedules", params);
        log.trace("<<retrieveSchedules()");
        return jobList;
    }

    /**
     * Hard-codes STORAGE and reuses the retrieveSchedulesByType bean method; the cast narrows
     * elements to ContentMoveSchedulerJob without checking them, so a wrong element surfaces as
     * ClassCastException only where a caller reads it.
     */
    @SuppressWarnings("unchecked")
    public List<ContentMoveSchedulerJob> retrieveStorageSchedules(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveStorageSchedules()");
        List<ContentMoveSchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = SchedulerJob.SchedulerJobType.STORAGE;
        params[1] = securitySession;
        jobList = (List<ContentMoveSchedulerJob>) executeEjbMethod("retrieveSchedulesByType", params);
        log.trace("<<retrieveStorageSchedules()");
        return jobList;
    }

    /**
     * DELIVERY counterpart of retrieveStorageSchedules, assuming DeliverySchedulerJob elements.
     */
    @SuppressWarnings("unchecked")
    public List<DeliverySchedulerJob> retrieveDeliverySchedules(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveStorageSchedules()");
        List<DeliverySchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = SchedulerJob.SchedulerJobType.DELIVERY;
        params[1] = securitySession;
        jobList = (List<DeliverySchedulerJob>) executeEjbMethod("retrieveSchedulesByType", params);
        log.trace("<<retrieveStorageSchedules()");
        return jobList;
    }
    
    /**
     * SMART_COMPOSE counterpart, assuming SmartComposeSchedulerJob elements.
     */
    @SuppressWarnings("unchecked")
    public List<SmartComposeSchedulerJob> retrieveSmartComposeSchedules(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveSmartComposeSchedules()");
        List<SmartComposeSchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = SchedulerJob.SchedulerJobType.SMART_COMPOSE;
        params[1] = securitySession;
        jobList = (List<SmartComposeSchedulerJob>) executeEjbMethod("retrieveSchedulesByType", params);
        log.trace("<<retrieveSmartComposeSchedules()");
        return jobList;
    }

    /**
     * Uses the ANALYSIS job type and assumes MediaAnalysisSchedulerJob elements.
     */
    @SuppressWarnings("unchecked")
    public List<MediaAnalysisSchedulerJob> retrieveMediaAnalysisSchedules(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveStorageSchedules()");
        List<MediaAnalysisSchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = SchedulerJob.SchedulerJobType.ANALYSIS;
        params[1] = securitySession;
        jobList = (List<MediaAnalysisSchedulerJob>) executeEjbMethod("retrieveSchedulesByType", params);
        log.trace("<<retrieveStorageSchedules()");
        return jobList;
    }


    /**
     * COLOR_ANALYSIS counterpart, assuming ColorAnalysisSchedulerJob elements.
     */
    @SuppressWarnings("unchecked")
    public List<ColorAnalysisSchedulerJob> retrieveColorAnalysisSchedules(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveColorAnalysisSchedules()");
        List<ColorAnalysisSchedulerJob> jobList;
        Object[] params = new Object[2];
        params[0] = SchedulerJob.SchedulerJobType.COLOR_ANALYSIS;
        params[1] = securitySession;
        jobList = (List<ColorAnalysisSchedulerJob>) executeEjbMethod("retrieveSchedulesByType", params);
        log.trace("<<retrieveColorAnalysisSchedules()");
        return jobList;
    }

    /**
     * Reassigns the parameter to the job the bean returns; the caller's own reference is not
     * replaced, so the bean's version is seen only through the return value.
     */
    public SchedulerJob createSchedule(SchedulerJob schedule, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>createSchedule()");
        Object[] params = new Object[2];
        params[0] = schedule;
        params[1] = securitySession;
        schedule = (SchedulerJob) executeEjbMethod("createSchedule", params);
        log.trace("<<createSchedule()");
        return schedule;
    }

    /**
     * Same round trip as createSchedule, invoking the updateSchedule bean method.
     */
    public SchedulerJob updateSchedule(SchedulerJob schedule, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>updateSchedule()");
        Object[] params = new Object[2];
        params[0] = schedule;
        params[1] = securitySession;
        schedule = (SchedulerJob) executeEjbMethod("updateSchedule", params);
        log.trace("<<updateSchedule()");
        return schedule;
    }

    public boolean deleteSchedule(String scheduleName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>deleteSchedule()");
        Object[] params = new Object[3];
        params[0] = scheduleName;
        params[1] = jobType;
        params[2] = securitySession;
        // Casting to Boolean and then unboxing means a null result from the bean throws
        // NullPointerException here instead of returning false.
        boolean status = (Boolean) executeEjbMethod("deleteSchedule", params);
        log.trace("<<deleteSchedule()");
        return status;
    }
    

    /**
     * Same arguments as deleteSchedule; only the bean method name differs, and the same
     * null-unboxing rule applies.
     */
    public boolean deleteScheduleCreatedByCurrentUser(String scheduleName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>deleteScheduleCreatedByCurrentUser()");
        Object[] params = new Object[3];
        params[0] = scheduleName;
        params[1] = jobType;
        params[2] = securitySession;
        boolean status = (Boolean) executeEjbMethod("deleteScheduleCreatedByCurrentUser", params);
        log.trace("<<deleteScheduleCreatedByCurrentUser()");
        return status;
    }

    public void initializeScheduler() throws BaseTeamsException
    {
        log.trace(">>initializeScheduler()");
        // Empty array because the bean method takes no arguments; whatever executeEjbMethod
        // returns is discarded.
        Object[] params = new Object[0];
        executeEjbMethod("initializeScheduler", params);
        log.trace("<<initializeScheduler()");
    }

    public void shutdownScheduler() throws BaseTeamsException
    {
        log.trace(">>shutdownScheduler()");
        // Same empty-argument call as initializeScheduler, naming shutdownScheduler instead.
        Object[] params = new Object[0];
        executeEjbMethod("shutdownScheduler", params);
        log.trace("<<shutdownScheduler()");
    }
}
