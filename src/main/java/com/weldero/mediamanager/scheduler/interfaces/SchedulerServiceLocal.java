/*
 * Repeats every SchedulerService operation with the same signatures and adds initializeScheduler
 * and shutdownScheduler, which take no arguments and return nothing. It extends
 * TeamsSessionBeanLocal, and SchedulerServices passes it to BaseServices ahead of
 * SchedulerService; the two lifecycle calls are declared only here, so they have no counterpart on
 * SchedulerService.
 */
package com.weldero.mediamanager.scheduler.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.util.List;

public interface SchedulerServiceLocal extends TeamsSessionBeanLocal
{

    /**
     * As in SchedulerService, the parameter named jobName carries a job type.
     */
    List<SchedulerJob> retrieveSchedules(SchedulerJob.SchedulerJobType jobName, SecuritySession securitySession) throws BaseTeamsException;

    List<? extends SchedulerJob> retrieveSchedulesByType(SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException;

    List<? extends SchedulerJob> retrieveSchedulesByTypeForCurrentUser(SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException;

    SchedulerJob retrieveSchedule(String scheduledJobName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException;

    SchedulerJob retrieveScheduleForCurrentUser(String scheduledJobName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException;

    SchedulerJob createSchedule(SchedulerJob schedule, SecuritySession securitySession) throws BaseTeamsException;

    SchedulerJob updateSchedule(SchedulerJob schedule, SecuritySession securitySession) throws BaseTeamsException;

    boolean deleteSchedule(String jobName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException;

    boolean deleteScheduleCreatedByCurrentUser(String jobName, SchedulerJob.SchedulerJobType jobType, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Takes no arguments; SchedulerServices invokes it with an empty parameter array and ignores
     * any result.
     */
    void initializeScheduler() throws BaseTeamsException;
    
    void shutdownScheduler() throws BaseTeamsException;
}
