/*
 * Holds the settings for one transcode job as a mutable bean. Callers fill it through setters and
 * read the same values back through getters, with nothing checked or derived in between. It is a
 * JAXB root element and Serializable, so it can travel as XML or in Java serialization form,
 * carrying its nested VideoData with it. Every reference field starts null and stays null until
 * its setter is called.
 */
package com.eldanex.video;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This is a configuration object used to pass required transformer properties
 * to the transcode job.
 */
@XmlRootElement(name = "VideoConfig", namespace = "http://www.eldanex.com/api/xsd")
public class VideoConfig implements Serializable {

	/**
	 * Held by reference: the setter keeps the caller's list and the getter returns that same list,
	 * so a change made through either side is seen by both.
	 */
	private List<String> srcFileNames;
	private String transcodeJob;
	/**
	 * Reached only through the deprecated getAdditionalProperties/setAdditionalProperties pair. It
	 * is independent of additionalPropMap, so setting one leaves the other unchanged.
	 */
	private String additionalProp;
	private AssetIdentifier assetId;
	private String userId;
	private String filePath;
	private String jobType;
	private String jobInstanceId;
	private String otmmJobId;
	
	/**
	 * A Long rather than a long, so an unset id reads back as null, not 0. Unboxing it without a
	 * null check throws NullPointerException.
	 */
	private Long subJobId;
	/**
	 * name of the parent job
	 */
	private String parentJobName;
	
	private VideoData videoData;
	private TeamsIdentifier transformerInstanceId;
	
	private Map<String, String> originalToRenamedFiles;
	
	/**
	 * Additional properties map
	 */
	private Map<String, String> additionalPropMap;
	
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * JAXB and other reflective tools use this no-argument constructor to create an empty instance
	 * before filling it through setters.
	 */
	public VideoConfig() {
		super();
	}

	public VideoConfig(List<String> srcFileName, String guid, String aspectRatio, String assetId) {
		super();
	}

	public List<String> getSrcFileNames() {
		return srcFileNames;
	}

	public void setSrcFileNames(List<String> srcFileNames) {
		this.srcFileNames = srcFileNames;
	}

	public String getTranscodeJob() {
		return transcodeJob;
	}

	public void setTranscodeJob(String transcodeJob) {
		this.transcodeJob = transcodeJob;
	}

	@Deprecated
	public String getAdditionalProperties() {
		return additionalProp;
	}

	@Deprecated
	public void setAdditionalProperties(String additionalProperties) {
		this.additionalProp = additionalProperties;
	}

	public AssetIdentifier getAssetId() {
		return assetId;
	}

	public void setAssetId(AssetIdentifier assetId) {
		this.assetId = assetId;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getJobInstanceId() {
		return jobInstanceId;
	}

	public void setJobInstanceId(String jobInstanceId) {
		this.jobInstanceId = jobInstanceId;
	}

	public VideoData getVideoData() {
		return videoData;
	}

	public void setVideoData(VideoData videoData) {
		this.videoData = videoData;
	}

	public TeamsIdentifier getTransformerInstanceId() {
		return transformerInstanceId;
	}

	public void setTransformerInstanceId(TeamsIdentifier transIdentifier) {
		this.transformerInstanceId = transIdentifier;
	}

	public String getOtmmJobId() {
		return otmmJobId;
	}

	public void setOtmmJobId(String otmmJobId) {
		this.otmmJobId = otmmJobId;
	}
	
	public Map<String, String> getOriginalToRenamedFiles() {
		return originalToRenamedFiles;
	}

	public void setOriginalToRenamedFiles(Map<String, String> originalToRenamedFiles) {
		this.originalToRenamedFiles = originalToRenamedFiles;
	}

	public Long getSubJobId() {
		return subJobId;
	}

	public void setSubJobId(Long subJobId) {
		this.subJobId = subJobId;
	}
	
	public String getParentJobName() {
		return parentJobName;
	}

	public void setParentJobName(String parentJobName) {
		this.parentJobName = parentJobName;
	}

	public Map<String, String> getAdditionalPropMap() {
		return additionalPropMap;
	}

	public void setAdditionalPropMap(Map<String, String> additionalPropMap) {
		this.additionalPropMap = additionalPropMap;
	}
}
