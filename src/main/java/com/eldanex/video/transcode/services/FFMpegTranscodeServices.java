/*
 * Submits FFmpeg transcode jobs for video assets to a remote transformation service and later
 * collects the keyframes and proxies each job produced. submitVideoForTranscode fills a
 * TranscodeJobRequest, working out trim timecodes when the asset is a clip. It then expands a
 * command template from preferences, first in getRequestParams and then in
 * buildRequestForRemoteTransformation. The command goes out through TransformerServices, and the
 * returned job is recorded with VideoServices. For retrieval, a job id is passed to
 * retrieveVideoDataAndSupportingContents, which assembles a VideoContent;
 * retrieveAndUpdateVideoData then saves it. File extensions and mime types are fetched lazily and
 * kept in instance fields, and proxyMetadataJobId is instance state that is read during retrieval.
 */
package com.eldanex.video.transcode.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.content.FileExtension;
import com.eldanex.content.MimeTypes;
import com.eldanex.content.services.ContentServices;
import com.eldanex.dmts.TransformationJobRequest;
import com.eldanex.dmts.TransformationJobResponse;
import com.eldanex.dmts.TransformationParamsList;
import com.eldanex.dmts.TransformationTag;
import com.eldanex.dmts.TransformationType;
import com.eldanex.dmts.params.BaseTranscodeParams;
import com.eldanex.json.jackson.util.JacksonSerializationUtil;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformationJobData;
import com.eldanex.transformer.TransformationJobDetails;
import com.eldanex.transformer.services.TransformerServices;
import com.eldanex.video.VideoConfig;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTimecodeUtil;
import com.eldanex.video.VideoTranscodeHelper;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.services.VideoServices;
import com.eldanex.video.transcode.helper.FFMpegTranscodeHelper;
import com.eldanex.video.transcode.helper.TranscodeJobRequest;
import com.eldanex.video.transcode.helper.TranscodeStatus;
import com.eldanex.video.transcode.helper.TranscodeUtil;
import com.eldanex.video.transcode.helper.VideoContent;
import com.eldanex.video.transcode.helper.VideoStatusHelper;
import com.eldanex.video.transcode.helper.VideoTransformationHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FFMpegTranscodeServices implements VideoTranscodeServices  {

	public final static Log log = LogFactory.getLog(FFMpegTranscodeServices.class);

	/**
	 * Default value for the storage_status column
	 */
	private static final String DEFAULT_STORAGE_STATUS = "Online";

	/**
	 * The format to which frame size request would be formated to
	 */
	private static final String FRAME_SIZE_FORMAT = "scale='min(%s,iw)':-2";

	/**
	 * Supporting file suffix
	 */
	public static final String SUFFIX_ANCHOR = ".anchor";

	/**
	 * The map that holds all file extensions
	 */
	protected Map<String, FileExtension> fileExtensions = null;

	/**
	 * The list that holds all mime types
	 */
	protected MimeTypes mimeTypes = null;

	/**
	 * This holds the transformation job id which would provide the metadata to be associated with the proxy
	 */
	private String proxyMetadataJobId;

	/**
	 * This method returns the transformation job id which would provide the metadata to be associated with the proxy 
	 * @return String
	 */
	public String getProxyMetadataJobId(){
		return proxyMetadataJobId;
	}

	/**
	 * This holds the transformation job id which would provide the metadata to be associated with the proxy
	 * @param proxyMetadataTransformationJobId
	 */
	public void setProxyMetadataJobId(String proxyMetadataTransformationJobId){
		// The value stored here is later passed to updateProxyWithMetadata during retrieval, so it
		// must be set on this instance before any job's outputs are retrieved.
		this.proxyMetadataJobId=proxyMetadataTransformationJobId;
	}

	/**
	 * Always throws UnsupportedOperationException; callers must use the overload that takes a
	 * VideoConfig.
	 */
	@Deprecated
	@Override
	public String submitVideoForTranscode(List<String> srcFileName, String transcoderId, String additionalProperties, SecuritySession session)
			throws Exception {
		throw new UnsupportedOperationException("This method is deprecated and a new method is available for submitting a job for transcode");    		
	}

	/**
	 * Returns the id produced by createOrUpdateVideoTranscodeJob, or null when the transformation
	 * response is null or has a blank job id; that case is only logged and raises no exception.
	 * Every exception thrown inside, including the BaseTeamsException raised by the clip checks
	 * below, is rewrapped with the submit-failed message.
	 */
	@Override
	public String submitVideoForTranscode(VideoConfig videoConfig, SecuritySession session) 
			throws Exception {
		List<String> srcFileName = videoConfig.getSrcFileNames();
		String jobType = videoConfig.getJobType();
		log.trace(">>submitVideoForTranscode()");
		String transcodeJobId = null;
		try {

			TransformationJobData jobData = VideoTransformationHelper.getTranscodeJobDataFromVideoConfig(videoConfig);
			jobData.setContinueTransformationChain(false);
			// This absolute working directory later becomes the prefix of the output file path in
			// buildRequestForRemoteTransformation.
			String targetPath = jobData.getWorkingDir().getAbsolutePath();

			//build submission data object
			TranscodeJobRequest request = new TranscodeJobRequest();
			request.setTranscodeService(FFMpegTranscodeServices.class.getName());
			request.setJobInstanceId(videoConfig.getJobInstanceId());
			request.setSrcFiles(srcFileName);
			request.setOtmmUserLoginName(session.getLoginName());
			request.setNotifyServer("");
			request.setTargetPath(targetPath);

			/* Calculate Time Codes -- START -- */
			MetadataCollection[] clipMetadataCollection = VideoTranscodeHelper.getVideoMetadata(videoConfig.getAssetId(), session);
			String contentSubType = null;
			// Only the first metadata collection decides the subtype; with no metadata the subtype
			// stays null and the non-clip branch is taken.
			if(clipMetadataCollection != null && clipMetadataCollection.length > 0){
				contentSubType = VideoTranscodeHelper.getContentSubType(clipMetadataCollection[0],session);
			}			
			if (contentSubType !=null && contentSubType.equals("CLIP")) {
				String parentId = VideoTranscodeHelper.getClipParentAssetId(clipMetadataCollection[0], session);
				AssetIdentifier parentAssetId = new AssetIdentifier(parentId);
				MetadataCollection[] parentVideoMetadataCollection = VideoTranscodeHelper.getVideoMetadata(parentAssetId, session);

				// Clip and parent collections are paired by index, so they must have the same
				// length.
				if(clipMetadataCollection.length != parentVideoMetadataCollection.length){
					throw new BaseTeamsException("message.error.video.transcode.job.failed","Parent Video and Clip Video metadata collections are not matched. Unable to submit transcode Job.");
				}
				// Each pass overwrites the start code, end code and output name on the same
				// request, so when there are several collections only the last entry's values
				// remain.
				for(int i =0; i< clipMetadataCollection.length; i++){

					String frameRate = VideoTranscodeHelper.getFrameRate(clipMetadataCollection[i], session);
					if(frameRate == null ){
						// Falls back to the DEFAULT_FRAMERATE preference, which itself defaults to
						// 29.97.
						frameRate = getDefaultFrameRate();
					}

					String startTimeCode;
					String endTimeCode;
					Long parentVideoStartTime = VideoTranscodeHelper.getVideoStartMsec(parentVideoMetadataCollection[i], session);

					// A parent with a positive start time has the clip rebased to zero. For
					// example, with a parent start of 3,600,000 ms, a clip start of 3,610,000 and
					// a clip end of 3,615,000, the zero-based start is 10,000 and the duration is
					// 5,000. That gives a zero-based end of 15,000, which is then converted to
					// SMPTE with offset 0. Otherwise the clip's stored timecodes are used
					// unchanged.
					if(parentVideoStartTime > 0){
						Long clipStartTime = VideoTranscodeHelper.getVideoStartMsec(clipMetadataCollection[i], session);
						Long zeroBasedStartTime = clipStartTime-parentVideoStartTime;

						Long clipEndTime = VideoTranscodeHelper.getVideoEndMsec(clipMetadataCollection[i], session);
						Long duration = clipEndTime - clipStartTime;

						Long zeroBasedEndTime = zeroBasedStartTime+duration;

						// This check only runs after the end has been computed, but it still comes
						// before any conversion. A negative value means the clip starts before its
						// parent.
						if(zeroBasedStartTime < 0){
							throw new BaseTeamsException("message.error.video.transcode.job.failed","Clip start time is less than to start time of parent video.");
						}

						startTimeCode = VideoTimecodeUtil.convertMsecWithOffsetToSmpte(zeroBasedStartTime,0L,Float.parseFloat(frameRate));
						endTimeCode = VideoTimecodeUtil.convertMsecWithOffsetToSmpte(zeroBasedEndTime,0L,Float.parseFloat(frameRate));
					}else{
						startTimeCode = VideoTranscodeHelper.getVideoStartTimeCode(clipMetadataCollection[i], session);
						endTimeCode = VideoTranscodeHelper.getVideoEndTimeCode(clipMetadataCollection[i], session);
					}

					// The last two characters of the SMPTE code are taken as the frame count, so
					// "00:00:10:15" gives "15".
					String startTimeFrames = startTimeCode.substring(startTimeCode.length() - 2); 
					String endTimeFrames = endTimeCode.substring(endTimeCode.length() - 2);

					float fRate = (Float.valueOf(frameRate));
					// The value is the frame count divided by the rate, which is a fraction of a
					// second. For example, 15 / 29.97 gives 0.5005.
					float startTimeMilliSeconds =  (Integer.valueOf(startTimeFrames)) / fRate;
					float endTimeMilliSeconds =   (Integer.valueOf(endTimeFrames)) / fRate;

					// Locale.US guarantees a '.' decimal separator, which the indexOf(".") below
					// depends on whatever the default locale is. Under the "#.###" pattern, 0.5005
					// formats as "0.501".
					DecimalFormat df = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
					String startMilliSec = df.format(startTimeMilliSeconds);
					String endMilliSec = df.format(endTimeMilliSeconds);

					// calculate start and end time codes
					startTimeCode = new StringBuilder(startTimeCode.substring(0, startTimeCode.length() - 3)).append(".").append(startMilliSec.substring(startMilliSec.indexOf(".") + 1)).toString();
					// Each code drops its last three characters (the separator and the frames) and
					// gets the formatted fraction appended. For example, "00:00:10:15" becomes
					// "00:00:10.501". A zero frame count formats as "0" with no dot; indexOf then
					// returns -1, the whole "0" is kept, and the result is "00:00:10.0".
					endTimeCode = new StringBuilder(endTimeCode.substring(0, endTimeCode.length() - 3)).append(".").append(endMilliSec.substring(endMilliSec.indexOf(".") + 1)).toString();

					request.setStartTimeCode(startTimeCode);
					request.setEndTimeCode(endTimeCode);

					String baseFileName = VideoTranscodeHelper.getClipName(clipMetadataCollection[i], session);
					// A clip name that cannot be encoded in ASCII is replaced with
					// "Video_Asset_-_" plus the asset id. A null name passes through unchanged.
					CharsetEncoder encoder = Charset.forName("ASCII").newEncoder();
					if(baseFileName != null && !encoder.canEncode(baseFileName)){
						baseFileName = "Video_Asset_-_" + videoConfig.getAssetId().toString();
					}

					request.setOutputFileName(baseFileName);
				}
			} else {
				// The output name is the first source file's base name with its directory and
				// extension removed, so "/in/movie.mov" becomes "movie".
				String fileName = request.getSrcFiles().get(0);
				request.setOutputFileName(FilenameUtils.getBaseName(fileName));
			}
			/* Calculate Time Codes -- END -- */

			request.setRequestParameters(getRequestParams(videoConfig, request, session));

			/* Build the request message for remote system -- START -- */
			String remoteTransformParams = buildRequestForRemoteTransformation(request,session);

			TransformationJobRequest transformationJobRequest = new TransformationJobRequest();

			// The fully expanded FFmpeg argument string travels as the command of a single params
			// entry tagged VIDEO and typed FFMPEG.
			BaseTranscodeParams params = new BaseTranscodeParams();
			params.setCommand(remoteTransformParams);

			params.setTag(TransformationTag.VIDEO.value);
			params.setType(TransformationType.FFMPEG.value);

			TransformationParamsList paramList = new TransformationParamsList();
			paramList.add(params);

			transformationJobRequest.setOperationParams(paramList);

			/* Build the request message for remote system -- END -- */

			VideoTranscodeJob job = new VideoTranscodeJob();
			job.setAssetId(videoConfig.getAssetId());
			job.setJobRequest(request);
			job.setJobType(jobType);
			// Submit time and start time are both set to the moment of submission.
			job.setSubmitTime(new Date(System.currentTimeMillis()));
			job.setStartTime(new Date(System.currentTimeMillis()));

			// Only a response with a non-blank job id leads to the job being recorded and an id
			// being returned.
			TransformationJobResponse transformationJobResponse = TransformerServices.getInstance().submitAssetForTransformation(transformationJobRequest, jobData, job.getAssetId().toString(), "VIDEO", session);
			if(transformationJobResponse != null && StringUtils.isNotBlank(transformationJobResponse.getJobId())){
				log.info("Video transcode job id of the submitted job:"+transformationJobResponse.getJobId());
				job.setJobId(transformationJobResponse.getJobId());
				job.setStatus(transformationJobResponse.getStatus().getCode());
				transcodeJobId = VideoServices.getInstance().createOrUpdateVideoTranscodeJob(job, session);
			}else{
				log.error("An error occured during the FFmpeg Video Transcode job submission to DMTS");
			}

			log.trace("<< submitVideoForTranscode()");
		}catch(Exception e){
			throw new BaseTeamsException("message.error.video.transcode.submit.message.failed","Unable to create transcode job with the given input parameters",e);
		}
		return transcodeJobId;
	}

	/**
	 * Fills the file placeholders in the template that getRequestParams already expanded.
	 * OTMM__INPUT__FILE becomes the first source file and OTMM__OUTPUT__FILE becomes the target
	 * path, both made relative to the DMTS working area. The source list must be non-empty and the
	 * request parameters non-null.
	 */
	private String buildRequestForRemoteTransformation(TranscodeJobRequest request, SecuritySession session) 
			throws BaseTeamsException{

		List<String> srcFileNames = request.getSrcFiles();

		String inputFileRelativeLocation = getFileRelativePathForDMTS(srcFileNames.get(0),session);
		// This reads the value set just before this method was called, so getRequestParams must
		// run first.
		String requestParams = request.getRequestParameters();

		//replace the standard input place holders with source file name
		requestParams = requestParams.replace("OTMM__INPUT__FILE", inputFileRelativeLocation);

		// The output name has no extension added here; whatever follows the placeholder in the
		// template is kept as written.
		String targetFilePathLocation = request.getTargetPath() + File.separator + request.getOutputFileName();
		String targetFilePathRelativeLocation = getFileRelativePathForDMTS(targetFilePathLocation,session);		

		//Escape if percentage character is in output file name
		if(request.getOutputFileName().indexOf('%') != -1){

			// Percent signs in the path are doubled so FFmpeg reads them literally, and this is
			// done only for a placeholder directly followed by '%'. For example, with a template
			// of "OTMM__OUTPUT__FILE%03d.jpg" and a name of "50%off", the result is
			// ".../50%%off%03d.jpg". This replacement must run before the general one below,
			// because that one would otherwise consume the placeholder first.
			String escapedOutputFileName = targetFilePathRelativeLocation.replace("%", "%%");

			//Only the placeholder directly followed by % (OTMM__OUTPUT__FILE%) gets the escaped file name
			requestParams = requestParams.replace("OTMM__OUTPUT__FILE%", escapedOutputFileName + "%");
		}
		//replace the standard output place holders with the target file
		requestParams = requestParams.replace("OTMM__OUTPUT__FILE", targetFilePathRelativeLocation);

		return requestParams;
	}

	/**
	 * Gets the Transcode parameters and replaces the parameters that are required to be controlled directly by OTMM. 
	 * @param request
	 * @return String
	 * @throws BaseTeamsException
	 */
	private String getRequestParams(VideoConfig videoConfig, TranscodeJobRequest request, SecuritySession session) throws BaseTeamsException{

		// The template is the TRANSCODE preference named by the job's transcode setting. When the
		// request has no source files, it is returned without any placeholder replaced.
		String requestParams = Preferences.getPreference("VIDEO","TRANSCODE",videoConfig.getTranscodeJob());

		List<String> srcFileNames = request.getSrcFiles();
		if(srcFileNames != null && !srcFileNames.isEmpty()){
			/* Replace Time Codes -- START -- */
			StringBuffer mediaTrimSettings = new StringBuffer("");
			if(StringUtils.isNotBlank(request.getStartTimeCode())){
				// With both codes present, the result reads "-ss 00:00:10.501 -to 00:00:15.501";
				// with only one present, only that option appears.
				mediaTrimSettings.append("-ss ").append(request.getStartTimeCode());
			}
			if(StringUtils.isNotBlank(request.getEndTimeCode())){
				if(StringUtils.isNotBlank(request.getStartTimeCode())){
					mediaTrimSettings.append(" ");
				}
				mediaTrimSettings.append("-to ").append(request.getEndTimeCode());
			}
			String stringToReplace = StringUtils.isNotBlank(mediaTrimSettings.toString()) ? "MEDIA_TRIM_SETTINGS" : "MEDIA_TRIM_SETTINGS ";
			// When there is no trim, the placeholder is removed together with its trailing space,
			// so "-i IN MEDIA_TRIM_SETTINGS -c" becomes "-i IN -c" without a double space.
			requestParams = requestParams.replace(stringToReplace, mediaTrimSettings.toString());
			/* Replace Time Codes -- END -- */

			VideoData videoData = videoConfig.getVideoData();
			//replace the frame size place holder if present in the parameter with size 
			if(requestParams.indexOf("PROXY_FRAME_SIZE") != -1){
				// The default size is poured into FRAME_SIZE_FORMAT, which yields an FFmpeg scale
				// filter of the form scale='min(W,iw)':-2. That filter caps the width at W without
				// going above the input width, and -2 keeps the aspect ratio with an even height.
				String proxyFrameSize = VideoTranscodeHelper.getDefaultMediaFrameSize();

				// modify the frame size specified in the parameter to the format FFMpeg expects
				proxyFrameSize = VideoTranscodeHelper.prepageFrameSizeRequestForFFMpeg(proxyFrameSize, FRAME_SIZE_FORMAT);
				requestParams = requestParams.replace("PROXY_FRAME_SIZE", proxyFrameSize);
			}

			//replace the frame size place holder if present in the parameter with size for keyframes
			if(requestParams.indexOf("KEYFRAME_SIZE") != -1){
				// Keyframes get the same scale-filter treatment as proxies, but use the default
				// keyframe size.
				String keyframeSize = VideoTranscodeHelper.getDefaultMediaKeyFrameSize();

				// modify the frame size specified in the parameter to the format FFMpeg expects
				keyframeSize = VideoTranscodeHelper.prepageFrameSizeRequestForFFMpeg(keyframeSize, FRAME_SIZE_FORMAT);
				requestParams = requestParams.replace("KEYFRAME_SIZE", keyframeSize);
			}		

			//replace the frame rate place holder with master frame rate 
			String frameRate = videoData == null ? getDefaultFrameRate() : 
				(videoData.getFrameRate() > 0.0F) ? String.valueOf(videoData.getFrameRate()) : getDefaultFrameRate();
				// The master rate comes from the video data when it is positive, so 25.0 gives
				// "25.0". Null data or a zero rate falls back to the preference default.
				requestParams = requestParams.replace("MASTER_FRAME_RATE", frameRate);
		}
		return requestParams;
	}

	/**
	 * Delegates to VideoServices. An ERROR status is logged but still returned to the caller, a
	 * null result passes through, and any exception is rewrapped with the job id in its message.
	 */
	@Override
	public TranscodeStatus getTranscodeStatus(String transcodeJobId,
			SecuritySession session) throws Exception {
		log.trace(">>getTranscodeStatus()");
		TranscodeStatus jobInfo = null;
		try{
			jobInfo = VideoServices.getInstance().getTranscodeStatus(transcodeJobId, session);
			if (log.isDebugEnabled() && jobInfo != null) {
				log.debug("Job id: " + jobInfo.getJobId());
				log.debug("Job Status: " + jobInfo.getStatus());
				log.debug("Job Progress: " + jobInfo.getProcessComplete());
				log.debug("Start time: " + jobInfo.getStartedTime());
				log.debug("Completed time: " + jobInfo.getCompletedTime());
			}
			if(jobInfo != null && jobInfo.getStatus().equalsIgnoreCase("ERROR")){
				log.error("Transcode job '" + transcodeJobId + "' failed with error :" + jobInfo.getErrorDetail());
			}
		}catch(Exception e){
			throw new BaseTeamsException("message.error.video.transcode.status.retrieval.failed","Unable to get job status for the transcode job :"+transcodeJobId,e);
		}
		log.debug("<<getTranscodeStatus()");
		return jobInfo;
	}

	/**
	 * Returns the first retrieved proxy, or null when there is no content or the proxy list is
	 * null or empty.
	 */
	@Deprecated
	@Override
	public VideoData retrieveProxy(String transcodeJobId,
			String assetId, SecuritySession session) throws Exception {
		VideoData proxy = null;
		VideoContent videoContent = retrieveVideoData(transcodeJobId,assetId,session);
		if(videoContent != null && videoContent.getVideoProxyData() != null && !videoContent.getVideoProxyData().isEmpty()){
			//return the first proxy
			proxy = videoContent.getVideoProxyData().get(0);
		}
		return proxy;
	}

	/**
	 * Returns the retrieved keyframe list, or null when no content or keyframes came back.
	 */
	@Deprecated
	@Override
	public List<VideoKeyframe> retrieveKeyframes(
			String transcodeJobId, String assetId, SecuritySession session) throws Exception{
		List<VideoKeyframe> keyframes = null;
		VideoContent videoContent = retrieveVideoData(transcodeJobId,assetId,session);
		if(videoContent != null && videoContent.getKeyFrames() != null){
			keyframes = videoContent.getKeyFrames();
		}
		return keyframes;
	}

	/**
	 * Always throws UnsupportedOperationException; the VideoConfig overload replaces it.
	 */
	@Deprecated
	@Override
	public String getFullVideoPath(String path, String fileName, String userId) {
		throw new UnsupportedOperationException("This method is deprecated and a new method is available for retrieving file path");
	}

	/**
	 * For a clip asset the master asset's id is used instead of the clip's own. That id goes into
	 * both the ASCII fallback name and the final renameToAsciiFileName call.
	 */
	@Override
	public String getFullVideoPath(VideoConfig videoConfig, SecuritySession session) 
			throws Exception {		
		String path = videoConfig.getFilePath();
		String userId = videoConfig.getUserId();
		String fileName = videoConfig.getSrcFileNames().get(0);
		String assetId = videoConfig.getAssetId().toString();
		Asset asset = VideoTranscodeHelper.retrieveAsset(videoConfig.getAssetId(), session);
		if(VideoTranscodeHelper.isVideoClipAsset(asset)){
			assetId = VideoTranscodeHelper.getMasterAssetIdentifierOfClipAsset(asset).toString();
		}
		String fullVideoPath = VideoTranscodeHelper.getFullVideoPathHelper(path,fileName,userId);

		CharsetEncoder encoder = Charset.forName("ASCII").newEncoder();
		// The ASCII fallback is only tried when the first lookup returned null. The rebuilt name
		// keeps the original extension, for example "Video_Asset_-_<id>.mov".
		if(fullVideoPath == null && fileName !=null && !encoder.canEncode(fileName)){
			fileName = "Video_Asset_-_" + assetId + "." +  FilenameUtils.getExtension(fileName);
			fullVideoPath = VideoTranscodeHelper.getFullVideoPathHelper(path,fileName,userId);
		}
		return TranscodeUtil.renameToAsciiFileName(assetId, fullVideoPath);
	}

	/**
	 * Returns the list of File Extensions configured in Teams
	 * @param secSession
	 * @return
	 * @throws BaseTeamsException
	 */
	protected Map<String, FileExtension> getFileExtenstions(SecuritySession secSession)
			throws BaseTeamsException {
		if(log.isDebugEnabled()){
			log.debug(">>getFileExtenstions()");
		}
		// Fetched on the first call and kept for the life of this instance; later calls never
		// refresh it.
		if(fileExtensions == null){
			fileExtensions = ContentServices.getInstance().retrieveAllFileExtensions(secSession);
		}
		if(log.isDebugEnabled()){
			log.debug("<<getFileExtenstions()");
		}
		return fileExtensions;
	}

	/**
	 * Returns all supported mimte types from teams
	 * @param secSession
	 * @return
	 * @throws BaseTeamsException
	 */
	protected MimeTypes getAllMimeTypes(SecuritySession secSession) 
			throws BaseTeamsException {
		if(log.isDebugEnabled()){
			log.debug(">>getAllMimeTypes()");
		}
		// Same lazy, per-instance caching as the file extensions.
		if(mimeTypes == null){
			mimeTypes = ContentServices.getInstance().retrieveAllMimeTypes(secSession);
		}
		if(log.isDebugEnabled()){
			log.debug("<<getAllMimeTypes()");
		}
		return mimeTypes;
	}

	/**
	 * Runs the import path, which attaches videoMetadata to the content, and then saves everything
	 * through updateVideoData. For audio essence, it afterwards deletes the first proxy's digital
	 * essence location.
	 */
	@Override
	public void retrieveAndUpdateVideoData(String transcodeJobId, String assetId, 
			VideoData videoMetadata, SecuritySession session) throws Exception {
		//retrieve the output files from remote server using the job id received from the request

		List<String> filesList = new ArrayList<String>();

		VideoContent videoContent = new VideoContent(assetId);
		videoContent = retrieveVideoDataAndSupportingContents(transcodeJobId,videoContent, filesList, videoMetadata,true,session);           
		//save proxies with metadata and renditions for updating the proxies
		updateVideoData(videoContent,session);
		//delete audio asset working directory
		if(videoContent != null && videoContent.getAssetMetadata() != null  && StringUtils.equalsIgnoreCase(
				"AUDIO", videoContent.getAssetMetadata().getDigitalEssenceType())){
			File workingDirectory = new File(videoContent.getVideoProxyData().get(0).getDigitalEssenceLocation());
			int retryCount = 15;
			int retryInterval = 3;

			if(workingDirectory != null && workingDirectory.exists()){
				// "retryCount-- > 0" allows 15 attempts, sleeping 3 s after each failure, the last
				// included, so the worst case is about 45 s. A directory that still cannot be
				// deleted after that is only logged.
				while(retryCount-- > 0)
				{
					try {						
						FileUtils.forceDelete(workingDirectory);
						break; // Exit loop after successful delete of file and working directory
					}
					catch (IOException e) {
						log.error("Local audio file and respective working directory can't be deleted, retry count:" + retryCount);
						Thread.sleep(retryInterval * 1000); // Wait before retrying the delete
					}
				}
			}
		}
	}

	/**
	 * Read-only path: no metadata is attached, isImport is false, and the collected file list is
	 * discarded.
	 */
	@Override
	public VideoContent retrieveVideoData(String transcodeJobId,
			String assetId, SecuritySession session) throws Exception {
		List<String> filesList = new ArrayList<String>();
		VideoContent content = new VideoContent(assetId);
		return retrieveVideoDataAndSupportingContents(transcodeJobId, content, filesList, null, false, session);
	}  

	/**
	 * Retrieves the transcoded keyframes and proxies of the job, updates the proxies with metadata and
	 * sets their file names according to the renamed files of the job
	 * @param transcodeJobId
	 * @param videoContent
	 * @param filesList
	 * @param videoMetadata
	 * @param isImport
	 * @param session
	 * @return
	 * @throws Exception
	 */
	private VideoContent retrieveVideoDataAndSupportingContents(String transcodeJobId, VideoContent videoContent, 
			List<String> filesList, VideoData videoMetadata, boolean isImport, SecuritySession session) throws Exception {

		String assetId = videoContent.getAssetId();
		log.trace(">>retrieveVideoDataAndSupportingContents started for the asset:"+assetId);
		log.debug("Transcode job id for retrieving asset data is :"+transcodeJobId);
		try{
			// Uses the per-instance extension cache.
			Map<String, FileExtension> fileExts = getFileExtenstions(session);
			VideoTranscodeJob transcodeJob = VideoServices.getInstance().getTranscodeJob(transcodeJobId, session);
			TransformationJobDetails jobDetails = TransformerServices.getInstance().retrieveTransformationJobDetails(transcodeJobId, session);

			TransformationJobData jobData = null;
			Map<String, String> originalToRenamedFiles= null;
			// Without transformation job details no rename map exists, so the proxy file names are
			// used as they were collected.
			if(jobDetails != null){
				// The job data is stored as a serialized string and is deserialized here only to
				// read the original-to-renamed file map.
				jobData = (TransformationJobData) JacksonSerializationUtil.deserializeString(jobDetails.getTransformationJobData(), new TransformationJobData());
				originalToRenamedFiles = jobData.getOriginalToRenamedFiles();
			} 
			// Metadata is supplied only on the import path; there it gets reference id "1" and
			// storage status "Online" before being attached.
			if(videoMetadata != null){
				videoMetadata.setVideoReferenceId("1");
				videoMetadata.setStorageStatus(DEFAULT_STORAGE_STATUS);
				videoContent.setAssetMetadata(videoMetadata);		
			}		
			//Retrieve keyframes
			List<VideoKeyframe> keyFrames = FFMpegTranscodeHelper.getAllKeyframes(videoContent, transcodeJob, filesList);
			videoContent.setKeyFrames(keyFrames);

			// The PRIMARY_KEYFRAME preference defaults to "0". A non-numeric value throws
			// NumberFormatException, which the catch below records against the job.
			int primaryKeyFrameIndex = Integer.parseInt(getPrimaryKeyFrame());
			TranscodeUtil.setPrimaryKeyframeIndex(videoContent, primaryKeyFrameIndex);

			//retrieve proxies
			List<String> proxyFilesList = new ArrayList<String>();
			// proxyFilesList receives the proxy files, possibly interleaved with ".anchor"
			// entries, and all of them are also appended to the caller's filesList.
			List<VideoData> videoProxies = FFMpegTranscodeHelper.getAllProxies(videoContent, transcodeJob, fileExts, proxyFilesList);
			filesList.addAll(proxyFilesList);
			VideoTranscodeHelper.updateProxyWithMetadata(videoProxies, keyFrames, proxyMetadataJobId, session);
			//rename the filenames using the original to renamed files map if not empty

			if(originalToRenamedFiles != null && !originalToRenamedFiles.isEmpty()){
				// Runs only when the job recorded renamed files.
				TranscodeUtil.renameFiles(proxyFilesList, originalToRenamedFiles);
			}	
			//Set digital essence name
			int filesListIndex = 0;
			// Proxies are paired with proxyFilesList entries in order, skipping ".anchor" entries.
			// For example, files [a.mp4, a.mp4.anchor, b.mp4] with two proxies give the names
			// a.mp4 and b.mp4. This requires at least as many non-anchor entries as proxies,
			// otherwise get throws an index exception that the catch records.
			for(VideoData videoData : videoProxies){
				while(proxyFilesList.get(filesListIndex).endsWith(SUFFIX_ANCHOR)){
					filesListIndex ++;
				}
				videoData.setDigitalEssenceName(FilenameUtils.getName(proxyFilesList.get(filesListIndex++)));
			}
			videoContent.setVideoProxyData(videoProxies);
		}catch(Exception e){
			// Any failure in retrieval records the exception message against the job through
			// VideoStatusHelper and then rethrows the original exception unchanged.
			VideoStatusHelper.updateVideoJobStatus(transcodeJobId, true, e.getMessage(),session);
			throw e;
		}
		log.trace("<<retrieveVideoDataAndSupportingContents completed for the asset:"+assetId);
		return videoContent;
	}

	/**
	 * A BaseTeamsException from VideoServices is rewrapped with the save-failed message and the
	 * asset id; other exceptions propagate unwrapped.
	 */
	@Override
	public void updateVideoData(VideoContent content,SecuritySession session) throws Exception{
		String assetId = content.getAssetId();
		try{
			log.trace(">>updateVideoData started for the asset:"+assetId);
			try{
				VideoServices.getInstance().updateVideoData(content, session);
			}catch(BaseTeamsException bte){
				throw new BaseTeamsException("message.error.video.transcode.save.content.failed","Saving Video Content failed for the asset:"+assetId, bte);
			}
		}catch(BaseTeamsException bte){
			throw bte;
		}
		log.trace("<<updateVideoData completed for the asset:"+assetId);
	}

	/**
	 * The value is read from preferences on every call and defaults to "0".
	 */
	private static String getPrimaryKeyFrame(){
		return Preferences.getPreference("VIDEO","TRANSCODE",
				"PRIMARY_KEYFRAME","0");
	}

	/**
	 * The value is read from preferences on every call and defaults to "29.97".
	 */
	private static String getDefaultFrameRate(){
		return Preferences.getPreference("VIDEO","TRANSCODE",
				"DEFAULT_FRAMERATE","29.97");
	}
	/**
	 * <p>Returns the file path ( in DMTS assigned named area) relative to the DMTS absolute working area location.
	 * If the absolute path and DMTS working area loaction are both available in two different drives such as W:\ and S:\ respectively, 
	 * the relative path cannot be computed and hence the absolute path is returned instead.</p>
	 * @param absolutePath
	 * @param session
	 * @return
	 * @throws BaseTeamsException
	 */
	public String getFileRelativePathForDMTS(String absolutePath,SecuritySession session) 
			throws BaseTeamsException{
		log.trace(">>getFileRelativePathForDMTS()");
		// Named areas are looked up on every call, which happens once for the input and once for
		// the output of each submission.
		Map<String,String> namedAreas = ContentServices.getInstance().retrieveNamedContentAreas(session);
		String dmtsWorkingArea = namedAreas.get("DMTS_WORKING_AREA");
		String relativePath = absolutePath;
		try{
			// When DMTS_WORKING_AREA is missing or blank, the absolute path is kept, though it may
			// still be quoted at the end.
			if(StringUtils.isNotBlank(dmtsWorkingArea)){
				Path dmtsWorkingAreaPath = Paths.get(dmtsWorkingArea);
				Path fullPath = Paths.get(relativePath);
				//relativize throws IllegalArgumentException relativizing against non relative paths or paths from different file systems.
				Path relativeFilePath = dmtsWorkingAreaPath.relativize(fullPath);
				relativePath = relativeFilePath.toString();
				//throw BaseTeamsException if a file name indicates a path traversal attempt
				FilenameConflictUtils.validateFilenameForPathTraversal(relativePath);

				//replace backward slashes with forward slashes
				relativePath = relativePath.replaceAll("\\\\","/");
			}
		}catch(IllegalArgumentException iae){
			log.debug("Unable to relativize file w.r.t working area:"+iae.getMessage());
			log.debug("Unable to get relative path for the file:"+absolutePath+ " w.r.t the location:"+dmtsWorkingArea+ ". Absolute path will be used instead..");
			relativePath = absolutePath;
		}catch(BaseTeamsException e){
			log.debug("Unable to relativize file w.r.t working area:"+e.getMessage());
			log.debug("Unable to get relative path for the file:"+relativePath+ " w.r.t the location:"+dmtsWorkingArea+ ". Absolute path will be used instead..");
			relativePath = absolutePath;
		}
		log.trace("<<getFileRelativePathForDMTS()");
		// Any path containing a space is wrapped in double quotes so it stays one argument in the
		// command string. For example, job 1/in.mov becomes "job 1/in.mov". The absolute-path
		// fallback is quoted the same way.
		return relativePath.contains(" ") ? new StringBuilder("\"").append(relativePath).append("\"").toString() : relativePath;
	}
}
