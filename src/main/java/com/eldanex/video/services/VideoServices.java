package com.eldanex.video.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.video.VideoClip;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.interfaces.VideoService;
import com.eldanex.video.interfaces.VideoServiceLocal;
import com.eldanex.video.transcode.helper.TranscodeStatus;
import com.eldanex.video.transcode.helper.VideoContent;

import java.util.List;

/**
 * Facade of the video bean (VideoService): transcode jobs, keyframes, proxies and clips of video
 * assets.
 */
public class VideoServices extends BaseServices
{
	private static final VideoServices _instance = new VideoServices();

	private VideoServices()
	{
		super(VideoServiceLocal.class, VideoService.class);
	}

	public static VideoServices getInstance()
	{
		return _instance;
	}

	/**
	 * Saves a transcode job, replacing the one of the same job id, and returns its job id.
	 */
	public String createOrUpdateVideoTranscodeJob(VideoTranscodeJob videoTranscodeJob, SecuritySession securitySession) throws BaseTeamsException
	{
		Object params[] = { videoTranscodeJob, securitySession };
		return (String) executeEjbMethod("createOrUpdateVideoTranscodeJob", params);
	}

	/**
	 * The transcode job of that id, or null.
	 */
	public VideoTranscodeJob getTranscodeJob(String transcodeJobId, SecuritySession securitySession) throws BaseTeamsException
	{
		Object params[] = { transcodeJobId, securitySession };
		return (VideoTranscodeJob) executeEjbMethod("getTranscodeJob", params);
	}

	/**
	 * The status of the transcode job of that id.
	 */
	public TranscodeStatus getTranscodeStatus(String transcodeJobId, SecuritySession securitySession) throws BaseTeamsException
	{
		Object params[] = { transcodeJobId, securitySession };
		return (TranscodeStatus) executeEjbMethod("getTranscodeStatus", params);
	}

	/**
	 * Saves the metadata, keyframes and proxies of a video asset.
	 */
	public void updateVideoData(VideoContent videoContent, SecuritySession securitySession) throws BaseTeamsException
	{
		Object params[] = { videoContent, securitySession };
		executeEjbMethod("updateVideoData", params);
	}

	/**
	 * Saves the keyframes of a video asset, the one at primaryKeyframeIndex as its primary keyframe.
	 */
	public void saveVideoKeyframes(AssetIdentifier assetId, List<VideoKeyframe> keyframes, int primaryKeyframeIndex, SecuritySession securitySession) throws BaseTeamsException
	{
		Object params[] = { assetId, keyframes, primaryKeyframeIndex, securitySession };
		executeEjbMethod("saveVideoKeyframes", params);
	}

	/**
	 * Creates a clip asset under the security policies given and returns its id.
	 */
	public AssetIdentifier createClip(VideoClip videoClip, List<SecurityPolicy> securityPolicies, SecuritySession securitySession) throws BaseTeamsException
	{
		Object params[] = { videoClip, securityPolicies, securitySession };
		return (AssetIdentifier) executeEjbMethod("createClip", params);
	}
}
