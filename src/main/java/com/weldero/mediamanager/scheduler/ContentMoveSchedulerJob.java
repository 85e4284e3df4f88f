package com.weldero.mediamanager.scheduler;

/**
 * Represents content move (storage) scheduler job information.
 *
 */
public class ContentMoveSchedulerJob extends SchedulerJob
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets STORAGE from the start, as WorkflowSchedulerJob does for its type.
     */
    public ContentMoveSchedulerJob()
    {
        super.setJobType(SchedulerJobType.STORAGE);
    }
}
