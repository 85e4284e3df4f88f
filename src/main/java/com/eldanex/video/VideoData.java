/*
 * Describes one video essence as a mutable JAXB root element that is also Serializable: its name,
 * location and type, codecs, frame size and rate, audio settings, track counts, and SMPTE start,
 * end and duration strings. Values go in through the constructors or setters and come back
 * unchanged, since no setter validates or derives anything. Three constructors cover a full
 * essence description, a frame rate alone, and an empty instance for reflective creation.
 */
package com.eldanex.video;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "VideoData", namespace = "http://www.eldanex.com/api/xsd")
public class VideoData implements Serializable {

	private String digitalEssenceName;
	private String digitalEssenceLocation;
	private String digitalEssenceType;
	private long fileSize;
	private String mimeType;
	private int frameHeight;
	private int frameWidth;
	/**
	 * Stored as a float. If passed to TimecodeUtil's double-taking constructors, 29.97f widens to
	 * about 29.969999313, and Math.ceil still gives mod 30. A value of 0, which the no-argument
	 * constructor leaves, makes those constructors fall back to 29.97.
	 */
	private float frameRate;
	private int bitRate;
	private String aspectRatio;
	private String simpleAspectRatio;
	private String videoCodec;
	private String videoCodecName;
	private String audioCodec;
	private String audioProfileName;
	private int audioSampleRate;
	private int audioSampleSize;
	private String storageStatus;
	private int numVideoTracks;
	private int numAudioTracks;
	private String videoContentSource;
	private int videoReference;
	private String videoReferenceId;
	private int offset = 0;
	private String baseUrl;
	private String contentSource;
	private String ipvProxyName;
	private String standard;
	private String metadataProfileId;
	/**
	 * Defaults to a zero timecode in the colon-separated HH:MM:SS:FF form that
	 * TimecodeUtil.parseStringAndInit splits into hours, minutes, seconds and frames. Parsed
	 * there, it gives a frame count of 0 and a time of 0. A semicolon anywhere in the string would
	 * switch that parser to drop-frame.
	 */
	private String startSmpte = "00:00:00:00";
	/**
	 * Unlike startSmpte, this and durationSmpte start null. TimecodeUtil.parseStringAndInit turns
	 * null or empty input into "0", which parses as a time of 0.
	 */
	private String endSmpte;
	/**
	 * Because the getter is is-prefixed and the setter is setDefaultProxy, JavaBeans introspection
	 * names this property defaultProxy, not isDefaultProxy.
	 */
	private boolean isDefaultProxy; 
	private String durationSmpte;

	/**
	 * Sets only the five given fields. Frame size, codecs, audio settings and the other strings
	 * keep their defaults, so endSmpte and durationSmpte stay null and startSmpte stays
	 * 00:00:00:00.
	 */
	public VideoData(String digitalEssenceName, String digitalEssenceLocation,
			String digitalEssenceType, String mimeType, float frameRate) {
		super();
		this.digitalEssenceName = digitalEssenceName;
		this.digitalEssenceLocation = digitalEssenceLocation;
		this.digitalEssenceType = digitalEssenceType;
		this.mimeType = mimeType;
		this.frameRate = frameRate;
	}

	/**
	 * Fills in only the frame rate and leaves every other field at its default.
	 */
	public VideoData(float defaultFrameRate) {
		this.frameRate = defaultFrameRate;
	}

	/**
	 * JAXB needs this no-argument constructor to create the instance before filling its
	 * properties. After it runs, frameRate is 0.0f.
	 */
	public VideoData() {
		super();
	}

	public int getNumVideoTracks() {
		return numVideoTracks;
	}

	public void setNumVideoTracks(int numVideoTracks) {
		this.numVideoTracks = numVideoTracks;
	}

	public int getNumAudioTracks() {
		return numAudioTracks;
	}

	public void setNumAudioTracks(int numAudioTracks) {
		this.numAudioTracks = numAudioTracks;
	}

	public String getDigitalEssenceName() {
		return digitalEssenceName;
	}

	public void setDigitalEssenceName(String digitalEssenceName) {
		this.digitalEssenceName = digitalEssenceName;
	}

	public String getDigitalEssenceLocation() {
		return digitalEssenceLocation;
	}

	public void setDigitalEssenceLocation(String digitalEssenceLocation) {
		this.digitalEssenceLocation = digitalEssenceLocation;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public int getFrameHeight() {
		return frameHeight;
	}

	public void setFrameHeight(int frameHeight) {
		this.frameHeight = frameHeight;
	}

	public int getFrameWidth() {
		return frameWidth;
	}

	public void setFrameWidth(int frameWidth) {
		this.frameWidth = frameWidth;
	}

	public float getFrameRate() {
		return frameRate;
	}

	public void setFrameRate(float frameRate) {
		this.frameRate = frameRate;
	}

	public int getBitRate() {
		return bitRate;
	}

	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	public String getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public String getSimpleAspectRatio() {
		return simpleAspectRatio;
	}

	public void setSimpleAspectRatio(String simpleAspectRatio) {
		this.simpleAspectRatio = simpleAspectRatio;
	}

	public String getVideoCodec() {
		return videoCodec;
	}

	public void setVideoCodec(String videoCodec) {
		this.videoCodec = videoCodec;
	}

	public String getVideoCodecName() {
		return videoCodecName;
	}

	public void setVideoCodecName(String videoCodecName) {
		this.videoCodecName = videoCodecName;
	}

	public String getAudioCodec() {
		return audioCodec;
	}

	public void setAudioCodec(String audioCodec) {
		this.audioCodec = audioCodec;
	}

	public String getAudioProfileName() {
		return audioProfileName;
	}

	public void setAudioProfileName(String audioProfileName) {
		this.audioProfileName = audioProfileName;
	}

	public int getAudioSampleRate() {
		return audioSampleRate;
	}

	public void setAudioSampleRate(int audioSampleRate) {
		this.audioSampleRate = audioSampleRate;
	}

	public int getAudioSampleSize() {
		return audioSampleSize;
	}

	public void setAudioSampleSize(int audioSampleSize) {
		this.audioSampleSize = audioSampleSize;
	}

	public String getStorageStatus() {
		return storageStatus;
	}

	public void setStorageStatus(String storageStatus) {
		this.storageStatus = storageStatus;
	}

	public String getDigitalEssenceType() {
		return digitalEssenceType;
	}

	public void setDigitalEssenceType(String digitalEssenceType) {
		this.digitalEssenceType = digitalEssenceType;
	}

	public String getVideoContentSource() {
		return videoContentSource;
	}

	public void setVideoContentSource(String videoContentSource) {
		this.videoContentSource = videoContentSource;
	}

	public String getVideoReferenceId() {
		return videoReferenceId;
	}

	public void setVideoReferenceId(String videoReferenceId) {
		this.videoReferenceId = videoReferenceId;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getVideoReference() {
		return videoReference;
	}


	public void setIpvProxyName(String ipvProxyName) {
		this.ipvProxyName = ipvProxyName;
	}

	public String getIpvProxyName() {
		return ipvProxyName;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public String getMetadataProfileId() {
		return metadataProfileId;
	}

	public void setMetadataProfileId(String metadataProfileId) {
		this.metadataProfileId = metadataProfileId;
	}

	public String getContentSource() {
		return contentSource;
	}

	public void setContentSource(String contentSource) {
		this.contentSource = contentSource;
	}

	public String getStartSmpte() {
		return startSmpte;
	}

	public void setStartSmpte(String startSmpte) {
		this.startSmpte = startSmpte;
	}

	public String getEndSmpte() {
		return endSmpte;
	}

	public void setEndSmpte(String endSmpte) {
		this.endSmpte = endSmpte;
	}

	public boolean isDefaultProxy() {
		return isDefaultProxy;
	}

	public void setDefaultProxy(boolean isDefaultProxy) {
		this.isDefaultProxy = isDefaultProxy;
	}

	public void setDurationSmpte(String durationSmpte) {
		this.durationSmpte = durationSmpte;
	}
	
	public String getDurationSmpte() {
		return durationSmpte;
	} 

}
