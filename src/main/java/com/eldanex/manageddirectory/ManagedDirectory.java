package com.eldanex.manageddirectory;

import java.io.Serializable;

/**
 * A directory the server hands a job for its content: where it lies, the job it belongs to, the
 * transfer scheme its content comes by and whether that content is staged.
 */
public class ManagedDirectory implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Long _jobId;

    private String _jobName;

    private String _fullyQualifiedPath;

    private String _transferScheme;

    private boolean _contentStaged;

    public Long getJobId()
    {
        return _jobId;
    }

    public void setJobId(Long jobId)
    {
        _jobId = jobId;
    }

    public String getJobName()
    {
        return _jobName;
    }

    public void setJobName(String jobName)
    {
        _jobName = jobName;
    }

    public String getFullyQualifiedPath()
    {
        return _fullyQualifiedPath;
    }

    public void setFullyQualifiedPath(String fullyQualifiedPath)
    {
        _fullyQualifiedPath = fullyQualifiedPath;
    }

    public String getTransferScheme()
    {
        return _transferScheme;
    }

    public void setTransferScheme(String transferScheme)
    {
        _transferScheme = transferScheme;
    }

    public boolean isContentStaged()
    {
        return _contentStaged;
    }

    public void setContentStaged(boolean contentStaged)
    {
        _contentStaged = contentStaged;
    }
}
