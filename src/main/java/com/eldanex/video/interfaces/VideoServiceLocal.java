package com.eldanex.video.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.video.VideoClip;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.transcode.helper.TranscodeStatus;
import com.eldanex.video.transcode.helper.VideoContent;

import java.util.List;

/**
 * Local view of the video bean, with the same methods as VideoService.
 */
public interface VideoServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * Saves a transcode job, replacing the one of the same job id, and returns its job id.
	 */
	public String createOrUpdateVideoTranscodeJob(VideoTranscodeJob videoTranscodeJob, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * The transcode job of that id, or null.
	 */
	public VideoTranscodeJob getTranscodeJob(String transcodeJobId, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * The status of the transcode job of that id.
	 */
	public TranscodeStatus getTranscodeStatus(String transcodeJobId, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Saves the metadata, keyframes and proxies of a video asset.
	 */
	public void updateVideoData(VideoContent videoContent, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Saves the keyframes of a video asset, the one at primaryKeyframeIndex as its primary keyframe.
	 */
	public void saveVideoKeyframes(AssetIdentifier assetId, List<VideoKeyframe> keyframes, int primaryKeyframeIndex, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Creates a clip asset under the security policies given and returns its id.
	 */
	public AssetIdentifier createClip(VideoClip videoClip, List<SecurityPolicy> securityPolicies, SecuritySession securitySession) throws BaseTeamsException;
}
