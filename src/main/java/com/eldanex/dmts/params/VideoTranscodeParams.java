/*
 * Holds the settings for a video transcode on top of the shared base parameters. Every setting is
 * kept as a raw String with no parsing or checks, including sizes, rates and channel counts, so
 * any format rules belong to the code that reads these values. Each field starts null until its
 * setter is called.
 */
package com.eldanex.dmts.params;

import java.util.Map;

public class VideoTranscodeParams extends BaseTransformationParams{
	private String outputFormat;
	private String aspectRatio;
	private String sampleAspectRatio;
	private String videoFrameSize;
	private String videoFrameRate;
	private String videoBitRate;
	private String videoCodec;
	private String audioBitRate;
	private String audioSamplingRate;
	private String audioCodec;
	/**
	 * The channel count is a String rather than a number, so a value such as "2" must be converted
	 * by whoever uses it.
	 */
	private String audioNumChannels;
	private String keyframeRate;
	/**
	 * Holds extra key/value settings that have no field of their own. The setter stores the
	 * caller's map and the getter returns that same instance, so a change made through either
	 * reference is seen through both.
	 */
	private Map<String, String> additionalproperties;
	
	
	public String getOutputFormat() {
		return outputFormat;
	}
	public void setOutputFormat(String outputFormat) {
		this.outputFormat = outputFormat;
	}
	public String getAspectRatio() {
		return aspectRatio;
	}
	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}
	public String getSampleAspectRatio() {
		return sampleAspectRatio;
	}
	public void setSampleAspectRatio(String sampleAspectRatio) {
		this.sampleAspectRatio = sampleAspectRatio;
	}
	public String getVideoFrameSize() {
		return videoFrameSize;
	}
	public void setVideoFrameSize(String videoFrameSize) {
		this.videoFrameSize = videoFrameSize;
	}
	public String getVideoFrameRate() {
		return videoFrameRate;
	}
	public void setVideoFrameRate(String videoFrameRate) {
		this.videoFrameRate = videoFrameRate;
	}
	public String getVideoBitRate() {
		return videoBitRate;
	}
	public void setVideoBitRate(String videoBitRate) {
		this.videoBitRate = videoBitRate;
	}
	public String getVideoCodec() {
		return videoCodec;
	}
	public void setVideoCodec(String videoCodec) {
		this.videoCodec = videoCodec;
	}
	public String getAudioBitRate() {
		return audioBitRate;
	}
	public void setAudioBitRate(String audioBitRate) {
		this.audioBitRate = audioBitRate;
	}
	public String getAudioSamplingRate() {
		return audioSamplingRate;
	}
	public void setAudioSamplingRate(String audioSamplingRate) {
		this.audioSamplingRate = audioSamplingRate;
	}
	public String getAudioCodec() {
		return audioCodec;
	}
	public void setAudioCodec(String audioCodec) {
		this.audioCodec = audioCodec;
	}
	public String getAudioNumChannels() {
		return audioNumChannels;
	}
	public void setAudioNumChannels(String audioNumChannels) {
		this.audioNumChannels = audioNumChannels;
	}
	public String getKeyframeRate() {
		return keyframeRate;
	}
	public void setKeyframeRate(String keyframeRate) {
		this.keyframeRate = keyframeRate;
	}
	public Map<String, String> getAdditionalproperties() {
		return additionalproperties;
	}
	public void setAdditionalproperties(Map<String, String> additionalproperties) {
		this.additionalproperties = additionalproperties;
	}
	
	
}
