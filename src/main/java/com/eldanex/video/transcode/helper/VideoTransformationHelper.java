/*
 * Reads a JSON analysis report of a media file into a VideoData object, and builds a
 * TransformationJobData from a VideoConfig. retrieveProxyMetadata calls retrieveVideoMetadata,
 * which picks an operation result carrying an output and hands it to setVideoMetadata. That method
 * sorts the report's tracks into general, video, audio and other nodes and copies fields through
 * the small get*Value readers, calling extractStartTimeSmptefromCustomTags when no first-frame
 * timecode is present. Durations and timecodes are converted with TimecodeUtil at the frame rate
 * already stored in the VideoData, so the frame rate step must come before them.
 * getTranscodeJobDataFromVideoConfig stands apart and reads only its VideoConfig.
 */
package com.eldanex.video.transcode.helper;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.content.ContentData;
import com.eldanex.json.jackson.util.JacksonSerializationUtil;
import com.eldanex.system.services.SystemServices;
import com.eldanex.transformer.TransformationJobData;
import com.eldanex.video.TimecodeUtil;
import com.eldanex.video.VideoConfig;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * The Class VideoTransformationHelper.
 */
public class VideoTransformationHelper {

	
	
	/**
	 * Retrieve video metadata.
	 * 
	 * @param videoDataString
	 *            the video data string
	 * @return the video data
	 */
	private static VideoData retrieveVideoMetadata(String videoDataString)
			throws BaseTeamsException {
		
		// Parses the raw response with json-simple and reads nothing but its operationResults
		// array.
		log.trace(">>retrieveVideoMetadata()");
		
		//Parse the raw data string as JSON object
		JSONObject responseJSON = (JSONObject) JSONValue.parse(videoDataString);
		
		//Get the operation results array from this JSON object
		JSONArray operationResultArray = (JSONArray) responseJSON
				.get("operationResults");
		
		//Iterate over the operation results array to get metadata output
		JSONObject videoMetadataProperties = null;
		// The first result carrying an output wins and later ones are ignored; if none has one,
		// null is passed on to setVideoMetadata.
		for (Object obj : operationResultArray) {
			JSONObject operationObj = (JSONObject) obj;
			if (operationObj.get("output") != null) {
				videoMetadataProperties = operationObj;
				break;
			}
		}
		
		// The VideoData starts from the value 29.97 given to its constructor; setVideoMetadata
		// then overwrites fields only where the report supplies them.
		VideoData data = new VideoData(Float.valueOf("29.97").floatValue());
		setVideoMetadata(videoMetadataProperties, data);
		
		log.trace("<<retrieveVideoMetadata()");
		
		//Return VideoData object finally
		return data;
	}

	
	private static void setVideoMetadata(JSONObject videoProperties, VideoData data) throws BaseTeamsException {
		
		JsonNode generalNode = null, videoNode = null, audioNode = null, otherNode = null;
		String stringValue = null;
		
		//Convert the JSON object to HashMap
		HashMap<String, String> mediaInfoCollection = (HashMap<String, String>) JacksonSerializationUtil
				.deserializeObjectByType(videoProperties,
						new TypeReference<HashMap<String, String>>() {
						});

		ObjectMapper mapper = JacksonSerializationUtil.getMapperObject();
		//Read the the HashMap to get JSON, which contains the metadata output
		JsonNode outputNode = null;
		try {

			// readTree throws an IOException for output that is not valid JSON; the catch at the
			// end swallows it, so data keeps only the values it already had.
			outputNode = mapper.readTree(mediaInfoCollection.get("output"));
			JsonNode absolutePathNode = outputNode.at("/media/@ref");
			JsonNode trackNode = outputNode.at("/media/track");

			// Each track goes to one slot by its @type, ignoring case; when several tracks share a
			// type the last one is kept, and a track with no @type or another type lands in
			// otherNode.
			Iterator<JsonNode> elements = trackNode.elements();
			while (elements.hasNext()) {
				JsonNode next = elements.next();
				JsonNode typeNode = next.get("@type");
				if (typeNode != null
						&& typeNode.textValue().equalsIgnoreCase("General"))
					generalNode = next;
				else if (typeNode != null
						&& typeNode.textValue().equalsIgnoreCase("Video"))
					videoNode = next;
				else if (typeNode != null
						&& typeNode.textValue().equalsIgnoreCase("Audio"))
					audioNode = next;
				else
					otherNode = next;
			}
			
			//Extract file extension as mime type
			stringValue = getStringValue(generalNode, "FileExtension");
			// getStringValue gives an empty string for a missing field, which isNotBlank rejects,
			// so an absent extension leaves the mime type untouched.
			if (StringUtils.isNotBlank(stringValue))
				data.setMimeType(stringValue);
		
			Long longValue = getLongValue(generalNode, "FileSize");
			if (longValue  != null) {
				log.trace("Extracted file size from metadata output as:" + longValue );
				data.setFileSize(longValue);
			}

			// getIntegerValue returns 0 for a missing count, so a report without VideoCount counts
			// as having no video.
			Integer videoTrackCount = getIntegerValue(generalNode, "VideoCount");
			boolean hasVideo = (videoTrackCount != null && videoTrackCount > 0) ? true : false;
			Integer audioTrackCount = getIntegerValue(generalNode, "AudioCount");
			boolean hasAudio = (audioTrackCount != null && audioTrackCount > 0) ? true : false;
			// Video wins over audio: counts 1 and 2 give VIDEO, 0 and 1 give AUDIO, and 0 and 0
			// give null.
			String digitalEssenceType = hasVideo ? "VIDEO" : hasAudio ? "AUDIO" : null;
			data.setDigitalEssenceType(digitalEssenceType);

			// The path is split with java.io.File: for /in/clip.mov the name is clip.mov and the
			// location /in; a bare file name gives a null location.
			stringValue = absolutePathNode.textValue();
			if (StringUtils.isNotBlank(stringValue)) {
				File sFile = new File(stringValue);
				data.setDigitalEssenceName(sFile.getName());
				data.setDigitalEssenceLocation(sFile.getParent());
			}
			
			//Extract start smpte
			stringValue = getStringValue(otherNode, "TimeCode_FirstFrame");
			// The first-frame timecode comes from the other track; only when it is blank and such
			// a track exists are the configured custom tags and xpaths tried.
			if (StringUtils.isNotBlank(stringValue)) {
				log.trace("Extracted start smpte from metadata output as:" + stringValue );
				data.setStartSmpte(stringValue);
			} 
			// Configurable custom tags and xpaths specified via Integration settings
			else if (otherNode != null) {
				stringValue = extractStartTimeSmptefromCustomTags(otherNode);
				if (StringUtils.isNotBlank(stringValue))
					data.setStartSmpte(stringValue);
			}

			//Extract video codec information
			if (hasVideo) {			
				stringValue = getStringValue(videoNode, "Format");
				if (StringUtils.isNotBlank(stringValue)) {
					log.trace("Extracted video codec from metadata output as:" + stringValue );
					data.setVideoCodec(stringValue);
				}
	
				//Extract frame height
				Integer intValue = getIntegerValue(videoNode, "Height");
				// getIntegerValue returns 0 for a missing Height and that 0 is stored; Width,
				// OverallBitRate, SamplingRate and SamplingCount behave the same way.
				if (intValue != null) {
					log.trace("Extracted frame height from metadata output as:" + intValue );
					data.setFrameHeight(intValue);
				}
	
				//Extract frame width
				intValue = getIntegerValue(videoNode, "Width");
				if (intValue != null) {
					log.trace("Extracted frame width from metadata output as:" + intValue );
					data.setFrameWidth(intValue);
				}
	
				//Extract aspect ratio
				stringValue = getStringValue(videoNode, "DisplayAspectRatio");
				if (StringUtils.isNotBlank(stringValue)) {
					log.trace("Extracted aspect ratio from metadata output as:" + stringValue );
					data.setAspectRatio(stringValue);
				}
				
				//Extract frame rate
				Float floatValue = getFloatValue(videoNode, "FrameRate");
				// FrameRate_Nominal is read only when FrameRate is missing; text that
				// Float.valueOf cannot parse throws NumberFormatException, which the IOException
				// handler here does not catch.
				if (floatValue == null) {
					floatValue = getFloatValue(videoNode, "FrameRate_Nominal");
				}
				if (floatValue != null) {
					log.trace("Extracted frame rate from metadata output as:" + floatValue );
					data.setFrameRate(floatValue);
				}
	
				//Extract bit rate
				intValue = getIntegerValue(generalNode, "OverallBitRate");
				// Bit rate is taken from the general track's OverallBitRate, not from the video
				// track.
				if (intValue != null) {
					log.trace("Extracted bit rate from metadata output as:" + intValue );
					data.setBitRate(intValue);
				}
			}
			
			//Extract audio information
			if (hasAudio) {
				stringValue = getStringValue(audioNode, "Format");
				if (StringUtils.isNotBlank(stringValue)) {
					log.trace("Extracted video audio from metadata output as:" + stringValue );
					data.setAudioCodec(stringValue);
				}
	
				//Extract audio sample rate
				Integer intValue = getIntegerValue(audioNode, "SamplingRate");
				if (intValue != null) {
					log.trace("Extracted audio sample rate from metadata output as:" + intValue );
					data.setAudioSampleRate(intValue);
				}
	
				//Extract audio sample count
				intValue = getIntegerValue(audioNode, "SamplingCount");
				if (intValue != null) {
					log.trace("Extracted audio sample size from metadata output as:" + intValue );
					data.setAudioSampleSize(intValue);
				}
	
				stringValue = getStringValue(audioNode, "Delay");
				if (StringUtils.isNotBlank(stringValue)) {
					log.trace("Extracted audio delay from metadata output as:" + stringValue );
					// The delay is converted at the frame rate stored above and replaces any start
					// timecode taken from the other track or the custom tags.
					TimecodeUtil startDuration = new TimecodeUtil(stringValue, data.getFrameRate());
					startDuration.parseStringAndInit(stringValue);
					//Audio delay overrides the start smpte
					data.setStartSmpte(startDuration.getTimeCode());
				}
			}
	    		
			// Extract duration
			String duration = getStringValue(generalNode, "Duration");
			if (StringUtils.isNotBlank(duration)) {
				if (duration != null) {
					log.trace("Extracted duration from metadata output as:" + duration );
					// The duration is converted at data's current frame rate, which is the
					// report's value if one was read and otherwise whatever data already held.
					TimecodeUtil tvDuration = new TimecodeUtil(duration, data.getFrameRate());
					tvDuration.parseStringAndInit(duration);
					log.trace("Calculated duration smpte from metadata output as:" + tvDuration.getTimeCode() );
					data.setDurationSmpte(tvDuration.getTimeCode());
				}
		    			    	
		    	//Calculate end time SMPTE
		    	String startTimeSmpte = data.getStartSmpte();
		    	String endTimeSmpte = null;
		    	// An end timecode needs both start and duration: their times are added and rebuilt
		    	// as a timecode, drop or non-drop as TranscodeUtil.isDropTimeFormat reports for
		    	// the start string.
		    	if (startTimeSmpte != null && data.getDurationSmpte() != null) {
		    		String durationSmpte = data.getDurationSmpte();
		    		double frameRateD =  new Float(data.getFrameRate()).doubleValue();
			    	//Parse smpte timecode
					TimecodeUtil tvDuration = new TimecodeUtil(durationSmpte, frameRateD);
					tvDuration.parseStringAndInit(durationSmpte);
					
					TimecodeUtil tvStart = new TimecodeUtil(startTimeSmpte, frameRateD);
					tvStart.parseStringAndInit(startTimeSmpte);
					
			        //Add time durations and construct the end smpte timecode
					TimecodeUtil tvEnd = new TimecodeUtil(tvStart.getTime() + tvDuration.getTime(), frameRateD, TranscodeUtil.isDropTimeFormat(startTimeSmpte));
					tvEnd.initBinary();
					endTimeSmpte = tvEnd.getTimeCode();
					data.setEndSmpte(endTimeSmpte);
		    	}
		   }	
	    } catch (IOException e) {
			// Ignore as cannot do anything!
		} 
	}
	
	//Metadata extraction for proxies, start and end smpte taken from the keyframes
	public static VideoData retrieveProxyMetadata(String videoDataString, List<VideoKeyframe> videoKeyframes) 
			throws BaseTeamsException {
		
		// Builds VideoData from the report, then replaces start and end timecodes using the
		// keyframes; a null or empty keyframe list keeps the report's own values.
		log.trace(">>retrieveProxyMetadata()");
		VideoData data = retrieveVideoMetadata(videoDataString);
		// A report with neither video nor audio counts still yields the VIDEO type here.
		if(data.getDigitalEssenceType()==null){
			data.setDigitalEssenceType("VIDEO");
		}
		//Calculate end time SMPTE
    	String startTimeSmpte = null;
    	String endTimeSmpte = null;
    	if (videoKeyframes != null && videoKeyframes.size() > 0) {
    		startTimeSmpte = videoKeyframes.get(0).getSmpteTimecode();
    		// The last keyframe's timecode only has to be non-null; the stored end is recomputed
    		// as the first keyframe plus the report's duration.
    		endTimeSmpte = videoKeyframes.get(videoKeyframes.size() -1).getSmpteTimecode();
    		if (startTimeSmpte != null && endTimeSmpte != null) {
	    		String durationSmpte = data.getDurationSmpte();
	    		double frameRateD =  new Float(data.getFrameRate()).doubleValue();
		    	//Parse smpte timecode
				TimecodeUtil tvDuration = new TimecodeUtil(durationSmpte, frameRateD);
				tvDuration.parseStringAndInit(durationSmpte);
				
				TimecodeUtil tvStart = new TimecodeUtil(startTimeSmpte, frameRateD);
				tvStart.parseStringAndInit(startTimeSmpte);
				
		        //Add time durations and construct the end smpte timecode
				TimecodeUtil tvEnd = new TimecodeUtil(tvStart.getTime() + tvDuration.getTime(), frameRateD, TranscodeUtil.isDropTimeFormat(startTimeSmpte));
				tvEnd.initBinary();
				endTimeSmpte = tvEnd.getTimeCode();

				// Start and end are written together only when both keyframe timecodes exist, so
				// otherwise the report's values stay.
				data.setStartSmpte(startTimeSmpte);
				data.setEndSmpte(endTimeSmpte);
    		}
    	}    
		log.trace("<<retrieveProxyMetadata()");
		return data;
	}
	
	
	
	
	
	//This method needs tweaks if any additional changes are needed on how start timecode values are generated
	private static String extractStartTimeSmptefromCustomTags(JsonNode node)
			throws BaseTeamsException {
		
		// Looks up a start timecode through two comma-separated system settings, tags first and
		// xpaths second, returning the first non-blank value. Entries are not trimmed, and each is
		// looked up by getStringValue as a direct field name of the node. With no match the result
		// is null or blank, which the caller treats alike.
		log.trace(">>extractStartTimeSmptefromCustomTags()");
		
		String[] startTimeTags = null;
		String value = null;
		
		//Get the configured start time tags
		String startTimeTag = SystemServices.getInstance()
				.retrieveSystemSettingsByPrefDataId(
						new PrefDataId("VIDEO", "TRANSCODE",
								"CUSTOM_SMPTE_START_TIME_TAGS"), null).getValue();
		// An exception from reading the tag setting above reaches the caller, whereas anything
		// thrown inside this block is only logged and the value found so far is returned.
		try {
			if (StringUtils.isNotBlank(startTimeTag)) {
				startTimeTags = startTimeTag.split(",");
				
				for(String tag: startTimeTags){
					value = getStringValue(node, tag);
					if (StringUtils.isNotBlank(value)) {
						log.debug("Extracted start smpte by configured tags from metadata output as :" + value);
						break;
					}
				}
			}

			// The xpath setting is fetched only when no tag produced a value.
			if (StringUtils.isBlank(value)) {
				// Fall back to the configured xpaths
				String[] addStartTimeXpaths = null;
				String addStartTimeXpath = SystemServices.getInstance()
						.retrieveSystemSettingsByPrefDataId(
								new PrefDataId("VIDEO", "TRANSCODE",
										"CUSTOM_SMPTE_START_TIME_XPATHS"), null).getValue();

				if (StringUtils.isNotBlank(addStartTimeXpath)) {
					addStartTimeXpaths = addStartTimeXpath.split(",");

					for(String xpathsetting: addStartTimeXpaths){
						value = getStringValue(node, xpathsetting);
						if (StringUtils.isNotBlank(value)) {
							log.debug("Extracted start smpte by configured xpaths from metadata output as:" + value);
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			log.error("Unable to retreive start smpte value from metadata output, as the the invalid xpath is passed. "
					+ e.getMessage());
		}
		log.trace("<<extractStartTimeSmptefromCustomTags()");
		return value;

	}

	/**
	 * Returns the field's textValue, which is null for a non-text node, or an empty string when
	 * the node or field is missing.
	 */
	private static String getStringValue(JsonNode typeNode, String property) {
		if (typeNode != null && typeNode.get(property) != null) {
			return typeNode.get(property).textValue();
		} else
			return "";
	}

	/**
	 * Returns null when the node or field is missing, otherwise Jackson's asLong, which gives 0
	 * for text it cannot convert.
	 */
	private static Long getLongValue(JsonNode typeNode, String property) {
		if (typeNode != null && typeNode.get(property) != null) {
			return typeNode.get(property).asLong();
		} else
			return null;
	}

	/**
	 * Returns 0, not null, when the node or field is missing; callers box it into an Integer.
	 */
	private static int getIntegerValue(JsonNode typeNode, String property) {
		if (typeNode != null && typeNode.get(property) != null) {
			return typeNode.get(property).asInt();
		} else
			return 0;
	}

	/**
	 * Parses the field's text with Float.valueOf, so a numeric JSON node, whose textValue is null,
	 * throws NullPointerException and non-numeric text throws NumberFormatException.
	 */
	private static Float getFloatValue(JsonNode typeNode, String property) {
		if (typeNode != null && typeNode.get(property) != null) {
			return Float.valueOf(typeNode.get(property).textValue());
		} else
			return null;
	}
	
	/** The Constant log. */
	private static final Log log = LogFactory
			.getLog(VideoTransformationHelper.class);

	/**
	 * Get TransformationJobData object from video config.
	 * 
	 * @param videoConfig
	 *            the video config
	 * @return the transformation job data
	 */
	public static TransformationJobData getTranscodeJobDataFromVideoConfig(
			VideoConfig videoConfig) {
		// Reads TargetPath and externalId from the additional-property map, then fills any still
		// missing from the semicolon-separated key=value string. For TargetPath=/out;externalId=
		// 42 the path is /out and the id 42, as only the id is trimmed. A target path must come
		// from one source, since new File(null) throws NullPointerException.
		TransformationJobData jobData = new TransformationJobData();		
		Map<String, String> additionalPropertiesMap = videoConfig.getAdditionalPropMap();		
		String additionalProperties = videoConfig.getAdditionalProperties();

		String targetPath = null;
		String transformationId = null;
		if (additionalPropertiesMap != null && !additionalPropertiesMap.isEmpty()) {
			targetPath = additionalPropertiesMap.get("TargetPath");
			log.debug("TargetPath configured in Process :" + targetPath);
			transformationId = additionalPropertiesMap.get("externalId");
		}	
		if ((targetPath == null || transformationId == null) && additionalProperties != null) {
			String[] additionalProps = StringUtils.split(additionalProperties, ";");
			for (String additionalProp : additionalProps) {
				String[] property = StringUtils.split(additionalProp, "=");
				// Keys must match exactly, including case; a TargetPath entry without a value
				// leaves the path null, so a later entry can still set it.
				if (targetPath == null && property[0].equals("TargetPath")) {
					targetPath = property.length > 1 ? property[1] : null;
					log.debug("TargetPath configured in Process :" + targetPath);
				}
				if (transformationId == null && property[0].equals("externalId") && property.length >1) {
					transformationId = StringUtils.trim(property[1]);
				}
			}
		}
		
		jobData.setTransformationId(transformationId);
		jobData.setJobInstanceId(Long.valueOf(videoConfig.getJobInstanceId()));
		// Every job built here is marked to continue the transformation chain.
		jobData.setContinueTransformationChain(true);
		jobData.setTransformerId(videoConfig.getTransformerInstanceId());
		jobData.setJobType(videoConfig.getJobType());
		jobData.setWorkingDir(new File(targetPath));
		ContentData cData = new ContentData();
		// Only the first source file name becomes the job content; an empty list makes get(0)
		// throw IndexOutOfBoundsException.
		cData.setFile(new File(videoConfig.getSrcFileNames().get(0)));
		jobData.setTransformContent(cData);
		jobData.setOtmmJobId(Long.valueOf(videoConfig.getOtmmJobId()));
		jobData.setOriginalToRenamedFiles(videoConfig.getOriginalToRenamedFiles());
		jobData.setSubJobId(videoConfig.getSubJobId());
		jobData.setParentJobName(videoConfig.getParentJobName());
		return jobData;
	}

}
