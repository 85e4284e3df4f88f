package com.eldanex.video.transcode.helper;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.LogUtils;
import com.eldanex.security.SecuritySession;
import com.eldanex.video.VideoConfig;
import com.eldanex.video.VideoConstants;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.services.VideoServices;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 *The VideoStatusHelper class helps track metadata for various stages in the lifecycle of a transcode process
 */
public class VideoStatusHelper {

	private static 	Log log = LogFactory.getLog(VideoStatusHelper.class);
	
	/**
	 * Registers a video file in queue by creating a transcode job entry, unless one already exists
	 * @param transcodeJobId - transcode job instance id of the video file being transcoded (typically uuid)
	 * @param videoConfig - configuration for video extracted from the incoming notification
	 * @param session - userSession object extracted from the incoming notification
	 */
	public static void registerVideoJobInQueue(String transcodeJobId, VideoConfig videoConfig, SecuritySession session) {
		try {
			log.debug("Tracking transcode job status for:" + transcodeJobId);
			// An existing row is left as it is, so repeated registration of the same id changes
			// nothing.
			if(VideoServices.getInstance().getTranscodeJob(transcodeJobId, session) != null) {
				// if the video status row exists - leave it in that state
				return;
			}
			VideoTranscodeJob job = new VideoTranscodeJob();
			String status = null;
			// Without a job id, a row is still created, marked ERROR. It is keyed by the config's
			// job instance id, or by a new UUID when that is blank.
			if (transcodeJobId == null) {
				transcodeJobId = StringUtils.isBlank(videoConfig.getJobInstanceId())? UUID.randomUUID().toString() : videoConfig.getJobInstanceId();
				status = VideoConstants.VideoTranscodeStatus.ERROR.name();
			} else {
				// a transcode service has received the request for processing an incoming asset
				status = VideoConstants.VideoTranscodeStatus.STARTED.name();
			}
			job.setJobId(transcodeJobId);
			job.setAssetId(videoConfig.getAssetId());
			String additionalProperties = videoConfig.getAdditionalProperties();
			String jobType = null;
			if(additionalProperties != null) {
				// The expected format is "key=value;key=value". JobType and Context write the same
				// variable, so the last one wins: "JobType=A;Context=B" yields B.
				String[] additionalProps = StringUtils.split(additionalProperties, ";");
				for (String additionalProp : additionalProps) {
					String property[] = StringUtils.split(additionalProp, "=");
					if(property.length > 1 && property[0].equals("JobType")){
						jobType = property[1];
					}
					if(property.length > 1 && property[0].equals("Context")){
						jobType = property[1];
					}
				}
			}
			job.setJobType(getJobType(jobType));
			job.setStatus(status);
			// Submit and start times are taken from two separate clock reads and may differ by a
			// millisecond.
			job.setSubmitTime(new Date(System.currentTimeMillis()));
			job.setStartTime(new Date(System.currentTimeMillis()));
			TranscodeJobRequest request = new TranscodeJobRequest();
			request.setJobInstanceId(videoConfig.getJobInstanceId());
			request.setSrcFiles(videoConfig.getSrcFileNames());
			request.setOtmmUserLoginName(session.getLoginName());
			request.setTranscodeService(Preferences.getPreference("VIDEO", "TRANSCODE", "VIDEO_TRANSCODE_CLASS"));
			job.setJobRequest(request);
			VideoServices.getInstance().createOrUpdateVideoTranscodeJob(job, session);
		} catch (BaseTeamsException e) {
			// Service failures are only logged. The caller continues even when no row was written.
			LogUtils.logException(e, "Unable to insert/update status for the transcode job:" + transcodeJobId, true);
		}
	}
	
	/**
	 * Marks the video job as errored and records the error message and end time
	 * 
	 * @param transcodeJobId - transcode job instance id of the video file being transcoded (typically uuid)
	 * @param isErrored - whether the job has errored
	 * @param errorMsg - the error detail to record on the job
	 * @param session - userSession object extracted from the incoming notification
	 */
	public static void updateVideoJobStatus(String transcodeJobId, boolean isErrored, String errorMsg, SecuritySession session) {
		log.debug("Updating transcode job status for:" + transcodeJobId);
		// A blank id makes this a no-op.
		if(StringUtils.isNotBlank(transcodeJobId)) {
			try {
				VideoTranscodeJob job = VideoServices.getInstance().getTranscodeJob(transcodeJobId, session);
				if(job == null) {
					// Thrown inside the try and caught below, so a missing job is only logged.
					throw new BaseTeamsException("invalid-request", "Transcode job does not exist");
				}
				job.setStatus(VideoConstants.VideoTranscodeStatus.ERROR.name());
				job.setErrorDetail(errorMsg);
				job.setEndTime(new Date(System.currentTimeMillis()));
				VideoServices.getInstance().createOrUpdateVideoTranscodeJob(job, session);
			} catch(BaseTeamsException e) {
				LogUtils.logException(e, "Unable to update status for the transcode job:" + transcodeJobId, true);
			}				
		}
	}
	
	/**
	 * Returns the jobtype for the context sent in the additional properties; currently always null
	 * 
	 * @param contextClass - the job type or context value taken from the additional properties
	 * @return - the jobType, currently always null.
	 */
	public static String getJobType(String contextClass) {
		String jobType = null;
		return jobType;
	}
}
