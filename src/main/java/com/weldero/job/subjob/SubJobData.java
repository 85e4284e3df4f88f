package com.weldero.job.subjob;

import com.weldero.job.JobContext;

/**
 * Class SubJobData holds information about sub job name and job context
 *
 *
 */
public class SubJobData {
    
    private String jobName;
    private JobContext jobContext;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public JobContext getJobContext() {
        return jobContext;
    }

    public void setJobContext(JobContext jobContext) {
        this.jobContext = jobContext;
    }

}
