package com.weldero.mediamanager.scheduler;

/**
 * Represents smart compose scheduler job information.
 *
 */
public class SmartComposeSchedulerJob extends SchedulerJob
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets SMART_COMPOSE from the start, as WorkflowSchedulerJob does for its type.
     */
    public SmartComposeSchedulerJob()
    {
        super.setJobType(SchedulerJobType.SMART_COMPOSE);
    }
}
