package com.eldanex.video.transcode.helper;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.content.FileExtension;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTranscodeJob;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class contains the helper methods used to retrieve the keyframes and the proxies based on context specific to the Vantage Encoder
 */
public class VantageTranscodeHelper {

	private static final Log log = LogFactory.getLog(VantageTranscodeHelper.class);
	
	/**
	 * Up to 5 existence checks 5 seconds apart, about 25 seconds in total, before a missing
	 * keyframe file fails.
	 */
	private static final int TOTAL_RETRY_COUNT = 5;
	
	/**
	 * Retrieves the keyframes from the encoded file list (VideoTranscodeJob) - ensure the keyframes are ordered by time code
	 * 
	 * @param transcodeJob  Encoded result object with the creation list of generated files.
	 * @param frameRate the nominal frame rate of the video
	 * @param filesList the list of keyframe files; jpg files found in the target path are added to it
	 * @return list of keyframes from the encoded file.
	 * @throws BaseTeamsException default exception for OTMM
	 */
	public static List<VideoKeyframe> getAllKeyframes(VideoTranscodeJob transcodeJob, float frameRate, List<String> filesList) throws Exception {
		
		List<VideoKeyframe> keyFrames = new ArrayList<VideoKeyframe>();
		TranscodeJobRequest jobRequest = transcodeJob.getJobRequest();
		String targetPath = jobRequest.getTargetPath();
		try {
			// A blank target path skips the directory scan. Entries already in filesList are still
			// converted into keyframes.
			if (StringUtils.isNotBlank(targetPath)) {
				File targetPathDir = new File(targetPath);
				log.debug("Retrieving keyframe files with extension: " + "jpg" + " : from the location:" + targetPathDir.getAbsolutePath());
				FFMpegTranscodeHelper.FileNameExtensionFilter filter = new FFMpegTranscodeHelper.FileNameExtensionFilter("jpg");
				// listFiles returns null when the path is not a directory or cannot be read, hence
				// the null check below.
				File[] keyframeFiles = targetPathDir.listFiles(filter);
				// Add all the keyframes to the list of files which will have to be deleted after being uploaded to OTMM.
				if (keyframeFiles != null && keyframeFiles.length > 0) {
					for (File kf : keyframeFiles) {
						// The caller's list is extended in place. The same list feeds
						// extractKeyframes, so the caller's earlier entries become keyframes too.
						filesList.add(kf.getAbsolutePath());
					}
				}
			}
			keyFrames = extractKeyframes(filesList, frameRate);
		} catch (Exception e) {
			// Any failure here is wrapped with the job id. This includes a non-numeric time code
			// suffix and a keyframe file that never appears.
			throw new BaseTeamsException("Unable to retrieve Keyframes","Unable to retrieve keyframes for the transcode job:"+transcodeJob.getJobId(), e);
		}
		return keyFrames;
	}

	/**
	 * The list of the jpg keyframe files are to be read and converted to an array of byte[] for creating the keyframe object which will be used to update the metadata in otmm.
	 * 
	 * @param filesList the list of files containing the thumbnails associated with the master file.
	 * @param frameRate the nominal frame rate (fractional frame rates rounded off to standard video standards e.g. 23.98 - NTSC)
	 * @return the list of VideoKeyframes containing the info for creating the keyframe objects in otmm.
	 * @throws IOException incase there is an error in extracting the keyframe data
	 */
	private static List<VideoKeyframe> extractKeyframes(List<String> filesList, float frameRate) throws IOException {
		List<VideoKeyframe> keyFrames = new ArrayList<VideoKeyframe>();
		if (filesList != null && !filesList.isEmpty()) {
			List<File> kFrames = new ArrayList<File>();
			for (String file : filesList) {
				kFrames.add(new File(file));
			}
			// Sort the keyframes in the order they were written, those written at once by the timecode they represent
			Collections.sort(kFrames, new Comparator<File>() {
				public int compare(File f1, File f2) {
					String timeCodeF1 = getTimeCodeFromFileName(f1);
					String timeCodeF2 = getTimeCodeFromFileName(f2);
					Integer tcF1 = Integer.valueOf(timeCodeF1);
					Integer tcF2 = Integer.valueOf(timeCodeF2);
					int byWriteTime = Long.compare(f1.lastModified(), f2.lastModified());
					return byWriteTime != 0 ? byWriteTime : tcF1.compareTo(tcF2);
				}
			});
			for (int i = 0; i < kFrames.size(); i++) {
				String fullKeyframeFilePath = kFrames.get(i).getAbsolutePath();
				// Extract the smpte time code from the file name 
				String smpteTimeCode = extractTimeCodeFromFileName(fullKeyframeFilePath, frameRate);
				VideoKeyframe keyFrame = getVideoKeyframe(fullKeyframeFilePath, smpteTimeCode);
				if (keyFrame != null) {
					keyFrames.add(keyFrame);
				}
				if (log.isDebugEnabled()) {
					log.debug("Adding Keyframe: " + fullKeyframeFilePath);
					log.debug("SMPTE Timecode for Keyframe: " + smpteTimeCode);
				}
			}
		}
		return keyFrames;
	}
	
	/**
	 * Extracts the smpte time code from the file name of the keyframe based on the nominal frame rate.
	 * 
	 * @param fullKeyframeFilePath the full path of the file from which the time code is to be extracted
	 * @param frameRate the nominal frame rate (fractional frame rates rounded off to standard video standards e.g. 23.98 - NTSC)
	 * @return the smpte time code extracted from the file name
	 */
	private static String extractTimeCodeFromFileName(String fullKeyframeFilePath, float frameRate) {
		String baseFileName = FilenameUtils.getBaseName(fullKeyframeFilePath);
		String videoStandard = TranscodeUtil.getVideoStandard(frameRate);
		boolean isDropFrame = videoStandard.equalsIgnoreCase(TranscodeUtil.VIDEO_STANDARD_NTSC_DROP);
		// ';' is used only when the frame rate equals NTSC_DROP exactly. This matches the
		// drop-frame test in TranscodeUtil.isDropTimeFormat.
		String timeCodeDelimiter = isDropFrame?";":":";
		// The suffix must be at least 6 characters, or substring throws. Example: "kf_01020304"
		// gives "01:02:03:04", or "01:02:03;04" at 29.97.
		String timeCode = baseFileName.substring(baseFileName.lastIndexOf('_')+1);
		// The format of the timecode in the filename will be HHMMSSFF (and not SMPTE standard i.e. HH:MM:SS:FF
		StringBuffer otmmStandardTimeCode = new StringBuffer(timeCode.substring(0,2)).append(":").append(timeCode.substring(2,4)).append(":").append(timeCode.substring(4,6)).append(timeCodeDelimiter).append(timeCode.substring(6));
		return otmmStandardTimeCode.toString();
	}
	
	/**
	 * Gets the time code part of the file name, i.e. the text after the last underscore
	 * 
	 * @param file the File from which the timecode must be extracted from to sort the keyframe files
	 * @return the time code from the file name
	 */
	private static String getTimeCodeFromFileName(File file) {
		String baseFileName = FilenameUtils.getBaseName(file.getName());
		// With no underscore, lastIndexOf gives -1 and the whole base name is returned.
		String timeCode = baseFileName.substring(baseFileName.lastIndexOf('_')+1);
		return timeCode;
	}
	
	/**
	 * Generates the keyframe object to be used to update the metadata for a video asset.
	 * 
	 * @param fullKeyframeFilePath the full file (absolute path) of the keyframe
	 * @param smpteTimeCode the smpte time code of the keyframe
	 * @return the VideoKeyframe object with the byte[] of the keyframe.
	 * @throws IOException incase there's an error obtraining the keyframe data
	 */
	private static VideoKeyframe getVideoKeyframe(String fullKeyframeFilePath, String smpteTimeCode) throws IOException {
		VideoKeyframe kf = null;
		log.trace("Path for keyframe:"+fullKeyframeFilePath);
		File keyFrameFile = new File(fullKeyframeFilePath);
		int count = 0;
		boolean isSuccess = false;
		// Each check that finds no file sleeps 5 seconds and uses up one retry. A found file ends
		// the loop at once.
		while(count < TOTAL_RETRY_COUNT) {
			if(!keyFrameFile.exists()) {
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
				count++;
			} else {
				if (log.isDebugEnabled()) {
					log.debug("External file exists at path: " + keyFrameFile.getAbsolutePath());
				}
				kf = new VideoKeyframe();
				BufferedInputStream is = new BufferedInputStream(new FileInputStream(keyFrameFile));
				try {
				// The buffer is sized from the file length at the moment the file is found.
				byte[] thumbnail = new byte[(int) keyFrameFile.length()];
				is.read(thumbnail);
				kf.setThumbnail(thumbnail);
				// A null time code is only logged. The keyframe is still returned with a null time
				// code.
				if (smpteTimeCode == null) {
					log.error("Start Time code is NULL for the key frame located at : " + fullKeyframeFilePath);
				}
				kf.setSmpteTimecode(smpteTimeCode);
				} finally {
					is.close();
				}
				isSuccess = true;
				break;
			}
		}
		if(!isSuccess) {
			throw new FileNotFoundException("Unable to find the keyframe file at the location:"+fullKeyframeFilePath);
		}
		return kf;
	}
	
	/**
	 * Generates the list of VideoData objects (primarily used in the VideoContent object) for creating the proxy object in OTMM.
	 * 
	 * @param videoContent the VideoContent containing the asset metadata and keyframes
	 * @param transcodeJob the transcode job used to generate the proxies.
	 * @param fileExts the list of supported file extensions in OTMM & it's corresponding mimetypes
	 * @param proxyFilesList the list to which the path of the generated proxy file is added
	 * @return the list ofVideoData for proxies containing all the relevant metadata supported for a video proxy
	 * @throws Exception encompasses an default OTMM App exception and others
	 */
	public static List<VideoData> getAllProxies(VideoContent videoContent, VideoTranscodeJob transcodeJob, Map<String, FileExtension> fileExts, List<String> proxyFilesList)
			throws Exception {
		List<VideoData> proxyData = new ArrayList<VideoData>();
		try {
			VideoData vProxy = new VideoData();
			
			// Set the name and the location with respect to the proxy directory
			String proxyFilePath = null;
			// The requested output name is matched as a substring. The first listed file
			// containing it becomes the proxy path.
			String targetProxyName = transcodeJob.getJobRequest().getOutputFileName();
			TranscodeJobRequest jobRequest = transcodeJob.getJobRequest();
			String targetPath = jobRequest.getTargetPath();
			File targetPathLocation = new File(targetPath);
			// Get the list of all files here and pick the first one whose name contains the proxy name
			File[] files = targetPathLocation.listFiles();
			for(File f : files) {
				if(f.getName().contains(targetProxyName)) {
					proxyFilePath = f.getAbsolutePath();
					break;
				}
			}
			if (proxyFilePath == null) {
				throw new FileNotFoundException("Unable to find the proxy file " + targetProxyName + " at the location:" + targetPath);
			}
			log.trace("Absolute path of the generated proxy file:" + proxyFilePath);
			proxyFilesList.add(proxyFilePath);
			// The essence name is the requested output name, not the matched file's actual name.
			vProxy.setDigitalEssenceName(targetProxyName);
			vProxy.setDigitalEssenceLocation(targetPath);
			// VIDEO is set only when no essence type is already present.
			if (vProxy.getDigitalEssenceType() == null) {
				vProxy.setDigitalEssenceType("VIDEO");
			}
			if (fileExts != null) {
				// Lookup key is the lower-cased extension, e.g. "MP4" becomes "mp4", so map keys
				// must be lower case.
				FileExtension fe = fileExts.get(FilenameUtils.getExtension(proxyFilePath).toLowerCase());
				if (fe != null) {
					vProxy.setMimeType(fe.getMimeType());
				}
			}
			proxyData.add(vProxy);
		} catch (Exception e) {
			throw e;
		}
		return proxyData;
	}
}
