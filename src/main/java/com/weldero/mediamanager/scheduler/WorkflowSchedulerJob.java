package com.weldero.mediamanager.scheduler;

/**
 * Represents workflow scheduler job information.
 *
 */
public class WorkflowSchedulerJob extends SchedulerJob
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Workflow job name
     */
    private String jobName;

    /**
     * Sets WORKFLOW_JOBS from the start, so jobType is non-null before equals or hashCode runs.
     * setJobType can still overwrite it afterwards.
     */
    public WorkflowSchedulerJob()
    {
        super.setJobType(SchedulerJobType.WORKFLOW_JOBS);
    }

    /**
     * @return the workflow job name
     */
    public String getJobName()
    {
        return jobName;
    }

    /**
     * @param jobName the workflow job name to set
     */
    public void setJobName(String jobName)
    {
        this.jobName = jobName;
    }    
}
