/*
 * Static helpers for the video transcoding flow. They load assets and metadata through the asset,
 * metadata, content and transformer services, pull single values out of a fetched
 * MetadataCollection, and derive frame sizes and timecodes. A typical path fetches the ten fields
 * listed in getVideoMetadata once, then passes the resulting collection to the getters, which
 * return null or throw BaseTeamsException when a field is absent, depending on the getter. Clip
 * handling reads the parent-id field to reach the master video asset. The only shared state is the
 * logger, and preferences are read again on every call.
 */
package com.eldanex.video;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.services.AssetMetadataServices;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.common.SystemProperty;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.MessageConstants;
import com.eldanex.content.services.ContentServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataElement;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformationJobDetails;
import com.eldanex.transformer.services.TransformerServices;
import com.eldanex.video.transcode.helper.VideoTransformationHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * VideoTranscodeHelper contains helper methods for video transcoding
 */

public class VideoTranscodeHelper {
    
    private static final Log log = LogFactory.getLog(VideoTranscodeHelper.class);
    
    
    /**
     * This method will the retrieve the Asset for given asset id
     * 
     * @param assetId
     * @param session
     * @return the asset, loaded with its destination links
     * @throws BaseTeamsException
     */
    public static Asset retrieveAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException{
        log.trace(">> retrieveAsset");
        
        // The load request asks only for destination links; getAssetContentInfo uses a separate
        // request that sets the content-info flag instead.
        AssetDataLoadRequest dataRequest = new AssetDataLoadRequest();
        dataRequest.setLoadDestinationLinks(true);
        Asset asset = AssetServices.getInstance().retrieveAsset(assetId, dataRequest, session);
        
        log.trace("<< retrieveAsset");
        
        return asset;
    }
    
    /**
     * This method will determine if Asset is a clip based on value of 
     * Content_SubType metadata field
     * 
     * @param asset
     * @return true if the asset is a clip
     */
    public static boolean isVideoClipAsset(Asset asset){
        log.trace(">> isVideoClipAsset");
        boolean isClip = false;
        
        // A null asset or a missing subtype counts as not a clip, so this check never fails on
        // incomplete input.
        if( asset == null ||  asset.getContentSubType() == null)
            return isClip;
                    
        // The comparison ignores case, so "clip" or "Clip" also qualifies; any other subtype
        // leaves the result false.
        if( asset.getContentSubType().equalsIgnoreCase("CLIP") ){
            log.debug(asset.getAssetId() + " is clip asset");
            isClip = true;
        }
        
        log.trace(">> isVideoClipAsset");
        return isClip;
    }
    
    /**
     * This method will return AssetContentInfo of Parent Video Asset based on given 
     * Video Clip Asset
     * 
     * @param asset
     * @param session
     * @return AssetContentInfo
     * @throws BaseTeamsException
     */
    public static AssetContentInfo getParentVideoFileAssetContentInfo( 
                                                         Asset asset, SecuritySession session)
                                                                  throws BaseTeamsException{
        log.trace(">> getParentVideoFileNameOfClip");
        
        TeamsIdentifier parentAssetId = null;        
        
        // The parent id comes from the clip's own metadata, so the asset passed in must already
        // carry its metadata with the parent-id field filled in;
        // getMasterAssetIdentifierOfClipAsset reads it without null checks.
        parentAssetId = getMasterAssetIdentifierOfClipAsset(asset);
        
        if(log.isDebugEnabled()){
            log.debug("Retrieved parent asset id " + parentAssetId + " of  clip asset " +  asset.getName());
        }
        
        if( parentAssetId != null ){
            log.trace("<< getParentVideoFileNameOfClip");
            // A second retrieval is made here for the parent asset, this time loading its content
            // info, and the identifier is built from getTeamsId of the parent id.
            return getAssetContentInfo(new AssetIdentifier(parentAssetId.getTeamsId()), session);
        }
        else{
            // The asset name is appended directly to the message key, so the key passed on differs
            // for each clip.
            throw new BaseTeamsException("message.error.video.clip.master.asset.not.found" + 
                                           asset.getName(),
                                            "Unable to retrieve parent video of Clip " + 
                                            asset.getName());
        }
        
        
    }
    
    /**
     * This method will return AssetIdentifier of Parent Video Asset based on given Video Clip Asset
     * 
     * @param asset
     * @param session
     * @return AssetIdentifier
     * @throws BaseTeamsException
     */
    public static AssetIdentifier getParentVideoAssetIdOfClip( 
                                                    Asset asset, SecuritySession session)
                                                                  throws BaseTeamsException{
        log.trace(">> getParentVideoAssetIdOfClip");
        
        TeamsIdentifier masterVideoAssetId = null;        
        
        masterVideoAssetId = getMasterAssetIdentifierOfClipAsset(asset);
        
        if(log.isDebugEnabled()){
            log.debug("Retrieved parent asset id " + masterVideoAssetId + " of  clip asset " +  asset.getName());
        }
        
        if( masterVideoAssetId != null ){
            log.trace("<< getParentVideoAssetIdOfClip");
            // Unlike the content-info variant, no service call is made; the identifier is built
            // from getId of the parent id and returned as is.
            return new AssetIdentifier(masterVideoAssetId.getId());
        }
        else{
            throw new BaseTeamsException("message.error.video.clip.master.asset.not.found" + 
                                            asset.getName(),
                                            "Unable to retrieve parent video of Clip " + 
                                            asset.getName());
        }
        
        
    }
    
    /**
     * This method will return TeamsIdentifier of Parent Video Asset based 
     * on value of Asset OBject's Video_Parent_Id field 
     * 
     * @param asset
     * @return TeamsIdentifier
     */
    public static TeamsIdentifier getMasterAssetIdentifierOfClipAsset(Asset asset ){
        
        log.trace(">> getMasterAssetIdentifierOfClipAsset");
        TeamsIdentifier masterVideoAssetId = null;
        
        // The element found under the parent-id field is cast to MetadataField and its value read
        // without null checks, so the asset's metadata must hold this field with a value, or the
        // call ends in a runtime exception.
        MetadataField parentId = (MetadataField)(asset.getMetadata()
                                                      .findElementById(
                                                              com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_PARENT_ID));
        // The identifier wraps the field's string value as stored, with no parsing or validation
        // at this point.
        masterVideoAssetId = new TeamsIdentifier(parentId.getValue().getStringValue());
        
        log.trace("<< getMasterAssetIdentifierOfClipAsset");
        
        return masterVideoAssetId;
        
    }
    
    /**
     * This method will return AssetContentInfo of Video Asset for given 
     * AssetIdentifier 
     * 
     * @param assetId
     * @param session
     * @return AssetContentInfo
     * @throws BaseTeamsException
     */
    private static AssetContentInfo getAssetContentInfo(AssetIdentifier assetId,
                                                       SecuritySession session)
                                                               throws BaseTeamsException{
        log.trace(">> getAssetContentInfo");
        
        AssetDataLoadRequest dataRequest = new AssetDataLoadRequest();
        // The request sets only the content-info flag, which is the one part of the returned asset
        // this method reads.
        dataRequest.setLoadAssetContentInfo(true);
        
        Asset masterAssetObj = AssetServices.getInstance().retrieveAsset(assetId,dataRequest, session);
        AssetContentInfo contentInfo = masterAssetObj.getAssetContentInfo();
        
        log.trace("<< getAssetContentInfo");
        
        return contentInfo;
    }
    
    /**
     * This method returns the first extension from the list of available 
     * extensions for given mimeType
     * 
     * @param mimeType
     * @param session
     * @return the first extension, or null if there is none
     */
    public static String getFileExtensionForMimeType(String mimeType, 
                                                      SecuritySession session) throws BaseTeamsException{
        String masterFileExtn = null;
        
        // The service decides the order of the extensions; a null or empty list leaves the result
        // null, so callers must handle a missing extension.
        List<String> mimeTypeList = ContentServices.getInstance().retrieveExtensionsForMimeType(mimeType, session);
        
        //Always assuming first one is the expected one
        if(mimeTypeList != null && mimeTypeList.size() > 0)
            masterFileExtn = mimeTypeList.get(0);
        
        return masterFileExtn;
    }

    /**
     * Requests a fixed set of ten fields for one asset in a single service call. The getters below
     * look up these same field ids in a collection, so dropping a field here makes the matching
     * getter return null or throw when given this result.
     */
    public static MetadataCollection[] getVideoMetadata(AssetIdentifier assetId, SecuritySession session)
    	throws BaseTeamsException {
		// The array length must match the number of slots filled below, since any unfilled slot
		// would be passed to the service as null.
		TeamsIdentifier[] metadataFields = new TeamsIdentifier[10];
	
		// The unqualified MetadataFieldConstants resolves within com.eldanex.video, not to the
		// fully qualified com.eldanex.common class used for the other fields.
		metadataFields[0] =  MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_START_MSEC;
		metadataFields[1] =  MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_END_MSEC;
		metadataFields[2] =  MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_START_SMPTE;
		metadataFields[3] =  MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_END_SMPTE;
		// This literal must stay identical to the id that getFrameRate searches for, because
		// neither place refers to a shared constant.
		metadataFields[4] = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.CLIP.FRAMERATE");
		metadataFields[5] = com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__ASSET_NAME;
		metadataFields[6] =  com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_PARENT_ID;
		metadataFields[7] =  com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_SUBTYPE;
		metadataFields[8] =  com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__OBJECT_NAME;
		metadataFields[9] =  com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_TYPE;
		// The service takes arrays, so the single id is wrapped; the result array is returned
		// unchanged and callers pick this asset's collection from it.
		AssetIdentifier[] assetIdList = new AssetIdentifier[1];
		assetIdList[0] = assetId;
		MetadataCollection[] collection = AssetMetadataServices.getInstance().retrieveMetadataForAssets(assetIdList, metadataFields, null, session);
		
		return collection;
    }
    
    /**
     * retrieve the Content Sub Type
     * @param collection
     * @param session
     * @return asset content Sub Type
     * @throws BaseTeamsException
     */
    public static String getContentSubType(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{
    	// Returns null both when the field is absent and when it has no value, unlike the name and
    	// time getters below, which throw.
    	MetadataField mContentSubType = (MetadataField)(collection.findElementById(com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_SUBTYPE)); 
    	if(mContentSubType != null && mContentSubType.getValue() != null)
    		return mContentSubType.getValue().getStringValue();
    	else
    		return null;
    }
    /**
     * Same lookup as getContentSubType, but against the content-type field; absence yields null,
     * not an exception.
     */
    public static String getContentType(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{
    	MetadataField mContentType = (MetadataField)(collection.findElementById(com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_TYPE)); 
    	if(mContentType != null && mContentType.getValue() != null)
    		return mContentType.getValue().getStringValue();
    	else
    		return null;
    }

    public static String getClipParentAssetId(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{

    	String parentVideoAssetId = null;
    	
        // A missing field or value throws BaseTeamsException; the result is the raw string value,
        // not a TeamsIdentifier.
        MetadataField mParentVideoAssetId = (MetadataField)(collection.findElementById(com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_PARENT_ID));
        if (mParentVideoAssetId != null && mParentVideoAssetId.getValue() != null)
        	parentVideoAssetId = new String(mParentVideoAssetId.getValue().getStringValue());  
        else
            throw new BaseTeamsException("message.error.video.transcode.clip.parent.id.retrieve.failed",
                    								  "Unable to get parent video asset id.");
       	    
    	return parentVideoAssetId;
    }

    public static String getClipName(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{

    	String clipName = null;
    	
        // The clip name is read from the asset-name field, not from the object-name field that
        // getObjectName reads.
        MetadataField mclipNameField = (MetadataField)(collection.findElementById(com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__ASSET_NAME));
        if (mclipNameField != null && mclipNameField.getValue() != null)
        	clipName = new String(mclipNameField.getValue().getStringValue());  
        else
            throw new BaseTeamsException("message.error.video.transcode.invalid.clipname",
                    								  "Unable to get Clip Asset Name");
       	    
    	return clipName;
    }

    public static String getObjectName(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{

    	String objectName = null;
    	
        // Same pattern as getClipName, but against the object-name field; absence throws with the
        // object-name message key.
        MetadataField mObjectNameField = (MetadataField)(collection.findElementById(com.eldanex.common.MetadataFieldConstants.METADATA_FIELD_ID__OBJECT_NAME));
        if (mObjectNameField != null && mObjectNameField.getValue() != null)
        	objectName = new String(mObjectNameField.getValue().getStringValue());  
        else
            throw new BaseTeamsException("message.error.object.name.notfound",
                    								  "Unable to get Object Name");
       	    
    	return objectName;
    }

    public static Long getVideoStartMsec(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{
		Long startMSec = null;
			
        // The stored value must be plain decimal integer text. For example, "1500" gives 1500, but
        // "1.5" makes new Long throw NumberFormatException, which is unchecked and not wrapped.
        MetadataField mStartMSec = (MetadataField)(collection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_START_MSEC)); 
        if (mStartMSec != null && mStartMSec.getValue() != null)
        	startMSec = new Long(mStartMSec.getValue().getStringValue());  
        else
            throw new BaseTeamsException("message.error.video.transcode.starttime.notfound",
                    								  "Unable to retrieve Start Time of Video asset");
       	    
    	return startMSec;
    }

    public static Long getVideoEndMsec(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{

		Long endMSec = null;
		
		// Same rules as getVideoStartMsec: a missing field throws BaseTeamsException, and
		// non-integer text throws NumberFormatException.
		MetadataField mEndMSec = (MetadataField)(collection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_END_MSEC)); 
        if (mEndMSec != null && mEndMSec.getValue() != null)
        	endMSec = new Long(mEndMSec.getValue().getStringValue());  
        else
            throw new BaseTeamsException("message.error.video.transcode.endtime.notfound",
                    								  "Unable to retrieve End Time of Video asset");
       	    
    	return endMSec;
    }

    public static String getVideoStartTimeCode(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{
		String startSmpte = null;
		
    	// The stored SMPTE value is not returned as is. It is converted to milliseconds at the
    	// asset's frame rate and back with a zero offset, so the result takes the form that
    	// convertMsecWithOffsetToSmpte produces.
    	MetadataField mStartMSec = (MetadataField)(collection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_START_SMPTE)); 
        if (mStartMSec != null && mStartMSec.getValue() != null){
        	// A missing frame-rate field makes getFrameRate return null, which is reported as a
        	// BaseTeamsException.
        	String frameRateValue = getFrameRate(collection, session);
        	if (frameRateValue == null)
        		throw new BaseTeamsException("message.error.video.transcode.framerate.notfound",
        				"Unable to retrieve Frame Rate of Video asset");
        	// Frame-rate text that is not numeric makes Float.parseFloat throw
        	// NumberFormatException, which escapes unchecked instead of as a BaseTeamsException.
        	Float frameRate = Float.parseFloat(frameRateValue);

        	long startMsec = VideoTimecodeUtil.convertSmpteToMsec(mStartMSec.getValue().getStringValue(),frameRate);
			startSmpte = VideoTimecodeUtil.convertMsecWithOffsetToSmpte(startMsec,0L,frameRate);
        }
        else
            throw new BaseTeamsException("message.error.video.transcode.starttime.notfound",
                    								  "Unable to retrieve Start Time of Video asset");

    	return startSmpte;
    }
    
    public static String getVideoEndTimeCode(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{
		String endSmpte = null;
		
		// Mirrors getVideoStartTimeCode for the end SMPTE field: the stored timecode is
		// round-tripped through milliseconds at the frame rate, and a missing end field or frame
		// rate throws BaseTeamsException.
		MetadataField mEndMSec = (MetadataField)(collection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_END_SMPTE)); 
        if (mEndMSec != null && mEndMSec.getValue() != null){
        	String frameRateValue = getFrameRate(collection, session);
        	if (frameRateValue == null)
        		throw new BaseTeamsException("message.error.video.transcode.framerate.notfound",
        				"Unable to retrieve Frame Rate of Video asset");
        	Float frameRate = Float.parseFloat(frameRateValue);

        	long startMsec = VideoTimecodeUtil.convertSmpteToMsec(mEndMSec.getValue().getStringValue(),frameRate);
			endSmpte = VideoTimecodeUtil.convertMsecWithOffsetToSmpte(startMsec,0L,frameRate);
        }
        else
            throw new BaseTeamsException("message.error.video.transcode.endtime.notfound",
                    								  "Unable to retrieve End Time of Video asset");
    	return endSmpte;
    }
 
    public static String getFrameRate(MetadataCollection collection, SecuritySession session) throws BaseTeamsException{

		String frameRate = null;
    	
        // Three outcomes: no element, or an element that is not a MetadataField, gives null; a
        // field without a value throws; a field with a value yields its string.
        MetadataElement mElement = collection.findElementById(new TeamsIdentifier("ELDANEX.FIELD.VIDEO.CLIP.FRAMERATE")); 
        if (mElement != null && mElement instanceof MetadataField){
        	MetadataField mFrameRate = (MetadataField)mElement;
        	if (mFrameRate != null && mFrameRate.getValue() != null)
        		frameRate = new String(mFrameRate.getValue().getStringValue());  
        	else
                throw new BaseTeamsException("message.error.video.transcode.framerate.notfound",
                        								  "Unable to retrieve End Time of clip asset");
        }
    	return frameRate;
    }
	public static String getFullVideoPathHelper(String path, final String fileName, String userId) {
		
		String absfileName = null;
		
		// Backslashes are replaced only on Unix hosts, so a staging path stored with Windows
		// separators still resolves there.
		if(SystemProperty.isUnixEnv()){
			log.debug("Replace windows file seperator (\\) with Unix seperator(/) in the staging area :"+path);
			path = StringUtils.replace(path, "\\", "/"); 
		}
		log.debug("Getting all files under the following path : "+path+" to check for staged video.");
		// Passing null for the extensions lists every file, and true descends into all
		// subdirectories, so the search covers the whole tree under the path.
		Collection<File> fileList = FileUtils.listFiles(new File(path), null, true );
		
		for( File file : fileList){
			// The name must match exactly, case included. The first match in listing order wins,
			// later files with the same name are ignored, and no match leaves the result null.
			if( file.getName().equals(fileName)){
				absfileName = file.getAbsolutePath();
				log.info("absolute Path " + absfileName);	
				break;
			}
		}
		
		return absfileName;
	}
	
	public static void sendCleanupSourceAndTranscodedDataMessage( List<String> filesList, 
	                                                              String jobId, 
	                                                              SecuritySession session ) 
	                                                                                throws BaseTeamsException, IOException{
       
        // The session must be non-null, since its user id is read for this log line and again for
        // the message.
        log.info(">>sendCleanupSourceAndTranscodedDataMessage userId "+session.getUserId());
        
        Map<String, Object> messageMap = new HashMap<String, Object>();
        // Each value is serialized before it goes into the map, so the receiving side must
        // deserialize every entry.
        messageMap.put("PARAMETER__USER_ID", 
                       com.eldanex.common.io.ObjectSerializationUtils.serializeObject(session.getUserId()));
        // The job id entry is added only when the id is not blank, so the message may carry only
        // the user id and the file list.
        if(StringUtils.isNotBlank(jobId)){
            messageMap.put("PARAMETER__TRANSCODE_JOB_ID", 
                           com.eldanex.common.io.ObjectSerializationUtils.serializeObject(jobId));
        }
        // The cast requires the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        messageMap.put("STAGED_FILES_LIST", 
                       com.eldanex.common.io.ObjectSerializationUtils.serializeObject((ArrayList)filesList));
          
        if (log.isDebugEnabled()) log.debug("sending asynchronous message to Cleanup Staging and/or Transcoded Data filesList : "+filesList.size());
        // All entries travel as one message map on the video staging cleanup queue, and the type
        // string marks it as a staging content delete.
        com.eldanex.common.message.util.JmsUtil.sendMessages(  
                                                    com.eldanex.common.message.util.JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
                                                    MessageConstants.QUEUE_NAME__CLEANUP_VIDEO_STAGING,
                                                    "MESSAGE_TYPE__CLEAN_UP_STAGING_CONTENT_DELETE" ,
                                                    com.eldanex.common.message.util.JmsUtil.buildMessageListForOneMessageMap(messageMap),
                                                    true );
        
        log.info("<<sendCleanupSourceAndTranscodedDataMessage");
	}
	
    public static String getBaseURL(String baseURL){
		
		// The preference defaults to "true", so when it is not set the caller's URL is returned
		// unchanged.
		String baseURLPreferenceSetting = com.eldanex.common.prefs.Preferences
				.getPreference( 
								"VIDEO",
								"TRANSCODE",
								"BASE_URL_FROM_PROCESS", "true");		
		
		// Boolean.valueOf is true only for "true" in any letter case; any other text, such as
		// "yes", falls through to the configured BASE_URL.
		if(Boolean.valueOf(baseURLPreferenceSetting)){
			return baseURL;		
		}

		// When BASE_URL is not configured, the passed-in URL is again the fallback.
		final String baseURLConfig = com.eldanex.common.prefs.Preferences
											.getPreference(
															"VIDEO", 
															"TRANSCODE",
															"BASE_URL", baseURL);
		return baseURLConfig ;
	}
    
    public static String getDefaultAspectRatio(){
    	// calculateFrameSize reads this same preference key and default when it is given a blank
    	// ratio.
    	return com.eldanex.common.prefs.Preferences.getPreference(
    			"VIDEO", "TRANSCODE",
    				"DEFAULT_ASPECT_RATIO", "16:9");
    }

    public static String getDefaultMediaFrameSize() {
		// The value is in the WIDTHxHEIGHT form that the frame-size methods below split on "x".
		return com.eldanex.common.prefs.Preferences.getPreference(
				"VIDEO", "TRANSCODE",
				"DEFAULT_MEDIA_FRAME_SIZE", "640x352");
    }


    public static String getDefaultMediaKeyFrameSize() {
		return com.eldanex.common.prefs.Preferences.getPreference(
				"VIDEO", "TRANSCODE",
					"DEFAULT_KEY_FRAME_SIZE", "500x376");
    }
	
	/**
	 * Keeps the shorter side of the frame size and recomputes the longer one from the aspect
	 * ratio, rounded down to an even number. Example: "16:9" with "640x352" gives a ratio of
	 * 1.7777778; width is not less than height, so width = 352 * 1.7777778 = 625.78, rounded to
	 * 626, halved by integer division to 313, doubled to 626, result "626x352".
	 */
	public static String calculateFrameSize(String aspectRatio,String frameSize) {
		log.debug("<<<calculateFrameSize");
		
		if (StringUtils.isBlank(aspectRatio)) {
			aspectRatio = com.eldanex.common.prefs.Preferences.getPreference(
					"VIDEO",
					"TRANSCODE",
					"DEFAULT_ASPECT_RATIO", "16:9");
		}
		// Only the N:M form is turned into a decimal. Any other text, such as "1.5", is used as is
		// by Float.valueOf below, which throws NumberFormatException if the text is not numeric.
		if (aspectRatio.matches("(\\d+):(\\d+)")) {
			String[] tokens = aspectRatio.split(":");
			try {
				float ratio = Integer.parseInt(tokens[0])
						/ (float) Integer.parseInt(tokens[1]);
				// a zero denominator falls back to the default ratio
				if (Float.isInfinite(ratio) || Float.isNaN(ratio)) {
					throw new ArithmeticException("/ by zero");
				}
				aspectRatio = Float.toString(ratio);
			} catch (Exception e) {
				log.error("error in parsing the aspect ratio" + e);
				// Reached for a zero denominator ("4:0" gives infinity, "0:0" gives NaN) or for
				// digits too large for an int; the ratio then falls back to 1.77.
				aspectRatio = "1.77";
			}
		}
		// The frame size must contain "x" with integer text on both sides. No trimming is done
		// here, so "640 x 352" throws NumberFormatException.
		String[] frameSizeTokens = frameSize.split("x");
		Integer frameWidth = Integer.parseInt(frameSizeTokens[0]);
		Integer frameHeight = Integer.parseInt(frameSizeTokens[1]);

		// Portrait frames keep the width and derive the height: "16:9" with "352x640" gives 352 /
		// 1.7777778 = 198, halved to 99 and doubled, result "352x198". Square frames take the else
		// branch and keep the height.
		if (frameWidth < frameHeight) {
			frameHeight = (Math.round(Math.round(frameWidth
					/ Float.valueOf(aspectRatio)) / 2) * 2);
		} else {
			frameWidth = (Math.round(Math.round(frameHeight
					* Float.valueOf(aspectRatio)) / 2) * 2);
		}
		log.debug(">>>calculateFrameSize");
		return frameWidth.toString().concat("x").concat(frameHeight.toString());
	}
	
	public static String prepageFrameSizeRequestForFFMpeg(String frameSize,
			String reqTemplate) {
		log.debug("<<<prepageFrameSizeRequestForFFMpeg");
		// Both sides are trimmed, so spaces around "x" are accepted, but each side must still
		// parse as an integer, or NumberFormatException is thrown before formatting.
		String[] frameSizeTokens = frameSize.split("x");
		Integer frameWidth = Integer.parseInt(frameSizeTokens[0].trim());
		Integer frameHeight = Integer.parseInt(frameSizeTokens[1].trim());
		log.debug("Configured width for video frame:" + frameWidth);
		log.debug("Configured height for video frame:" + frameHeight);
		// Only the trimmed width text goes into the template's first format specifier; the height
		// is parsed only for validation and logging. Example: "640 x 352" supplies "640".
		reqTemplate = String.format(reqTemplate, frameSizeTokens[0].trim());
		log.debug(">>>prepageFrameSizeRequestForFFMpeg");
		return reqTemplate;
	}
	
	public static void updateProxyWithMetadata(List<VideoData> videoProxies, List<VideoKeyframe> keyframes,String jobId, SecuritySession session) throws BaseTeamsException{
		// The job's transformation response text is parsed together with the keyframes into a new
		// VideoData.
		TransformationJobDetails jobDetails = TransformerServices.getInstance().retrieveTransformationJobDetails(jobId, session);
		String metadataResponse = jobDetails.getTransformationResponse();
		VideoData data = VideoTransformationHelper.retrieveProxyMetadata(metadataResponse,keyframes);
		// Only the first proxy is replaced, and only when the list is non-empty; otherwise the
		// parsed data is discarded. The list must support set.
		if(videoProxies != null && !videoProxies.isEmpty()){
			VideoData pData = videoProxies.get(0);
			// Essence location, name, type and MIME type are copied from the existing first proxy,
			// so these four values survive the replacement while the rest come from the parsed
			// response.
			data.setDigitalEssenceLocation(pData.getDigitalEssenceLocation());
			data.setDigitalEssenceName(pData.getDigitalEssenceName());
			data.setDigitalEssenceType(pData.getDigitalEssenceType());
			data.setMimeType(pData.getMimeType());
			
			videoProxies.set(0, data);
		}
	}
	
}
