package com.weldero.mediamanager.scheduler;

/**
 * Represents delivery scheduler job information.
 *
 */
public class DeliverySchedulerJob extends SchedulerJob
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets DELIVERY from the start, as WorkflowSchedulerJob does for its type.
     */
    public DeliverySchedulerJob()
    {
        super.setJobType(SchedulerJobType.DELIVERY);
    }
}
