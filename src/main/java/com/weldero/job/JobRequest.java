/*
 * Mutable holder for everything a caller supplies to create a job in code, exposed to JAXB as the
 * XML root element JobRequest and marked Serializable. Each property is a private field with a
 * plain getter and setter. Nothing is validated, defaulted or copied, so every value starts null,
 * and lists and dates are shared with whoever passed them in.
 */
package com.weldero.job;

import com.eldanex.asset.selection.SelectionContext;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>This bean is used as the parameter when creating jobs programmatically. 
 * Through this bean the user can pass all the information required to start 
 * a job.</p>
 *
 */
@XmlRootElement(name = "JobRequest")
public class JobRequest implements Serializable {
	
    // --------------------------
	// instance attributes
    // --------------------------

	private Long jobId;
    /**
     * Java serialization of a request works only if each non-null field value is itself
     * serializable, including the SelectionContext, the Form and the list elements; otherwise
     * writing it throws NotSerializableException.
     */
    private String initiatorLoginId;
    private String jobName;
    private String jobType;
	private String description;
	/**
	 * Date is mutable and kept by reference, so changing the passed Date object afterwards also
	 * changes this request's due date.
	 */
	private Date dueDate;
    private String jobCategory;
	private JobContext jobContext  ;
    private List<JobParameter> jobParameters;
	private JobClass jobClass;
	private ContextPersistentType contextPersistentType;
	private SelectionContext selectionContext;
	private String callbackUrl;
    private List<JobAssignee> jobAssignees;
	private Form form;
	
    // --------------------------
    // getters and setters
    // --------------------------

	
	public Long getJobId() {
		return jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public String getInitiatorLoginId() {
		return initiatorLoginId;
	}

	/**
	 * The parameter is named loginId, but it assigns initiatorLoginId, so this setter still pairs
	 * with getInitiatorLoginId as one bean property.
	 */
	public void setInitiatorLoginId(String loginId) {
		this.initiatorLoginId = loginId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

    public JobContext getJobContext() {
		return jobContext;
	}

	public void setJobContext(JobContext jobContext) {
		this.jobContext = jobContext;
	}

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this request.
     */
    public List<JobParameter> getJobParameters() {
		return jobParameters;
	}
    
    public SelectionContext getSelectionContext() {
		return selectionContext;
	}

	public void setSelectionContext(SelectionContext selectionContext) {
		this.selectionContext = selectionContext;
	}

	/**
	 * Stores the caller's list without copying it; a null argument clears the parameters.
	 */
	public void setJobParameters(List<JobParameter> jobParameters) {
		this.jobParameters = jobParameters;
	}

    public ContextPersistentType getContextPersistentType() {
		return contextPersistentType;
	}

	public void setContextPersistentType(ContextPersistentType contextPersistentType) {
		this.contextPersistentType = contextPersistentType;
	}

	public JobClass getJobClass() {
		return jobClass;
	}

	public void setJobClass(JobClass jobClass) {
		this.jobClass = jobClass;
	}

    public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

    public List<JobAssignee> getJobAssignees() {
		return jobAssignees;
	}

	public void setJobAssignees(List<JobAssignee> jobAssignees) {
		this.jobAssignees = jobAssignees;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public Form getForm() {
		return form;
	}

	public void setForm(Form form) {
		this.form = form;
	}
	
	public String getJobCategory() {
		return jobCategory;
	}

	public void setJobCategory(String jobCategory) {
		this.jobCategory = jobCategory;
	}
	
}
