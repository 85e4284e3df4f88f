package com.weldero.mediamanager.scheduler;

/**
 * Represents color analysis scheduler job information.
 *
 */
public class ColorAnalysisSchedulerJob extends SchedulerJob
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets COLOR_ANALYSIS from the start, as WorkflowSchedulerJob does for its type.
     */
    public ColorAnalysisSchedulerJob()
    {
        super.setJobType(SchedulerJobType.COLOR_ANALYSIS);
    }
}
