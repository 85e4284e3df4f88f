/*
 * Gives callers one object through which media-analysis requests reach a service, by handing each
 * method's name and arguments to the inherited executeEjbMethod. The base class receives the local
 * and remote service interface classes at construction. Each method packs its parameters, in
 * declaration order, into an Object array, forwards it under a string matching its own name, and
 * casts the returned Object to the declared type. The methods cover queue entries, job details,
 * confidence thresholds and video insights, speech text and faces. None of them keeps state
 * between calls, and no call order is required.
 */
package com.weldero.mediaanalysis.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.MediaAnalysisConfidenceThreshold;
import com.weldero.mediaanalysis.MediaAnalysisDetails;
import com.weldero.mediaanalysis.MediaAnalysisJobRetrievalRequest;
import com.weldero.mediaanalysis.MediaAnalysisQueue;
import com.weldero.mediaanalysis.interfaces.MediaAnalysisService;
import com.weldero.mediaanalysis.interfaces.MediaAnalysisServiceLocal;
import com.weldero.mediaanalysis.video.SRTContentInfo;
import com.weldero.mediaanalysis.video.VideoInsightRequest;
import com.weldero.mediaanalysis.video.VideoInsights;
import com.weldero.mediaanalysis.video.VideoPersonEditInfo;
import com.weldero.mediaanalysis.video.VideoSpeechText;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MediaAnalysisServices extends BaseServices  {
	private static final Log log = LogFactory.getLog(MediaAnalysisServices.class);
	
    /**
     * Built eagerly when the class loads, so getInstance returns this same object to every caller
     * without locking.
     */
    private static final MediaAnalysisServices instance = new MediaAnalysisServices();
    
    /**
     * Passes both the local and the remote interface type to BaseServices, which executeEjbMethod
     * later works with. The constructor stays public, so code that calls new gets a separate
     * instance beside the shared one.
     */
    public MediaAnalysisServices() {
    	super(MediaAnalysisServiceLocal.class, MediaAnalysisService.class);
    }

    // Make the class singleton
	public static MediaAnalysisServices getInstance() {
		return instance;
	}
	
	public void addAssetstoQueue(List<AssetIdentifier> assetIdList, boolean allowReAnalysis, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>addAssetstoQueue()");
		
		// The primitive boolean is autoboxed to Boolean to fit the Object array; element order
		// follows this method's parameter list.
		Object [] params = {assetIdList, allowReAnalysis, session};
		super.executeEjbMethod("addAssetstoQueue", params);
		
		log.trace("<<<addAssetstoQueue()");
	}
	
	public void addAssettoQueue(AssetIdentifier assetId, boolean allowReAnalysis, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>addAssettoQueue()");
		
		Object [] params = {assetId, allowReAnalysis, session};
		super.executeEjbMethod("addAssettoQueue", params);
		
		log.trace("<<<addAssettoQueue()");
	}
	
	public void updateAssetsinQueue(List<MediaAnalysisQueue> mAQueueList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>updateAssetsinQueue()");
		
		Object [] params = {mAQueueList, session};
		super.executeEjbMethod("updateAssetsinQueue", params);
		
		log.trace("<<<updateAssetsinQueue()");
	}
	
	public void updateAssetinQueue(MediaAnalysisQueue queue, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>updateAssetinQueue()");
		
		Object [] params = {queue, session};
		super.executeEjbMethod("updateAssetinQueue", params);
		
		log.trace("<<<updateAssetinQueue()");
	}
	
	public List<MediaAnalysisQueue> retrieveAssetsfromQueue(SecuritySession session) throws BaseTeamsException {
		log.trace(">>>retrieveAssetsfromQueue()");
		
		Object [] params = {session};
		// Casting to a raw List is unchecked: the element type is not verified here, so an element
		// of another type fails only when a caller reads it as MediaAnalysisQueue.
		List<MediaAnalysisQueue> mAQueueList = (List)super.executeEjbMethod("retrieveAssetsfromQueue", params);
		
		log.trace("<<<retrieveAssetsfromQueue()");
		return mAQueueList;
	}
	
	public MediaAnalysisQueue retrieveAssetbyJobId(String jobId, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>retrieveAssetbyJobId()");
		
		Object [] params = {jobId, session};
		// A cast of null succeeds, so a null result is returned to the caller unchanged rather
		// than failing here.
		MediaAnalysisQueue mAQueue = (MediaAnalysisQueue)super.executeEjbMethod("retrieveAssetbyJobId", params);
		
		log.trace("<<<retrieveAssetbyJobId()");
		return mAQueue;
	}
	
	public MediaAnalysisQueue retrieveAssetbyAssetId(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>retrieveAssetbyAssetId()");
		
		Object [] params = {assetId, session};
		MediaAnalysisQueue mAQueue = (MediaAnalysisQueue)super.executeEjbMethod("retrieveAssetbyAssetId", params);
		
		log.trace("<<<retrieveAssetbyAssetId()");
		return mAQueue;
	}
	
	public void addorUpdateJobDetails(MediaAnalysisDetails jobDetails, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>addorUpdateJobDetails()");
		
		Object [] params = {jobDetails, session};
		super.executeEjbMethod("addorUpdateJobDetails", params);
		
		log.trace("<<<addorUpdateJobDetails()");
	}
	
	public void updateAllConfidenceThresholds(Map<String, Float> thresholdvals, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>updateAllConfidenceThresholds()");
		
		Object [] params = {thresholdvals, session};
		// The whole map, keyed by String with Float values, travels as one array element rather
		// than one entry at a time.
		super.executeEjbMethod("updateAllConfidenceThresholds", params);
		
		log.trace("<<<updateAllConfidenceThresholds()");
	}
	
	public List<MediaAnalysisConfidenceThreshold> retrieveAllConfidenceThresholds(SecuritySession session) throws BaseTeamsException {
		log.trace(">>>retrieveAllConfidenceThresholds()");
		
		Object [] params = {session};
		List<MediaAnalysisConfidenceThreshold> thresholdList = (List) super.executeEjbMethod("retrieveAllConfidenceThresholds", params);
		
		log.trace("<<<retrieveAllConfidenceThresholds()");
		return thresholdList;
	}

	/*
	 * Retrieve MediaAnalysisQueue Jobs by status-jobId
	 */
	public List<MediaAnalysisQueue> retrieveJobsByStatus(MediaAnalysisJobRetrievalRequest request, int startIndex, int count, SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveJobsByStatus()");
		// startIndex and count are autoboxed to Integer; for example, 20 and 10 become two Integer
		// elements between the request and the session.
		Object [] params = {request, startIndex, count, securitySession};
		List<MediaAnalysisQueue> result = (List) super.executeEjbMethod("retrieveJobsByStatus", params);
		log.trace("<<retrieveJobsByStatus()");
		return result;
	}
	
	/*
	 * Retrieve MediaAnalysisQueue Jobs Count by status - jobId
	 */
	public Integer retrieveJobsCountByStatus(MediaAnalysisJobRetrievalRequest request, SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveJobsCountByStatus()");
		Object [] params = {request, securitySession};
		// Casting to Integer rather than unboxing to int lets a null result pass through; a caller
		// that unboxes it to int would then get a NullPointerException.
		Integer result = (Integer) super.executeEjbMethod("retrieveJobsCountByStatus", params);
		log.trace("<<retrieveJobsByStatusCount()");
		return result;
	}
	
	public VideoInsights retrieveVideoInsights(AssetIdentifier assetId, VideoInsightRequest insightRequest, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveVideoInsights()");
		Object [] params = {assetId, insightRequest, session};
		VideoInsights result = (VideoInsights) super.executeEjbMethod("retrieveVideoInsights", params);
		log.trace("<<retrieveVideoInsights()");
		return result;
	}
	
	public List<VideoSpeechText> searchSpeechText(AssetIdentifier assetId, String searchText, SecuritySession session) throws BaseTeamsException {
		log.trace(">>searchSpeechText()");
		Object [] params = {assetId,searchText, session};
		// Placed on the local declaration, the annotation silences the unchecked raw-List warning
		// for this one assignment only.
		@SuppressWarnings("unchecked")
		List<VideoSpeechText> result = (List) super.executeEjbMethod("searchSpeechText", params);
		log.trace("<<searchSpeechText()");
		return result;
	}
	
	public SRTContentInfo retrieveSpeechSrtContent(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveSpeechSrtFile()");
		Object [] params = {assetId, session};
		SRTContentInfo result = (SRTContentInfo) super.executeEjbMethod("retrieveSpeechSrtContent", params);
		log.trace("<<retrieveSpeechSrtFile()");
		return result;
	}
	
	public BulkAssetResult deleteAssetsFromQueue(List<TeamsNumberIdentifier> queueIdentifierList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>>deleteAssetsFromQueue()");
		
		// The array holds three elements, with null between the identifier list and the session,
		// so the forwarded call carries three arguments although this method takes two.
		Object [] params = {queueIdentifierList, null, session};
		BulkAssetResult result = (BulkAssetResult)super.executeEjbMethod("deleteAssetsFromQueue", params);
		
		log.trace("<<<deleteAssetsFromQueue()");
		return result;
	}
	
	public void updateVideoSpeechText(AssetIdentifier assetId, List<VideoSpeechText> videoSpeechTextList, SecuritySession session) throws BaseTeamsException {
		// Entry and exit are logged at debug level here, unlike the trace level used by most other
		// methods, so they appear at a lower log verbosity.
		log.debug(">>>updateVideoSpeechText");
		Object [] params = {assetId, videoSpeechTextList, session};
		super.executeEjbMethod("updateVideoSpeechText", params);
		log.debug("<<<updateVideoSpeechText");
	}
	
	public void deleteVideoSpeechText(AssetIdentifier assetId, List<VideoSpeechText> videoSpeechTextList, SecuritySession session) throws BaseTeamsException {
		log.debug(">>>deleteVideoSpeechText");
		Object [] params = {assetId, videoSpeechTextList, session};
		super.executeEjbMethod("deleteVideoSpeechText", params);
		log.debug("<<<deleteVideoSpeechText");
	}
	public void updateVideoFaceInfo(AssetIdentifier assetId, VideoPersonEditInfo videoPersonsEdit,
			SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>updateVideoFaceInfo()");
		// The face edit details travel as a single VideoPersonEditInfo element between the asset
		// identifier and the session.
		Object [] params = {assetId, videoPersonsEdit, securitySession};
		super.executeEjbMethod("updateVideoFaceInfo", params);
		log.trace("<<updateVideoFaceInfo()");		
	}
}
