/*
 * Carries the outcome of starting a publish job, a job id plus counts of publishable and
 * unpublishable items, as a JAXB root element. It is bound by field, so the XML names come from
 * the field annotations rather than from the getters.
 */
package com.eldanex.publish;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PublishJobResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class PublishJobResponse implements Serializable {

	@XmlElement(name="publishable_count")
	private int publishableCount;
	@XmlElement(name="unpublishable_count")
	private int unpublishableCount;
	@XmlElement(name="job_id")
	private Long jobId;
	
	/**
	 * JAXB needs a no-argument constructor to create the object while unmarshalling; being
	 * protected steers other code to the three-argument one.
	 */
	protected PublishJobResponse(){
	}
	
	public PublishJobResponse(Long jobId, int publishableCount, int unpublishableCount){
		this.jobId = jobId;
		this.publishableCount = publishableCount;
		this.unpublishableCount = unpublishableCount;
	}
	
	public int getPublishableCount() {
		return publishableCount;
	}
	public void setPublishableCount(int publishableCount) {
		this.publishableCount = publishableCount;
	}
	public int getUnpublishableCount() {
		return unpublishableCount;
	}
	public void setUnpublishableCount(int unpublishableCount) {
		this.unpublishableCount = unpublishableCount;
	}
	public Long getJobId() {
		return jobId;
	}
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
}
