package com.weldero.mediaanalysis.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.MediaAnalysisConfidenceThreshold;
import com.weldero.mediaanalysis.MediaAnalysisDetails;
import com.weldero.mediaanalysis.MediaAnalysisJobRetrievalRequest;
import com.weldero.mediaanalysis.MediaAnalysisQueue;
import com.weldero.mediaanalysis.MediaAnalysisQueueStatus;
import com.weldero.mediaanalysis.video.SRTContentInfo;
import com.weldero.mediaanalysis.video.VideoInsightRequest;
import com.weldero.mediaanalysis.video.VideoInsights;
import com.weldero.mediaanalysis.video.VideoPersonEditInfo;
import com.weldero.mediaanalysis.video.VideoSpeechText;

import java.util.List;
import java.util.Map;

/**
 * Remote interface of the media analysis bean. MediaAnalysisServiceLocal declares the same methods
 * with the same parameters, so a change here needs the same change there. Wrappers built on
 * BaseServices call methods by a name string and an Object array, which the compiler cannot check.
 */
public interface MediaAnalysisService extends TeamsSessionBean {
  
    /**
     * Service method to add assets to the Media Analysis queue.
     *
     * @param assetIdentifiers The list of {@link AssetIdentifier}s of the assets to add to the Media Analysis queue.
     * @param processWithVis   A boolean flag indicating whether a job should be queued for visual analysis.
     * @param securitySession  The current {@link SecuritySession}.
     */
    public void addAssetstoQueue(List<AssetIdentifier> assetIdentifiers, boolean processWithVis, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Service method to add asset to the Media Analysis queue.
     *
     * @param assetIdentifier The {@link AssetIdentifier} of the asset to add to the Media Analysis queue.
     * @param processWithVis  A boolean flag indicating whether a job should be queued for visual analysis.
     * @param securitySession The current {@link SecuritySession}.
     */
    public void addAssettoQueue(AssetIdentifier assetIdentifier, boolean processWithVis, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Service method to update the status and attributes of a list of assets in the Media Analysis queue.
     *
     * @param mediaAnalysisQueues The list of {@link MediaAnalysisQueue} objects to update.
     * @param securitySession     The current {@link SecuritySession}.
     */
    public void updateAssetsinQueue(List<MediaAnalysisQueue> mediaAnalysisQueues, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Service method to update the status and attributes of an asset in the Media Analysis queue.
     *
     * @param mediaAnalysisQueue The {@link MediaAnalysisQueue} object to update.
     * @param securitySession    The current {@link SecuritySession}.
     */
    public void updateAssetinQueue(MediaAnalysisQueue mediaAnalysisQueue, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Service method to retrieve assets from the Media Analysis queue on which to run Media Analysis jobs.
     *
     * @param securitySession The current {@link SecuritySession}.
     * @return The list of {@link MediaAnalysisQueue} objects from the queue.
     */
    public List<MediaAnalysisQueue> retrieveAssetsfromQueue(SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Service method to retrieve an asset from the Media Analysis queue by JobID.
     *
     * @param jobId           The JobID of the asset to retrieve.
     * @param securitySession The current {@link SecuritySession}.
     * @return The found {@link MediaAnalysisQueue} object or null.
     */
    public MediaAnalysisQueue retrieveAssetbyJobId(String jobId, SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Service method to retrieve an asset from the Media Analysis queue by Asset ID.
     *
     * @param assetIdentifier The {@link AssetIdentifier} of the asset to retrieve.
     * @param securitySession The current {@link SecuritySession}.
     * @return The found {@link MediaAnalysisQueue} object or null.
     */
    public MediaAnalysisQueue retrieveAssetbyAssetId(AssetIdentifier assetIdentifier, SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Service method to add or update all insight details to the database or media analysis details field.
     *
     * @param mediaAnalysisDetails The job details to add or update.
     * @param securitySession      The current {@link SecuritySession}.
     */
    public void addorUpdateJobDetails(MediaAnalysisDetails mediaAnalysisDetails, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Service method to update all media analysis confidence thresholds in the system.  A key is the name of the threshold to update and a value
     * is a Float representing the confidence threshold percentage.
     *
     * @param confidenceThresholds The confidence thresholds in the system.
     * @param securitySession      The current {@link SecuritySession}.
     */
    public void updateAllConfidenceThresholds(Map<String, Float> confidenceThresholds, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Service method to retrieve all media analysis confidence thresholds in the system.
     *
     * @param securitySession The current {@link SecuritySession}.
     * @return A list of all {@link MediaAnalysisConfidenceThreshold} objects.
     */
    public List<MediaAnalysisConfidenceThreshold> retrieveAllConfidenceThresholds(SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Search Media Analysis queue by the conditions specified and search parameters.  The search includes paging parameters. Returns a list of
     * MediaAnalysisQueue objects matching the search criteria.
     *
     * @param MediaAnalysisJobRetrievalRequest       The search criteria.
     * @param startRow        The row to start from.
     * @param numRows         The number of objects (rows) to retrieve.
     * @param securitySession The current {@link SecuritySession}.
     * @return The list of {@link MediaAnalysisQueue}s matching the criteria.
     */
    public List<MediaAnalysisQueue> retrieveJobsByStatus(MediaAnalysisJobRetrievalRequest MediaAnalysisJobRetrievalRequest, int startRow,
            int numRows, SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Get the count of jobs with the supplied conditions.
     *
     * @param {@link MediaAnalysisJobRetrievalRequest} The request to look for
     * @param securitySession  The current {@link SecuritySession}.
     * @return Integer The total count
     */
    public Integer retrieveJobsCountByStatus(MediaAnalysisJobRetrievalRequest MediaAnalysisJobRetrievalRequest, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Upload a proxy asset as a generative AI asset to Content Manager.
     *
     * @param assetIdentifier The {@link AssetIdentifier} of the generative AI asset.
     * @param securitySession The current {@link SecuritySession}.
     * @param contentPath     The path to the generative AI asset to upload.
     */
    public ContentInfo uploadProxyAssetstoContentManager(AssetIdentifier assetIdentifier, TeamsIdentifier parentFolderIdentifier,
            SecuritySession securitySession, String contentPath) throws BaseTeamsException;
  
    /**
     * Retrieve the parsed insight JSON returned from Media Analysis for a video asset based on the asset insight request filter.
     *
     * @param assetIdentifier  The AssetIdentifier.
     * @param insightRequest   A VideoInsightRequest.
     * @param securitySession  The current {@link SecuritySession}.
     * @return VideoInsights   A VideoInsight object containing all of the returned insight information.
     */
    public VideoInsights retrieveVideoInsights(AssetIdentifier assetIdentifier, VideoInsightRequest insightRequest, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Get speech text associated to the video asset based on the search criteria
     *
     * @param assetIdentifier  Identifier of the asset
     * @param searchText       Search string
     * @param securitySession  The current {@link SecuritySession}.
     * @return List of VideoSpeechText
     */
    public List<VideoSpeechText> searchSpeechText(AssetIdentifier assetIdentifier, String searchText, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Generate and fetch speech SRT text associated with the video asset
     *
     * @param assetIdentifier  Identifier of the asset
     * @param securitySession  The current {@link SecuritySession}.
     * @return SRTContentInfo  Generated SRT content
     */
    public SRTContentInfo retrieveSpeechSrtContent(AssetIdentifier assetIdentifier, SecuritySession securitySession)
            throws BaseTeamsException;
  
    /**
     * Update the video asset's speech text
     *
     * @param assetIdentifier       Identifier of the asset
     * @param updatedVideoSpeechTexts List of updated VideoSpeechText
     * @param securitySession       The current {@link SecuritySession}.
     */
    public void updateVideoSpeechText(AssetIdentifier assetIdentifier, List<VideoSpeechText> updatedVideoSpeechTexts,
            SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Delete video asset's speech text
     *
     * @param assetIdentifier      Identifier of the asset
     * @param deleteVideoSpeechTexts List of speech text that is to delete to video asset
     * @param securitySession      The current {@link SecuritySession}.
     */
    public void deleteVideoSpeechText(AssetIdentifier assetIdentifier, List<VideoSpeechText> deleteVideoSpeechTexts,
            SecuritySession securitySession) throws BaseTeamsException;
    /**
     * Delete the asset from the queue.
     *
     * @param assetIds        The identifier of assets to be deleted.
     * @param queueStatus     The queue status of assets to be deleted.
     * @param securitySession The current {@link SecuritySession}.
     * @return A {@link BulkAssetResult} object containing arrays of asset IDs that were successfully processed or had an error during update.
     */
    public BulkAssetResult deleteAssetsFromQueue(List<TeamsNumberIdentifier> assetIds, MediaAnalysisQueueStatus queueStatus,
            SecuritySession securitySession) throws BaseTeamsException;
  
    /**
     * Update the video asset's face or person information.
     *
     *  @param assetIdentifier     Identifier of the asset
     *  @param videoPersonEditInfo The face details causing the update.
     *  @param securitySession     The current {@link SecuritySession}.
     */
    public void updateVideoFaceInfo(AssetIdentifier assetIdentifier, VideoPersonEditInfo videoPersonEditInfo, SecuritySession securitySession)
            throws BaseTeamsException;
}
