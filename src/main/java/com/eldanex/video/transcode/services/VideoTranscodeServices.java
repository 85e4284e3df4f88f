package com.eldanex.video.transcode.services;

import com.eldanex.security.SecuritySession;
import com.eldanex.video.VideoConfig;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.transcode.helper.TranscodeStatus;
import com.eldanex.video.transcode.helper.VideoContent;

import java.util.List;

/**
 * A transcoder of video assets (FFMpegTranscodeServices, VantageTranscodeServices): submits a video
 * to the transformation server and brings its keyframes and proxies back onto the asset.
 */
public interface VideoTranscodeServices
{
	@Deprecated
	public String submitVideoForTranscode(List<String> srcFileName, String transcoderId, String additionalProperties,
			SecuritySession session) throws Exception;

	/**
	 * Submits the video of the configuration and returns the id of the transcode job.
	 */
	public String submitVideoForTranscode(VideoConfig videoConfig, SecuritySession session) throws Exception;

	public TranscodeStatus getTranscodeStatus(String transcodeJobId, SecuritySession session) throws Exception;

	@Deprecated
	public VideoData retrieveProxy(String transcodeJobId, String assetId, SecuritySession session) throws Exception;

	@Deprecated
	public List<VideoKeyframe> retrieveKeyframes(String transcodeJobId, String assetId, SecuritySession session)
			throws Exception;

	@Deprecated
	public String getFullVideoPath(String path, String fileName, String userId);

	/**
	 * The full path of the staged video of the configuration.
	 */
	public String getFullVideoPath(VideoConfig videoConfig, SecuritySession session) throws Exception;

	/**
	 * Reads the keyframes and proxies the job made and saves them with the video's metadata.
	 */
	public void retrieveAndUpdateVideoData(String transcodeJobId, String assetId, VideoData videoMetadata,
			SecuritySession session) throws Exception;

	/**
	 * Reads the keyframes and proxies the job made.
	 */
	public VideoContent retrieveVideoData(String transcodeJobId, String assetId, SecuritySession session)
			throws Exception;

	public void updateVideoData(VideoContent content, SecuritySession session) throws Exception;
}
