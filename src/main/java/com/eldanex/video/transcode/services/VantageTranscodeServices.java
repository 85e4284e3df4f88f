/*
 * Builds transcode jobs for a video or audio asset, submits them to the transformation service,
 * and later pulls the finished outputs back into the asset's video content.
 * submitVideoForTranscode builds a TransformationParamsList along one of three branches: per-clip
 * workflows with zero-based timecodes, an import transcode with optional keyframe extraction, or a
 * single named workflow. It then adds upload and download URLs and returns the job id from
 * TransformerServices. retrieveVideoDataAndSupportingContents reads the finished job, gathers
 * keyframes and proxies, can shift 12-hour keyframe timecodes, and renames proxy files.
 * retrieveAndUpdateVideoData then saves the result while the asset is locked. File extensions and
 * MIME types are fetched once and cached in instance fields that later calls reuse.
 */
package com.eldanex.video.transcode.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.content.FileExtension;
import com.eldanex.content.MimeTypes;
import com.eldanex.content.services.ContentServices;
import com.eldanex.dmts.FileData;
import com.eldanex.dmts.TransformationJobRequest;
import com.eldanex.dmts.TransformationJobResponse;
import com.eldanex.dmts.TransformationParamsList;
import com.eldanex.dmts.TransformationTag;
import com.eldanex.dmts.TransformationType;
import com.eldanex.dmts.params.VideoTranscodeParams;
import com.eldanex.dmts.params.WorkflowTransformationParams;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformationJobData;
import com.eldanex.transformer.services.TransformerServices;
import com.eldanex.video.VideoConfig;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTimecodeUtil;
import com.eldanex.video.VideoTranscodeHelper;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.services.VideoServices;
import com.eldanex.video.transcode.helper.TranscodeStatus;
import com.eldanex.video.transcode.helper.TranscodeUtil;
import com.eldanex.video.transcode.helper.VantageTranscodeHelper;
import com.eldanex.video.transcode.helper.VideoContent;
import com.eldanex.video.transcode.helper.VideoStatusHelper;
import com.eldanex.video.transcode.helper.VideoTransformationHelper;
import com.weldero.job.JobClass;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VantageTranscodeServices implements VideoTranscodeServices {
	
	public static final Log log = LogFactory.getLog(VantageTranscodeServices.class);
	/**
	 * Storage status stamped on the original asset's metadata when an import retrieves its
	 * results.
	 */
	private static final String DEFAULT_STORAGE_STATUS = "Online";
	/**
	 * Proxy file paths ending with this suffix are skipped when renamed file names are matched to
	 * proxies.
	 */
	public static final String SUFFIX_ANCHOR = ".anchor";
	/**
	 * Lazily filled by getFileExtenstions; null means not fetched yet, after which the cached map
	 * is reused.
	 */
	protected Map<String,FileExtension> fileExtensions;
    /**
     * Lazily filled by getAllMimeTypes in the same way as fileExtensions.
     */
    protected MimeTypes mimeTypes;
    
    //Properties to be injected
    private String proxyMetadataJobId;
    
    
	public String getProxyMetadataJobId() {
		return proxyMetadataJobId;
	}


	/**
	 * The injected id is passed to VideoTranscodeHelper.updateProxyWithMetadata each time proxies
	 * are retrieved.
	 */
	public void setProxyMetadataJobId(String proxyMetadataTransformationJobId) {
		this.proxyMetadataJobId = proxyMetadataTransformationJobId;
	}


	/**
	 * Always throws UnsupportedOperationException; callers must use the VideoConfig overload.
	 */
	@Override
	@Deprecated
	public String submitVideoForTranscode(List<String> srcFileName, String transcoderId, String additionalProperties,
			SecuritySession session) throws Exception {
		throw new UnsupportedOperationException("This method is deprecated and a new method is available for submitting a job for transcode");
	}


	/**
	 * Returns the job id from the submission response, or null when the response is null or has a
	 * blank id. Any exception along the way is wrapped in a BaseTeamsException with the
	 * submit-failed message key.
	 */
	@Override
	public String submitVideoForTranscode(VideoConfig videoConfig, SecuritySession session)
			throws Exception {
		String transcodeJobId = null;
		try {
			String jobType = videoConfig.getJobType();
			VideoData videoData = videoConfig.getVideoData();
			log.trace(">>submitVideoForTranscode()");

			/* Prepare Job and request data using metadata saved for the asset */
			//TODO: Can pass VideoData object also in TransformationData
			TransformationJobData jobData = VideoTransformationHelper.getTranscodeJobDataFromVideoConfig(videoConfig);
			jobData.setContinueTransformationChain(false);

			/* Prepare transformation params to submit a transcode job */
			TransformationParamsList paramList = new TransformationParamsList();
			String contentSubType=null;
			// Only the first metadata collection decides the content subtype, and later the
			// content type in the import branch.
			MetadataCollection[] clipMetadataCollection = VideoTranscodeHelper.getVideoMetadata(videoConfig.getAssetId(), session);
	
			if(clipMetadataCollection != null && clipMetadataCollection.length > 0){
	            contentSubType = VideoTranscodeHelper.getContentSubType(clipMetadataCollection[0], session);
			}


			// Clip branch: one workflow param is added per clip metadata collection, each carrying
			// its own start and end timecodes and output name.
			if ((contentSubType !=null) && (contentSubType.equals("CLIP"))){
				
				String parentId = VideoTranscodeHelper.getClipParentAssetId(clipMetadataCollection[0], session);
				AssetIdentifier parentAssetId = new AssetIdentifier(parentId);
				MetadataCollection[] parentVideoMetadataCollection = VideoTranscodeHelper.getVideoMetadata(parentAssetId, session);

							
				// Clip and parent collections are paired by index, so a count mismatch stops the
				// submission.
				if (clipMetadataCollection.length != parentVideoMetadataCollection.length) {
					throw new BaseTeamsException("message.error.video.transcode.job.failed", "Parent Video and Clip Video metadata collections are not matched. Unable to submit transcode Job.");				
				}
					

				for (int i = 0; i < clipMetadataCollection.length; i++) {

					//TODO: Can read this value from video configuration
					String frameRate = VideoTranscodeHelper.getFrameRate(clipMetadataCollection[i], session);
					if (frameRate == null) {
						frameRate = (videoData == null ? getDefaultFrameRate()
								: (videoData.getFrameRate() > 0 ? String.valueOf(videoData.getFrameRate()) : getDefaultFrameRate()));
					}
					String startTimeCode = null;
					String endTimeCode = null;
					Long zeroBasedStartTime;
					
					Long parentVideoStartTime = VideoTranscodeHelper.getVideoStartMsec(parentVideoMetadataCollection[i], session);

					// When the parent has a positive start, clip times are rebased so the parent
					// start becomes zero. Otherwise the clip's own timecodes are passed through
					// unchanged.
					if (parentVideoStartTime > 0) {

						Long clipStartTime = VideoTranscodeHelper.getVideoStartMsec(clipMetadataCollection[i], session);

						// A clip start earlier than the parent start is read as having crossed
						// midnight, so 24 is added to the hour field. Example: parent starts at
						// 23:00:00:00 and clip at 01:00:00:00, which is recomputed as 25:00:00:00,
						// two hours after the parent.
						if (clipStartTime < parentVideoStartTime) {
							String startTimeCodeToBeCorrected = VideoTranscodeHelper.getVideoStartTimeCode(clipMetadataCollection[i], session);
							long startTimeHrs = Long.valueOf(startTimeCodeToBeCorrected.substring(0, 2));
							startTimeHrs = startTimeHrs + 24L;
							String startSmpteTimecode = startTimeHrs+startTimeCodeToBeCorrected.substring(2);
							clipStartTime = VideoTimecodeUtil.convertSmpteToMsec(startSmpteTimecode,Float.parseFloat(frameRate));
						}

						// Example: parent start 36000000 ms (10 h) and clip start 36005000 ms give
						// a zero-based start of 5000 ms.
						zeroBasedStartTime = clipStartTime - parentVideoStartTime;
						Long clipEndTime = VideoTranscodeHelper.getVideoEndMsec(clipMetadataCollection[i], session);
						// The same midnight correction is applied to the clip end independently of
						// the start.
						if (clipEndTime < parentVideoStartTime) {
							String endTimeCodeToBeCorrected = VideoTranscodeHelper.getVideoEndTimeCode(clipMetadataCollection[i], session);
							long endTimeHrs = Long.valueOf(endTimeCodeToBeCorrected.substring(0, 2));
							endTimeHrs = endTimeHrs + 24L;
							String endSmpteTimecode = endTimeHrs+endTimeCodeToBeCorrected.substring(2);							
							clipEndTime = VideoTimecodeUtil.convertSmpteToMsec(endSmpteTimecode,Float.parseFloat(frameRate));
						}
						// The end is rebuilt from the duration of the possibly corrected clip
						// times. Example: clip 5000 ms to 15000 ms after the parent start gives a
						// zero-based end of 5000 + 10000 = 15000 ms.
						Long duration = clipEndTime - clipStartTime;
						Long zeroBasedEndTime = zeroBasedStartTime + duration;
						// Reached only if the clip start is still below the parent start after the
						// hour correction.
						if (zeroBasedStartTime < 0) {
							throw new BaseTeamsException("message.error.video.transcode.job.failed", "Clip start time is less than to start time of parent video.");
						}
						startTimeCode = VideoTimecodeUtil.convertMsecWithOffsetToSmpte(zeroBasedStartTime, 0L, Float.parseFloat(frameRate));
						endTimeCode = VideoTimecodeUtil.convertMsecWithOffsetToSmpte(zeroBasedEndTime, 0L, Float.parseFloat(frameRate));

					} else {

						startTimeCode = VideoTranscodeHelper.getVideoStartTimeCode(clipMetadataCollection[i], session);
						endTimeCode = VideoTranscodeHelper.getVideoEndTimeCode(clipMetadataCollection[i], session);

					}

					startTimeCode = startTimeCode + "@" + frameRate;
					endTimeCode = endTimeCode + "@" + frameRate;
					String baseFileName = VideoTranscodeHelper.getClipName(clipMetadataCollection[i], session);

					// Clip names that cannot be encoded as ASCII are replaced with a name built
					// from the asset id.
					CharsetEncoder encoder = Charset.forName("ASCII").newEncoder();
					if(baseFileName != null && !encoder.canEncode(baseFileName)){
						baseFileName = "Video_Asset_-_" + videoConfig.getAssetId().toString();
					}

					WorkflowTransformationParams params = new WorkflowTransformationParams();
					params.setType(TransformationType.WORKFLOW.value);

					// The workflow name is the preference whose key is the config's transcode job
					// value.
					String workflowName = Preferences.getPreference("VIDEO", "TRANSCODE", videoConfig.getTranscodeJob());
					params.setName(workflowName);
					params.setTag(TransformationTag.WORKFLOW.value);

					HashMap<String, String> paramsMap = new HashMap<String, String>();
					paramsMap.put("Start Timecode", startTimeCode);
					paramsMap.put("End Timecode", endTimeCode);
					paramsMap.put("Output Filename", baseFileName);
					paramList.add(params);
					params.setCustomParams(paramsMap);
				}
			      } else if (JobClass.IMPORT.getPrompt().equals(jobType)){
			    	  VideoTranscodeParams params = new VideoTranscodeParams();
			    	  String aspectRatio = videoData == null ? 
			    			  		VideoTranscodeHelper.getDefaultAspectRatio() : (StringUtils.isNotBlank(videoData.getAspectRatio()) ? videoData.getAspectRatio() : VideoTranscodeHelper.getDefaultAspectRatio());
			    	  params.setAspectRatio(aspectRatio);
			    	  String frameSize = VideoTranscodeHelper.getDefaultMediaFrameSize();
			    	  // The frame size is derived from the chosen aspect ratio and the default
			    	  // media frame size.
			    	  frameSize = VideoTranscodeHelper.calculateFrameSize(aspectRatio, frameSize);
			    	  params.setVideoFrameSize(frameSize);
					  String frameRate = (videoData == null ? 
						  		getDefaultFrameRate() : (videoData.getFrameRate() > 0 ? String.valueOf(videoData.getFrameRate()) : getDefaultFrameRate()));

					  String contentType = VideoTranscodeHelper.getContentType(clipMetadataCollection[0], session);
					  /*Read Category Name from configuration*/
					  String categoryName = Preferences.getPreference("VIDEO", "TRANSCODE", "VANTAGE_CATEGORY_NAME");
					  //parse for custom workflows
					  Map<String, String> customWorkflows = null;
					  // The workflow preference is a '|'-separated list of "KEY:name" entries.
					  // Only MP3, MP4 and KEYFRAMES entries with exactly one non-empty name
					  // survive. Example: "MP3: wfA | MP4:wfB" gives {MP3=wfA, MP4=wfB}. A
					  // repeated key makes Collectors.toMap throw IllegalStateException, which the
					  // outer catch wraps.
					  if(videoConfig != null && org.apache.commons.lang.StringUtils.isNotEmpty(videoConfig.getTranscodeJob())){
							String workflowStrings = Preferences.getPreference("VIDEO", "TRANSCODE", videoConfig.getTranscodeJob());
							if(org.apache.commons.lang.StringUtils.isNotEmpty(workflowStrings)){
								 String[] args = workflowStrings.split("\\|");
								 if(args != null && args.length>0){
									 customWorkflows = Stream.of(args)
																.filter(Objects::nonNull)
																.map(String::trim)
																.filter(this :: properWorkflowAttributes)
																.collect(Collectors.toMap(wf->retrieveElement(wf, 0), wf->retrieveElement(wf, 1)));
								 }
							}
					 }
					 String transcodeWorkflowType = null;
					 String transcodeWorkflowName = null;
					 // AUDIO maps to mp3 and VIDEO to mp4, matched ignoring case. Any other or
					 // blank type leaves the output format unset and uses no workflow name.
					 if(StringUtils.isNotBlank(contentType)){
						 if(StringUtils.equalsIgnoreCase(contentType, "AUDIO")){
							 params.setOutputFormat("mp3");
							 transcodeWorkflowType="transcode-workflows.mp3";
							 //check and get mp3 workflow
							 if(customWorkflows!=null && !customWorkflows.isEmpty() && customWorkflows.containsKey("MP3")){
								 transcodeWorkflowName=customWorkflows.get("MP3");
							 }
						 }else if (StringUtils.equalsIgnoreCase(contentType, "VIDEO")){
							 params.setOutputFormat("mp4");
							 transcodeWorkflowType="transcode-workflows.mp4";
							 //check and get mp4 workflow
							 if(customWorkflows!=null && !customWorkflows.isEmpty() && customWorkflows.containsKey("MP4")){
								 transcodeWorkflowName=customWorkflows.get("MP4");
							 }
						 }
					  }
					 
					 params.setVideoFrameRate(frameRate);
					 params.setType(TransformationType.TRANSCODE.value);
					 params.setTag(TransformationTag.TRANSCODE.value);
					 
					 //adding additional properties if present
					 addAdditionalPropertiesIfPresent(params, categoryName, transcodeWorkflowType,transcodeWorkflowName);

					 paramList.add(params);
					 
					 // Keyframe extraction is requested only when videoData is present and names a
					 // video codec.
					 if(videoData != null && StringUtils.isNotEmpty(videoData.getVideoCodec())){
						 VideoTranscodeParams keyFrameParams = new VideoTranscodeParams();
						 keyFrameParams.setTag(TransformationTag.KEYFRAMES.value);
						 keyFrameParams.setType(TransformationType.KEYFRAMES.value);
						//TODO: Can set actual time stamp as sample value
						 keyFrameParams.setKeyframeRate("1/10");

						//TODO: Can get the name from prop file. Name of the workflow to be used for extracting key frames
						 String keyframeWorkflowType = "keyframes-workflow";
						 String keyframeWorkflowName = null;
						 // A KEYFRAMES entry in the custom workflows supplies the keyframe
						 // workflow name; without one only the category can be attached.
						 if(customWorkflows!=null && !customWorkflows.isEmpty() && customWorkflows.containsKey("KEYFRAMES")){
							 keyframeWorkflowName=customWorkflows.get("KEYFRAMES");
						 }
						 addAdditionalPropertiesIfPresent(keyFrameParams, categoryName, keyframeWorkflowType,keyframeWorkflowName);

						 paramList.add(keyFrameParams);
					 }
			      } else {
					//TODO: Set the workflow param for single file job. This not the expected implementation. To be removed if not required
					WorkflowTransformationParams params = new WorkflowTransformationParams();
					params.setType(TransformationType.WORKFLOW.value);

					String workflowName = Preferences.getPreference("VIDEO", "TRANSCODE", videoConfig.getTranscodeJob());
					params.setName(workflowName);
					params.setTag(TransformationTag.WORKFLOW.value);
					paramList.add(params);
			      }

		  TransformationJobRequest request = new TransformationJobRequest();
		  request.setOperationParams(paramList);

		  // Upload and download URLs come first from the property map. Missing ones are then
		  // filled from the "key=value;key=value" string.
		  Map<String, String> additionalPropertiesMap =  videoConfig.getAdditionalPropMap();
		  String additionalProperties =  videoConfig.getAdditionalProperties();
		  String uploadUrl = null;
		  String downloadUrl = null;
		  if (additionalPropertiesMap!=null && !additionalPropertiesMap.isEmpty()) {
			  uploadUrl = additionalPropertiesMap.get("UploadUrl");
			  downloadUrl = additionalPropertiesMap.get("DownloadUrl");
		  }
		  //Fall back to the additional properties string if specific ones are not available
		  if((uploadUrl == null || downloadUrl == null ) && additionalProperties!=null){
			  // Example: "UploadUrl=u1;DownloadUrl=d1;Other=x" yields u1 and d1, and Other is
			  // ignored. Once a URL is set, later entries with the same key are ignored.
			  String[] additionalProps = StringUtils.split(additionalProperties, ";");
			  for (String additionalProp : additionalProps)
			  {
				  String[] property = StringUtils.split(additionalProp, "=");
				  if(uploadUrl == null && property[0].equals("UploadUrl")){
					  uploadUrl = property.length > 1 ? property[1] : null;
				  }
				  else if(downloadUrl == null && property[0].equals("DownloadUrl")){
					  downloadUrl = property.length > 1 ? property[1] : null;
				  }
				  else{
					  continue;
				  }
			  }
		  }
		  if (uploadUrl != null){
			  log.debug("uploadUrl configured in Process :" + uploadUrl);
			  request.setUploadUrl(uploadUrl);
		  }
		  if (downloadUrl != null){
			  log.debug("downloadUrl configured in Process :" + downloadUrl);
			  // A download URL is sent as the request's source file, not as a plain property.
			  FileData sourceFile = new FileData();
			  sourceFile.setDownloadUrl(downloadUrl);
			  request.setSourceFile(sourceFile);
		  }
		  // The asset id and the "VIDEO" type are passed alongside the request and job data.
		  TransformationJobResponse response = TransformerServices.getInstance().submitAssetForTransformation(request, jobData, videoConfig.getAssetId().toString(), "VIDEO", session);
		  if(response != null && org.apache.commons.lang.StringUtils.isNotBlank(response.getJobId())){
			  transcodeJobId = response.getJobId();
			  log.info("Video transcode job id of the submitted job:"+ transcodeJobId);
		  } else {
			  // A missing job id is only logged; the method then returns null instead of throwing.
			  log.error("An error occured during the FFmpeg Video Transcode job submission to DMTS");
		  }
		  log.trace("<< submitVideoForTranscode()");		  
		  }catch (Exception e) {
			throw new BaseTeamsException("message.error.video.transcode.submit.message.failed",
					"Unable to create transcode job with the given input parameters", e);
		 }
		return transcodeJobId;
	}

	/**
	 * Splits on ':' and returns the trimmed part at the given index. Callers pass only strings
	 * accepted by properWorkflowAttributes, so index 1 exists.
	 */
	private String retrieveElement(String workflow, int element){
		String[] args = workflow.split(":");
		return args[element].trim();
	}
	
	/**
	 * Accepts only entries with a known prefix that split into exactly two parts with a non-empty
	 * name. "MP4:a:b" has three parts and is rejected. "MP4:" splits to one part, because
	 * String.split drops trailing empty strings, and is rejected.
	 */
	private boolean properWorkflowAttributes(String workflowString){
		 if(workflowString.startsWith("MP3:") || workflowString.startsWith("MP4:") || workflowString.startsWith("KEYFRAMES:")){
			 String[] args = workflowString.split(":");
			 if(args!=null && args.length==2 && StringUtils.isNotEmpty(args[1])){
				 return true;
			 } 
		}
		return false;
	}

	/**
	 * Sets a new property map only when a category exists or when both workflow type and name
	 * exist; otherwise the params are left untouched. Example: no category and type
	 * "transcode-workflows.mp4" with a null name sets nothing.
	 */
	private void addAdditionalPropertiesIfPresent(VideoTranscodeParams videoTranscodeParams, String categoryName, String workflowType, String workflowName) {
		if(StringUtils.isNotEmpty(categoryName) || (StringUtils.isNotEmpty(workflowType) && StringUtils.isNotEmpty(workflowName))){
			Map<String, String> additionalProperties = new HashMap<String,String>();
			if(StringUtils.isNotEmpty(categoryName)){
				additionalProperties.put("category-name", categoryName);
			}
			if(StringUtils.isNotEmpty(workflowType) && StringUtils.isNotEmpty(workflowName)){
				additionalProperties.put(workflowType, workflowName);
			}
			videoTranscodeParams.setAdditionalproperties(additionalProperties);
		}
	}


	/**
	 * Delegates to VideoServices. A job whose status is ERROR, ignoring case, is logged with its
	 * error detail but still returned. Failures are wrapped in BaseTeamsException.
	 */
	@Override
	public TranscodeStatus getTranscodeStatus(String transcodeJobId, SecuritySession session)
			throws Exception {
		log.trace(">>getTranscodeStatus()");
		TranscodeStatus jobInfo = null;
		try {
			jobInfo = VideoServices.getInstance().getTranscodeStatus(transcodeJobId, session);			
			if(log.isDebugEnabled() && jobInfo != null){
				log.debug("Job id: " + jobInfo.getJobId());
				log.debug("Job Status: " + jobInfo.getStatus());
				log.debug("Job Progress: " + jobInfo.getProcessComplete());
				log.debug("Start time: " + jobInfo.getStartedTime());
				log.debug("Completed time: " + jobInfo.getCompletedTime());
			}
			if(jobInfo != null && jobInfo.getStatus().equalsIgnoreCase("ERROR")){
				log.error("Transcode job '"+ transcodeJobId +"' failed with error :" + jobInfo.getErrorDetail());
			}
		} catch (Exception e) {
			throw new BaseTeamsException("message.error.video.transcode.status.retrieval.failed",
					"Unable to get job status for the transcode job :" + transcodeJobId, e);
		}
		log.debug("<<getTranscodeStatus()");
		return jobInfo;
	}


	/**
	 * Returns the first proxy from the non-import retrieval, or null when there are no proxies.
	 */
	@Override
	@Deprecated
	public VideoData retrieveProxy(String transcodeJobId, String assetId,
			SecuritySession session) throws Exception {
		VideoData proxy = null;
		VideoContent videoContent = retrieveVideoData(transcodeJobId, assetId, session);
		if(videoContent != null && videoContent.getVideoProxyData() != null && !videoContent.getVideoProxyData().isEmpty()){
			//Retrieving first proxy data
			proxy = videoContent.getVideoProxyData().get(0);
		}
		return proxy;
	}


	/**
	 * Goes through the non-import path, in which no keyframes are fetched from the job, so the
	 * result is normally an empty list.
	 */
	@Override
	@Deprecated
	public List<VideoKeyframe> retrieveKeyframes(String transcodeJobId, String assetId,
			SecuritySession session) throws Exception {
		List<VideoKeyframe> keyframes = null;
		VideoContent videoContent = retrieveVideoData(transcodeJobId, assetId, session);
		if(videoContent != null && videoContent.getKeyFrames() != null){
			//Retrieving keyframes data
			keyframes = videoContent.getKeyFrames();
		}
		return keyframes;
	}

	/**
	 * Locks the asset, saves the keyframes with the primary index clamped to the last keyframe,
	 * and always unlocks in the finally block. Example: preference 5 with 3 keyframes gives index
	 * 2. Any failure, including a save failure, is reported with the lock-failed message.
	 */
	public void saveKeyFrames(String assetId, List<VideoKeyframe> keyframes, SecuritySession session) throws BaseTeamsException {
		try {
			AssetServices.getInstance().lockAsset(new AssetIdentifier(assetId), session);
			String primaryKeyFrame = getPrimaryKeyFrame();
			int primaryKeyFrameIndex = Integer.parseInt(primaryKeyFrame);
			if(primaryKeyFrameIndex >= keyframes.size()){
				primaryKeyFrameIndex = keyframes.size() - 1;
			}
			VideoServices.getInstance().saveVideoKeyframes(new AssetIdentifier(assetId), keyframes, primaryKeyFrameIndex, session);
		} catch (Exception e) {
			throw new BaseTeamsException("message.error.video.asset.lock.failed",
					"Could not lock asset with asset Id " + assetId);
		} finally {
			AssetServices.getInstance().unlockAsset(new AssetIdentifier(assetId), session);
		}
	}


	/**
	 * Always throws UnsupportedOperationException; callers must use the VideoConfig overload.
	 */
	@Override
	@Deprecated
	public String getFullVideoPath(String path, String fileName, String userId) {
		throw new UnsupportedOperationException("This method is deprecated and a new method is available for retrieving file path");
	}


	/**
	 * Builds the path from the first source file name. For a clip asset, the master asset's id is
	 * used in the fallback name and in the final ASCII rename.
	 */
	@Override
	public String getFullVideoPath(VideoConfig videoConfig, SecuritySession session) throws Exception {
		
		String path = videoConfig.getFilePath();
		String userId = videoConfig.getUserId();
		String fileName = videoConfig.getSrcFileNames().get(0);
		String assetId = videoConfig.getAssetId().toString();
		
		Asset asset= VideoTranscodeHelper.retrieveAsset(videoConfig.getAssetId(), session);
		
		if(VideoTranscodeHelper.isVideoClipAsset(asset)) {
			
			assetId = VideoTranscodeHelper.getMasterAssetIdentifierOfClipAsset(asset).toString();
		}
		
		String fullVideoPath = VideoTranscodeHelper.getFullVideoPathHelper(path, fileName, userId);
		
		
		CharsetEncoder encoder = Charset.forName("ASCII").newEncoder();

		// If the helper finds no path for a non-ASCII name, it retries with "Video_Asset_-_" plus
		// the asset id, keeping the original extension.
		if(fullVideoPath == null && fileName != null && !encoder.canEncode(fileName)){
			
			//Change the file name to fall back name
			String fileNamePrefix = "Video_Asset_-_" + assetId;
			String extension = FilenameUtils.getExtension(fileName);
			fileName = fileNamePrefix + "." + extension;
			fullVideoPath = VideoTranscodeHelper.getFullVideoPathHelper(path, fileName, userId);
		}

		// Passes the path to TranscodeUtil.renameToAsciiFileName with the asset id and returns
		// that call's result.
		fullVideoPath = TranscodeUtil.renameToAsciiFileName(assetId,fullVideoPath);

		return fullVideoPath;
	}

	/*Get File extensions*/
	protected Map<String,FileExtension> getFileExtenstions(SecuritySession secSession) throws BaseTeamsException{
		if(log.isDebugEnabled()){
			log.debug(">>getFileExtenstions()");
		}
		// Fetched once per instance; later calls reuse the cached map even with a different
		// session.
		if(fileExtensions == null){
			fileExtensions = ContentServices.getInstance().retrieveAllFileExtensions(secSession);
		}
		if(log.isDebugEnabled()){
			log.debug("<<getFileExtenstions()");
		}
		return fileExtensions;
	}
	
	protected MimeTypes getAllMimeTypes(SecuritySession secSession) throws BaseTeamsException{
		if(log.isDebugEnabled()){
			log.debug(">>getAllMimeTypes()");
		}
		// Fetched once per instance, like the file extensions.
		if(mimeTypes == null){
			mimeTypes = ContentServices.getInstance().retrieveAllMimeTypes(secSession);
		}
		if(log.isDebugEnabled()){
			log.debug("<<getAllMimeTypes()");
		}
		return mimeTypes;
	}
	
	/**
	 * Import retrieval with the original's metadata, followed by a locked save. For audio assets
	 * the first proxy's essence location is then deleted.
	 */
	@Override
	public void retrieveAndUpdateVideoData(String transcodeJobId, String assetId, VideoData videoMetadata,
			SecuritySession session) throws Exception {
		List<String> filesList = new ArrayList<String>();
		VideoContent videoContent = retrieveVideoDataAndSupportingContents(transcodeJobId, assetId, filesList, videoMetadata, true, session);
		updateVideoData(videoContent, session);
		//delete local audio file if processed
		if(videoContent!=null && videoContent.getAssetMetadata()!=null && StringUtils.equalsIgnoreCase("AUDIO", videoContent.getAssetMetadata().getDigitalEssenceType())){
			// The location is deleted only if it exists and setExecutable succeeds; a deletion
			// IOException is only logged.
			File workingDirectory = new File(videoContent.getVideoProxyData().get(0).getDigitalEssenceLocation());
			if(workingDirectory.exists()){
				if(workingDirectory.setExecutable(true)){
					try {
						FileUtils.forceDelete(workingDirectory);
					} catch (IOException e) {
						log.error("Local audio file and respective working directory can't be deleted");
					}
				}
			}
		}
	}
	 

	/**
	 * Non-import retrieval: no original metadata, and the collected file list is discarded after
	 * the call.
	 */
	@Override
	public VideoContent retrieveVideoData(String transcodeJobId, String assetId,
			SecuritySession session) throws Exception {
		List<String> filesList = new ArrayList<String>();
		return retrieveVideoDataAndSupportingContents(transcodeJobId, assetId, filesList, null, false, session);
	}
	
	/**
	 * Collects keyframes (import only), proxies and renamed file names into a new VideoContent.
	 * Any exception first records the error against the job and is then rethrown.
	 */
	private VideoContent retrieveVideoDataAndSupportingContents(String transcodeJobId, String assetId,
			List<String> filesList, VideoData videoMetadataForOriginal, boolean isImport, SecuritySession session) throws Exception {
		log.trace(">>retrieveVideoDataAndSupportingContents started for the asset:" + assetId);
		log.debug("Transcode job id for retrieving asset data is :" + transcodeJobId);
		VideoContent videoContent = null;
		try {
			Map<String,FileExtension> fileExts = getFileExtenstions(session);
			videoContent = new VideoContent(assetId);
			VideoTranscodeJob transcodeJob = VideoServices.getInstance().getTranscodeJob(transcodeJobId, session);
			List<VideoKeyframe> keyFrames = new ArrayList<VideoKeyframe>();
			// Only on import with metadata: the original gets reference id "1" and the default
			// storage status, and keyframes are read from the job at its frame rate.
			if(isImport && videoMetadataForOriginal != null ){
				videoMetadataForOriginal.setVideoReferenceId("1");
				videoMetadataForOriginal.setStorageStatus(DEFAULT_STORAGE_STATUS);
				videoContent.setAssetMetadata(videoMetadataForOriginal);
				keyFrames = VantageTranscodeHelper.getAllKeyframes(transcodeJob, videoMetadataForOriginal.getFrameRate(), filesList);
			}
			
			//Adjusting 12 Hrs fmt keyframes when the proxy start hour is non-zero (if keyframes are in 24hrs fmt then skipping any adjustment)
			if(keyFrames!=null && keyFrames.size()>0 && videoMetadataForOriginal!=null){
				String startSmpteTimeCode = videoMetadataForOriginal.getStartSmpte();
				if(startSmpteTimeCode != null){
					try {
						int startHrsValue = Integer.parseInt(startSmpteTimeCode.substring(0, 2));
						if(startHrsValue>0){
							String endSmpteTimeCode = videoMetadataForOriginal.getEndSmpte();
							if(endSmpteTimeCode!=null){
								int endHrsValue = Integer.parseInt(endSmpteTimeCode.substring(0, 2));
								//if start proxy smpte is greater than end proxy smpte (or) end proxy smpte hrs value >= 24, only then process
								if(startHrsValue>endHrsValue || endHrsValue>=24){
									//start checking keyframes for values greater than 12, if no keyframe hr is greater than 12 then it is 12hrs format
									boolean is12HrsFormat = true;
									for (VideoKeyframe videoKeyframe : keyFrames) {
										if(videoKeyframe.getSmpteTimecode()==null){
											continue;
										}
										int hrsValue = Integer.parseInt(videoKeyframe.getSmpteTimecode().substring(0, 2));
										if(hrsValue>12){
											is12HrsFormat=false;
											break;
										}
									}
									if(is12HrsFormat){
										SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
										Calendar cal = Calendar.getInstance();
										boolean skipProcessing = true;
										boolean skip12hrsProcessing=true;
										//checking start hr of the proxy, for hrs value '1' to '11' keyframes are skipped until a '12' hr keyframe is seen
										if(startHrsValue>=12){
											skipProcessing=false;
											skip12hrsProcessing=false;
										}
										//changing values from actual to actual+12hrs. Like '2:30' changing to '14:30' 
										for (VideoKeyframe videoKeyframe : keyFrames){
											if(videoKeyframe.getSmpteTimecode()==null){
												continue;
											}
											int hrsValue = Integer.parseInt(videoKeyframe.getSmpteTimecode().substring(0, 2));
											if(skipProcessing && hrsValue<12){
												//hr value of '0'-'11' will come in sequence, after seeing that we can start processing the values
												skip12hrsProcessing=true;
												continue;
											} else if(hrsValue==12 && skip12hrsProcessing){
												//a '12' hr value following skipped values starts the processing of the next values
												skipProcessing=false;
												continue;
											}else if(hrsValue<12){
												// Only the "HH:mm:ss" part is shifted and the rest
												// is kept, so "02:30:00:15" becomes "14:30:00:15".
												cal.setTime(simpleDateFormat.parse(videoKeyframe.getSmpteTimecode().substring(0, 8)));
												cal.add(Calendar.HOUR, 12);
												videoKeyframe.setSmpteTimecode(simpleDateFormat.format(cal.getTime()) + videoKeyframe.getSmpteTimecode().substring(8));
												//for '12' hr processing it should again start
												skip12hrsProcessing=false;
												continue;
											} else if(hrsValue==12){
												//a '12' hr value is shifted as well and the processing of following values below 12 is skipped again
												cal.setTime(simpleDateFormat.parse(videoKeyframe.getSmpteTimecode().substring(0, 8)));
												cal.add(Calendar.HOUR, 12);
												videoKeyframe.setSmpteTimecode(simpleDateFormat.format(cal.getTime()) + videoKeyframe.getSmpteTimecode().substring(8));
												skipProcessing = true;
											}
										}
									}
								}
							}
						}
					} catch (Exception e) {
						//Just logging the error here and not sending back the exception, 
						//adjusting keyframe logic shouldn't impact transcode import transaction
						log.error(e);
					}
				}
			}
			// The keyframe list is stored even if the adjustment failed part way, keeping any
			// changes made before the failure.
			videoContent.setKeyFrames(keyFrames);
			String primaryKeyFrame = getPrimaryKeyFrame();
			// A non-numeric PRIMARY_KEYFRAME preference throws here and goes through the outer
			// catch.
			int primaryKeyFrameIndex = Integer.parseInt(primaryKeyFrame);
			TranscodeUtil.setPrimaryKeyframeIndex(videoContent, primaryKeyFrameIndex);
			// The original name prefers the master content's name over the asset name; both may be
			// absent, leaving null.
			String originalAssetName = null;
			if (assetId != null) {

				Asset asset = VideoTranscodeHelper.retrieveAsset(new AssetIdentifier(assetId), session);
				if (asset != null) {
					AssetContentInfo contentInfo = asset.getAssetContentInfo();
					if (contentInfo != null && contentInfo.getMasterContent() != null) {
						originalAssetName = contentInfo.getMasterContent().getName();
					} else if(asset.getName() != null) {
						originalAssetName = asset.getName();
					}
				}
			}

			List<String> proxyFilesList = new ArrayList<String>();
			// getAllProxies fills proxyFilesList, and anchor files may be among its entries; those
			// entries are also added to filesList.
			List<VideoData> videoProxies = VantageTranscodeHelper.getAllProxies(videoContent, transcodeJob, fileExts, proxyFilesList);
			filesList.addAll(proxyFilesList);
			VideoTranscodeHelper.updateProxyWithMetadata(videoProxies, keyFrames, proxyMetadataJobId, session);

			//Rename all files to original file base name

			TranscodeUtil.renameFiles(proxyFilesList, originalAssetName, assetId);

			//Update proxy video name with renamed values, skipping anchor files
			int filesListIndex = 0;
			// Proxies and non-anchor entries are assumed to be in the same order. Each proxy takes
			// the next list entry not ending with ".anchor". Example: [a.mp4, a.anchor, b.mp4]
			// with two proxies gives a.mp4 and b.mp4.
			for (VideoData videoData : videoProxies) {
				while (proxyFilesList.get(filesListIndex).endsWith(VantageTranscodeServices.SUFFIX_ANCHOR)) {
					filesListIndex++;
				}
				videoData.setDigitalEssenceName(FilenameUtils.getName(proxyFilesList.get(filesListIndex++)));
			}
			videoContent.setVideoProxyData(videoProxies);
			//TODO:Extract video thumbnail and customize image in asset extract implementation
		} catch (Exception e) {
			//Update status in DB
			VideoStatusHelper.updateVideoJobStatus(transcodeJobId, true, e.getMessage(), session);
			throw e;
		}
		log.trace("<<retrieveVideoDataAndSupportingContents completed for the asset:" + assetId);
		return videoContent;
	}





	/**
	 * Locks the asset, saves the content, and unlocks in the finally block even when the save
	 * fails. A BaseTeamsException from the save is rewrapped with the save-failed key. A lock
	 * failure propagates unchanged and skips the unlock.
	 */
	@Override
	public void updateVideoData(VideoContent content, SecuritySession session) throws Exception {
		String assetId = content.getAssetId();
		try {
			log.trace(">>updateVideoData started for the asset:" + assetId);
			AssetServices.getInstance().lockAsset(new AssetIdentifier(assetId), session);
			try {
				//TODO: Write business logic for secondary proxies, failed proxies and status
				VideoServices.getInstance().updateVideoData(content, session);
			} catch (BaseTeamsException bte) {
				throw new BaseTeamsException("message.error.video.transcode.save.content.failed",
						"Saving Video Content failed for the asset:" + assetId, bte);
			} finally {
				AssetServices.getInstance().unlockAsset(new AssetIdentifier(assetId), session);
			}
		} catch (BaseTeamsException bte) {
			throw bte;
		}
		log.trace("<<updateVideoData completed for the asset:" + assetId);
	}
	
	/**
	 * Index of the primary keyframe, read as a string preference that defaults to "0".
	 */
	private static String getPrimaryKeyFrame(){
		return Preferences.getPreference("VIDEO", "TRANSCODE", "PRIMARY_KEYFRAME", "0");
	}
	/**
	 * Default frame rate as a string preference, "29.97" when unset.
	 */
	private static String getDefaultFrameRate() { 
		return Preferences.getPreference("VIDEO", "TRANSCODE", "DEFAULT_FRAMERATE", "29.97");
	}

}
