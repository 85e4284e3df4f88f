/*
 * Declares scheduler job operations: listing jobs of a job type, fetching one job by name and
 * type, and creating, updating and deleting jobs, each taking a SecuritySession and able to throw
 * BaseTeamsException. SchedulerServices passes this interface to BaseServices and names these
 * operations as strings in its executeEjbMethod calls, so a renamed method here must be renamed in
 * those strings too.
 */
package com.weldero.mediamanager.scheduler.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.util.List;

public interface SchedulerService extends TeamsSessionBean
{
    /**
     * The parameter called jobName holds a job type, not a job name.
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
}
