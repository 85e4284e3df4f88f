/*
 * Carries the inputs for creating a sub job: the parent's instance id and name, the sub job's
 * name, class and persistent type, a login id, an otmmJobId and a JobContext. JAXB binds it under
 * the root element SubJobRequest through its public getter and setter pairs. Every accessor reads
 * or writes its field directly, with no validation or copying, so unset fields stay null and the
 * stored JobContext is the very object the caller passed in.
 */
package com.weldero.job.subjob;

import com.weldero.job.JobContext;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * SubJobRequest holds information required to create sub jobs.
 *
 *
 * 
 */

@XmlRootElement(name = "SubJobRequest")
public class SubJobRequest {
    
    //parent job instance Id
    private Long parentJobInstanceId;
    //sub job name
    private String jobName;
    //Persistent job class
    private String jobClass;
    //user login name 
    private String loginId;
    //persistent type 
    private String persistentType;
    //otmm Job id
    private Long otmmJobId;
    //job context 
    private JobContext jobContext;
    
    /**
     * Parent job's name, set separately from parentJobInstanceId; nothing here checks that the two
     * describe the same job.
     */
    private String parentJobName;

    public Long getParentJobInstanceId() {
        return parentJobInstanceId;
    }

    public void setParentJobInstanceId(Long parentJobInstanceId) {
        this.parentJobInstanceId = parentJobInstanceId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobClass() {
        return jobClass;
    }

    public void setJobClass(String jobClass) {
        this.jobClass = jobClass;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPersistentType() {
        return persistentType;
    }

    public void setPersistentType(String persistentType) {
        this.persistentType = persistentType;
    }

    public Long getOtmmJobId() {
        return otmmJobId;
    }

    public void setOtmmJobId(Long otmmJobId) {
        this.otmmJobId = otmmJobId;
    }

    public JobContext getJobContext() {
        return jobContext;
    }

    public void setJobContext(JobContext jobContext) {
        this.jobContext = jobContext;
    }

	/**
	 * @return the parentJobName
	 */
	public String getParentJobName() {
		return parentJobName;
	}

	/**
	 * @param parentJobName the parentJobName to set
	 */
	public void setParentJobName(String parentJobName) {
		this.parentJobName = parentJobName;
	}

}
