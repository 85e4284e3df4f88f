package com.eldanex.asset.services;

import com.eldanex.asset.metadata.AssetMetadataRequest;
import com.eldanex.asset.metadata.services.MetadataBasedOnAssetPropertyRequest;
import com.eldanex.container.ContainerConstants;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataTableSortRequest;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This object is a grouping containing options for what asset data is loaded into
 * {@link AssetDetail} object when getting asset detail.
 * <P/>
 * <b><u>Example of Usage</u></b>
 * <ul class="listInView">
 *  <li>How to instantiate and request <b>metadata</b>, <b>thumbnail and keyword information</b>,
 *          and <b>preview and synopsis information</b> to be loaded into Asset
 *          Detail -
 *          <ul class="listInView">
 *              <li>using {@link #AssetDataLoadRequest()}</li>
 *              <li>{@link #setLoadMetadata(boolean)}</li>
 *              <li>{@link #setLoadThumbnailAndKeywords(boolean, boolean)}</li>
 *              <li>{@link #setLoadPreviewAndSynopsis(boolean, boolean)}</li>
 *          </ul>
 *          Example -<br/>
 *          <pre><code>
    AssetDataLoadRequest load = new AssetDataLoadRequest();
    load.setLoadMetadata(true);
    load.setLoadThumbnailAndKeywords(true, false); //don't load the actual thumbnail bytes
    load.setLoadPreviewAndSynopsis(true, true); //load the actual preview bytes

</code></pre>
 *  </li>
 * </ul>
 */
@XmlRootElement(name = "AssetDataLoadRequest")
public class AssetDataLoadRequest implements Serializable {
    private ContentDataRequest _contentDataRequest;
    private TeamsIdentifier[] _linkTypeIds;
    private AssetMetadataRequest _metadataRequest;
    private InheritedMetadataLoadRequest _inheritedMetadataRequest;

    private boolean _loadMetadata;
    private boolean _loadThumbnailAndKeywordInfo;
    private boolean _loadPreviewAndSynopsisInfo;

    private boolean _loadThumbnailBytes;
    private boolean _loadThumbnailUrl;
    private boolean _loadPreviewBytes;

    private boolean _loadDestinationLinks;
    private boolean _loadAssetContentInfo;
    private boolean _loadSecurityPolicies;
    private boolean _loadPdfPreviewInfo;
    private boolean _load3DPreviewInfo;
    private boolean _loadMacResourceInfo;

    private boolean _loadCreativeReviewInfo;
    private TeamsIdentifier _creativeReviewId;
    private boolean _loadPath;
    private boolean _loadPathWithChildren;
    private boolean _loadChildrenForAllPaths;
    private boolean _loadInheritedMetadata;
    private boolean _resolveThumbnailsForContainers;
    private boolean _loadContainerOriginatingUrls;
    private boolean _loadAssetContentWithText;
    private boolean _loadIsSubscribed;
    private ContainerConstants.ChildType containerChildCountType;
    private boolean _useIndexerRules;
    private boolean _loadReviewJobApprovalSummary;
    private TeamsIdentifier _reviewJobId;
    private boolean _loadCollections;
    private boolean loadVideoRolloverInfo = false;
    private boolean loadDeepZoomInfo = true;
    private boolean loadAssetColorInfo = false;
    private boolean loadDependentAssetsMetadata = false;

    public AssetDataLoadRequest() {
        _metadataRequest = new AssetMetadataRequest();

        _loadMetadata = false;
        _loadThumbnailAndKeywordInfo = false;
        _loadPreviewAndSynopsisInfo = false;

        _loadThumbnailBytes = false;
        _loadThumbnailUrl = false;
        _loadPreviewBytes = false;

        _loadDestinationLinks = false;
        _loadAssetContentInfo = false;
        _loadSecurityPolicies = false;

        _loadPdfPreviewInfo = false;
        _load3DPreviewInfo = false;
        _loadMacResourceInfo = false;

        _loadCreativeReviewInfo = false;
        _creativeReviewId = null;
        _loadPath = false;
        _loadPathWithChildren = false;
        _loadInheritedMetadata = false;
        _loadChildrenForAllPaths = false;

        _resolveThumbnailsForContainers = true;
        _loadContainerOriginatingUrls = false;
        _loadAssetContentWithText = false;
        _loadIsSubscribed = false;

        _useIndexerRules = false;
        _loadReviewJobApprovalSummary = false;
        _reviewJobId = null;

        _loadCollections = false;
    }

    public boolean isResolveThumbnailsForContainers() {
        return _resolveThumbnailsForContainers;
    }

    /**
     * By default, it is set to true. Set this to false, if you're not interested in support file information for folders.
     * @param resolveThumbnailsForContainers
     */
    public void setResolveThumbnailsForContainers(boolean resolveThumbnailsForContainers) {
        _resolveThumbnailsForContainers = resolveThumbnailsForContainers;
    }

    /**
     * Sets the optional criteria for what Model metadata fields are loaded
     * on each retrieved asset
     *
     * @param request the metadata retrieval criteria
     */
    public void setMetadataRetrievalRequest(MetadataBasedOnAssetPropertyRequest request) {
        _metadataRequest.setAssetPropertyRequest(request);
    }

    /**
     * Gets the optional criteria for what Model metadata fields are loaded
     * on each retrieved asset
     *
     * @return the metadata retrieval criteria
     */
    public MetadataBasedOnAssetPropertyRequest getMetadataRetrievalRequest() {
        return _metadataRequest.getAssetPropertyRequest();
    }

    /**
     * Set the optional criteria for what Custom metadata fields are loaded
     * on each retrieved asset
     *
     * @param metadataFieldIds the metadata field id criteria
     */
    public void setMetadataFieldsToRetrieve(TeamsIdentifier[] metadataFieldIds) {
        _metadataRequest.setFieldIds(metadataFieldIds);
    }

    /**
     * Get the custom metadata IDs that are being loaded on each retrieved asset
     *
     */
    public TeamsIdentifier[] getMetadataFieldsToRetrieve() {
        return _metadataRequest.getFieldIds();
    }

    /**
     * Set to true if the metadata for the assets has to be loaded (default is false).
     *
     * @param load
     */
    public void setLoadMetadata(boolean load) {
        _loadMetadata = load;
    }

    /**
     * Return true if loads metadata.
     * @return
     */
    public boolean shouldLoadMetadata() {
        return _loadMetadata;
    }
    public boolean isLoadMetadata() {
        return _loadMetadata;
    }

    /**
     * Set to true if the destination links for the assets have to be loaded (default is false).
     *
     * @param load
     */
    public void setLoadDestinationLinks(boolean load) {
        _loadDestinationLinks = load;
    }

    /**
     * Return true if it loads the destination links.
     * @return
     */
    public boolean shouldLoadDestinationLinks() {
        return _loadDestinationLinks;
    }
    public boolean isLoadDestinationLinks()   {return _loadDestinationLinks;}

    public void setLoadThumbnailAndKeywords(boolean loadThumbAndKeywords, boolean loadBytes) {
        _loadThumbnailAndKeywordInfo = loadThumbAndKeywords;
        _loadThumbnailBytes = loadBytes;
    }

    /**
     * Return true if loads the thumbnail keywords.
     * @return
     */
    public boolean shouldLoadThumbnailAndKeywordInfo() {
        return _loadThumbnailAndKeywordInfo;
    }

    public boolean isLoadThumbnailAndKeywordInfo() {
        return _loadThumbnailAndKeywordInfo;
    }

    public void setLoadThumbnailAndKeywordInfo(boolean loadThumbnailAndKeywordInfo) {
        this._loadThumbnailAndKeywordInfo = loadThumbnailAndKeywordInfo;
    }

    public boolean isLoadThumbnailBytes() {
        return _loadThumbnailBytes;
    }

    public void setLoadThumbnailBytes(boolean loadThumbnailBytes) {
        this._loadThumbnailBytes = loadThumbnailBytes;
    }

    public boolean isLoadThumbnailUrl() {
        return _loadThumbnailUrl;
    }

    public void setLoadThumbnailUrl(boolean loadThumbnailUrl) {
        this._loadThumbnailUrl = loadThumbnailUrl;
    }


    public void setLoadPreviewAndSynopsis(boolean loadPreviewAndSynopsis, boolean loadBytes) {
        _loadPreviewAndSynopsisInfo = loadPreviewAndSynopsis;
        _loadPreviewBytes = loadBytes;
    }

    /**
     * Return true if loads the preview and synopsis info.
     * @return
     */
    public boolean shouldLoadPreviewAndSynopsisInfo() {
        return _loadPreviewAndSynopsisInfo;
    }

    public boolean isLoadPreviewBytes() {
        return _loadPreviewBytes;
    }

    public void setLoadPreviewBytes(boolean loadPreviewBytes) {
        this._loadPreviewBytes = loadPreviewBytes;
    }

    public boolean isLoadPreviewAndSynopsisInfo(){return _loadPreviewAndSynopsisInfo;}

    public void setLoadPreviewAndSynopsisInfo(boolean loadPreviewAndSynopsisInfo) {
        _loadPreviewAndSynopsisInfo = loadPreviewAndSynopsisInfo;
    }

    /**
     * Set to true if the asset's content info (format, number of pages, color depth, etc.) has to be loaded
     * (default is false).
     *
     * @param load
     */
    public void setLoadAssetContentInfo(boolean load) {
        _loadAssetContentInfo = load;
    }

    /**
     * Return true if loads the asset content info.
     * @return
     */
    public boolean shouldLoadAssetContentInfo() {
        return _loadAssetContentInfo;
    }

    public boolean isLoadAssetContentInfo(){return _loadAssetContentInfo;}

    /**
     * Set to true if the asset's security policies have to be loaded (default is false)
     *
     * @param load
     */
    public void setLoadSecurityPolicies(boolean load) {
        _loadSecurityPolicies = load;
    }


    /**
     * Return true if loads the asset's security policies.
     * @return
     */
    public boolean shouldLoadSecurityPolicies() {
        return _loadSecurityPolicies;
    }

    public boolean isLoadSecurityPolicies()  {return _loadSecurityPolicies;}

    /**
     * Get the table sort request for this load request.
     */
    public MetadataTableSortRequest getTableSortRequest() {
        return _metadataRequest.getTableSortRequest();
    }

    /**
     * Set the metadata field to sort on for this load request.
     *
     * @param request
     */
    public void setTableSortRequest(MetadataTableSortRequest request) {
        _metadataRequest.setTableSortRequest(request);
    }


    public boolean shouldLoadThumbnailUrl() {
        return _loadThumbnailUrl;
    }

    public boolean shouldLoadThumbnailBytes() {
        return _loadThumbnailBytes;
    }

    public boolean shouldLoadPreviewBytes() {
        return _loadPreviewBytes;
    }

    public ContentDataRequest getContentDataRequest() {
        return _contentDataRequest;
    }

    public void setContentDataRequest(ContentDataRequest contentDataRequest) {
        _contentDataRequest = contentDataRequest;
    }

    public void setLinkTypeIds(TeamsIdentifier[] linkTypeIds) {
        _linkTypeIds = linkTypeIds;
    }

    public TeamsIdentifier[] getLinkTypeIds() {
        return _linkTypeIds;
    }


    /**
     * Return true if loads Model metadata; false when the metadata request leaves it unset.
     * @return
     */
    public boolean shouldLoadMetadataByModel() {
        return _metadataRequest.getLoadModelMetadata() == null ? false : _metadataRequest.getLoadModelMetadata();
    }

    public boolean isLoadMetadataByModel()  {return (_metadataRequest.getLoadModelMetadata() == null) ? false : _metadataRequest.getLoadModelMetadata();}

    public void setLoadMetadataByModel(boolean loadModelMetadata)   {this._metadataRequest.setLoadModelMetadata(loadModelMetadata);}

    /**
     * Get the asset metadata request information.
     * */
    public AssetMetadataRequest getMetadataRequest() {
        return _metadataRequest;
    }

    /**
     * Set the asset metadata request information.
     * */
    public void setMetadataRequest(AssetMetadataRequest metadataRequest) {
        _metadataRequest = metadataRequest;
    }

    public boolean getLoadPdfPreviewInfo() {
        return _loadPdfPreviewInfo;
    }

    public void setLoadPdfPreviewInfo(boolean loadPdfPreviewInfo) {
        _loadPdfPreviewInfo = loadPdfPreviewInfo;
    }

    public boolean getLoad3DPreviewInfo() {
        return _load3DPreviewInfo;
    }

    public void setLoad3DPreviewInfo(boolean load3DPreviewInfo) {
        _load3DPreviewInfo = load3DPreviewInfo;
    }

    /**
     * When true, loads the information about Creative Reviews associated with the assets.
     */
    public boolean isLoadCreativeReviewInfo() {
        return _loadCreativeReviewInfo;
    }

    public void setLoadCreativeReviewInfo(boolean loadCreativeReviewInfo) {
        this._loadCreativeReviewInfo = loadCreativeReviewInfo;
    }

    /**
     * Get the inherited metadata load request information.
     * @return
     */
    public InheritedMetadataLoadRequest getInheritedMetadataRequest() {
        return _inheritedMetadataRequest;
    }

    /**
     * Set the inherited metadata load request information.
     * @param metadataRequest
     */
    public void setInheritedMetadataRequest(InheritedMetadataLoadRequest metadataRequest) {
        this._inheritedMetadataRequest = metadataRequest;
    }

    /**
     * Flag to specify if inherited metadata should be loaded.
     * @return
     */
    public boolean isLoadInheritedMetadata() {
        return _loadInheritedMetadata;
    }

    public void setLoadInheritedMetadata(boolean inheritedMetadata) {
        this._loadInheritedMetadata = inheritedMetadata;
    }

    /**
     * When true, path information will be loaded.
     *
     * @return
     */
    public boolean isLoadPath() {
        return _loadPath;
    }

    public void setLoadPath(boolean loadPath) {
        this._loadPath = loadPath;
    }

    public boolean shouldLoadAssetContentWithText() {
        return _loadAssetContentWithText;
    }

    public void setLoadAssetContentWithText(boolean loadAssetContentWithText) {
        this._loadAssetContentWithText = loadAssetContentWithText;
    }

    public boolean isLoadIsSubscribed() {
        return _loadIsSubscribed;
    }

    public void setLoadIsSubscribed(boolean loadIsSubscribed) {
        this._loadIsSubscribed = loadIsSubscribed;
    }

    /**
     *  The container child count type.
     */
    public ContainerConstants.ChildType geContainerChildCountType() {
        return containerChildCountType;
    }

    /**
     *  The container child count type.
     */
    public void setContainerChildCountType(ContainerConstants.ChildType containerChildCountType) {
        this.containerChildCountType = containerChildCountType;
    }

    /**
     * The creative review to load information for when loadCreativeReviewInfo is true.
     *
     * @return
     */
    public TeamsIdentifier getCreativeReviewId() {
        return _creativeReviewId;
    }
    public void setCreativeReviewId(TeamsIdentifier creativeReviewId)   {this._creativeReviewId = creativeReviewId;}


    public boolean getLoadMacResourceInfo() {
        return _loadMacResourceInfo;
    }

    public void setLoadMacResourceInfo(boolean loadMacResourceInfo) {
        this._loadMacResourceInfo = loadMacResourceInfo;
    }

    public boolean isLoadMultilingualFieldValues() {
        return _metadataRequest.isLoadMultilingualFieldValues();
    }

    public void setLoadMultilingualFieldValues(boolean loadMultilingualFieldValues) {
        _metadataRequest.setLoadMultilingualFieldValues(loadMultilingualFieldValues);
    }

    /**
     * When true, loads the paths along with their children.
    */
    public boolean isLoadPathWithChildren()   {return _loadPathWithChildren;}
    public void setLoadPathWithChildren(boolean loadPathWithChildren) {this._loadPathWithChildren = loadPathWithChildren;}
    public boolean isLoadChildrenForAllPaths()   {return _loadChildrenForAllPaths;}
    public void setLoadChildrenForAllPaths(boolean loadChildrenForAllPaths) {this._loadChildrenForAllPaths = loadChildrenForAllPaths;}

    public boolean isUseIndexerRules() {
        return _useIndexerRules;
    }

    public void setUseIndexerRules(boolean useIndexerRules) {
        _useIndexerRules = useIndexerRules;
    }

    /**
     * When true, loads the review job approval summary.
     *
     */
    public void setLoadReviewJobApprovalSummary(boolean yesNo)   {this._loadReviewJobApprovalSummary = yesNo;}
    public boolean isLoadReviewJobApprovalSummary()   {return _loadReviewJobApprovalSummary;}
    public void setReviewJobId(TeamsIdentifier reviewJobId)   {this._reviewJobId = reviewJobId;}
    public TeamsIdentifier getReviewJobId()   {return _reviewJobId;}

    public boolean isLoadVideoRolloverInfo() {
        return loadVideoRolloverInfo;
    }

    public void setLoadVideoRolloverInfo(boolean loadVideoRolloverInfo) {
        this.loadVideoRolloverInfo = loadVideoRolloverInfo;
    }



    public boolean isLoadCollections() {
        return _loadCollections;
    }

    public void setLoadCollections(boolean loadCollections) {
        this._loadCollections = loadCollections;
    }

    public boolean isLoadContainerOriginatingUrls() {
        return _loadContainerOriginatingUrls;
    }

    public void setLoadContainerOriginatingUrls(boolean loadContainerOriginatingUrls) {
        this._loadContainerOriginatingUrls = loadContainerOriginatingUrls;
    }

    public boolean isLoadDeepZoomInfo() {
        return loadDeepZoomInfo;
    }

    public void setLoadDeepZoomInfo(boolean loadDeepZoomInfo) {
        this.loadDeepZoomInfo = loadDeepZoomInfo;
    }

    public boolean isLoadAssetColorInfo() {
        return loadAssetColorInfo;
    }

    public void setLoadAssetColorInfo(boolean loadAssetColorInfo) {
        this.loadAssetColorInfo = loadAssetColorInfo;
    }

    public boolean isLoadDependentAssetsMetadata() {
        return loadDependentAssetsMetadata;
    }

    public void setLoadDependentAssetsMetadata(boolean loadDependentAssetsMetadata) {
        this.loadDependentAssetsMetadata = loadDependentAssetsMetadata;
    }
}
