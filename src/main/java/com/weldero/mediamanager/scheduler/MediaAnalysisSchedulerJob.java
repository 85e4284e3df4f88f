package com.weldero.mediamanager.scheduler;

/**
 * Represents media analysis scheduler job information.
 *
 */
public class MediaAnalysisSchedulerJob extends SchedulerJob
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets ANALYSIS from the start, as WorkflowSchedulerJob does for its type.
     */
    public MediaAnalysisSchedulerJob()
    {
        super.setJobType(SchedulerJobType.ANALYSIS);
    }
}
