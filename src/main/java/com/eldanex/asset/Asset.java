package com.eldanex.asset;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.container.Container;
import com.eldanex.container.ContainerPath;
import com.eldanex.container.SwaggerContainer;
import com.eldanex.content.ContentInfo;
import com.eldanex.content.RenditionContentInfo;
import com.eldanex.creativereview.CreativeReviewInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.entity.TeamsUnit;
import com.eldanex.entity.TeamsXmlRepresentable;
import com.eldanex.links.LinkCollection;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.inherited.InheritedMetadataCollection;
import com.eldanex.reviewjob.ReviewJobAssetApprovalSummary;
import com.eldanex.security.AccessControlDescriptor;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.xml.jaxb.adapter.security.XmlAccessControlDescriptor;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.weldero.asset.color.AssetColorInfo;
import com.weldero.deepzoom.DeepZoomInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The Asset class contains the data about the object stored in the Asset database. <br/>
 * Asset contains Teams configuration object such as ContainerPath object, So make sure to change the corresponding 
 * classes in Teams when you change any attribute/field in this class
 *
 */
@XmlRootElement(name="Asset")
@XmlSeeAlso({Container.class})
@Schema(name="Asset", subTypes = {Asset.class, SwaggerContainer.class},
		discriminatorProperty = "type",
		discriminatorMapping = {
				@DiscriminatorMapping(value = "\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160", schema = Asset.class),
				@DiscriminatorMapping(value = "com.eldanex.container.Container", schema = SwaggerContainer.class) }
		)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CLASS, property = "type", visible = true)
public class Asset implements Cloneable, Serializable, TeamsUnit, TeamsXmlRepresentable
{
	//--- Assets --- 

    protected AssetIdentifier _assetId;

	protected String _name;

	protected TeamsIdentifier _originalAssetId;

	protected int _version;

	protected Long versionCount = null;

	protected String _contentState;

	protected TeamsIdentifier _contentStateUserId;

	private TeamsIdentifier _contentLockStateUserId;

	protected Date _contentStateLastUpdateDate;

	private Date _contentLockStateLastUpdateDate;

	/**
	 * can contain LOCKED, NORMAL, DELETED, SELECTIVE DELETE and Checking In state
	 */
	protected String _assetState;

	protected TeamsIdentifier _assetStateUserId;

	private TeamsIdentifier _assetLockStateUserId;

	protected Date _assetStateLastUpdateDate;

	private Date _assetLockStateLastUpdateDate;

	private TeamsIdentifier _deletionStateUserId;

	private Date _deletionStateLastUpdateDate;

	protected Date _dateImported;

	protected TeamsIdentifier _creatorId;

	protected boolean _contentEditable = true;

	/** 
	 * Flag as to whether a given connected user is subscribed to this object. 
	 * Null when not set.
	 */
	protected Boolean _subscribedTo = null;

	protected TeamsIdentifier _metadataModelId;

	protected String _contentType;

	/**Flags whether this object represents the latest version for its original asset*/
	protected boolean _latestVersion = true;

	/**The byte size of the content.*/
	protected Long _contentSize;

	protected String _mimeType;

	protected LinkCollection _linkCollection;

	protected MetadataCollection _metadataCollection;

	protected AssetContentInfo _assetContentInfo;
	
	protected AccessControlDescriptor _accessControlDescriptor;

	protected RenditionContentInfo _renditionContent;

	protected List<SecurityPolicy> _securityPolicyList;

	protected int _legacyModelId;

	protected long _importJobId;

	protected String _contentSubType;
	

	//--- Non-disk persisted properties, used during data transfer ----

	//Except this, Makesure to change the corresponding methods in Teams

	protected String _importUserName;

	protected String _contentStateUserName;

	protected String _metadataStateUserName;

	private String _metadataLockStateUserName;

	private String _contentLockStateUserName;

	private String _deletionStateUserName;

	private List<ContainerPath> pathList;
	
	/**
	 * Stores inherited Metadata Collection from  Parent metadata model.
	 */
	private List<InheritedMetadataCollection> inheritedMetadataCollections;

	private String streamingUrl;

	private String progressiveDownloadUrl;

	private List<CreativeReviewInfo> reviewInfoCollection;

	private List<ReviewJobAssetApprovalSummary> _reviewAssetApprovalSummaryCollection;

	private String deliveryServiceURL;

	private boolean expired;

	private String thumbnailContentId;

	private String dataType;
	
	private TeamsIdentifier _businessUnitId;

	private List<TeamsIdentifier> _collectionIds;

	//Following fields are used for DeepZoom

	private DeepZoomInfo deepZoomInfo;
	
	private List<AssetColorInfo> assetColorInfos;

	private TeamsNumberIdentifier watermarkTemplateId;

	private List<MetadataCollection> dependentAssetsMetadata;

	private Boolean _productAssociations = false;
	


	//
	//
	//Constructor
	/**Creates a new empty Asset object*/
	public Asset()
	{
	}

	/**Creates a new Asset object with its AssetId set to the specified value.*/
	public Asset(AssetIdentifier id)
	{
		_assetId = id;
	}

	/**Creates a new Asset object whose AssetId has the string id of the specified identifier (none when null).*/
	public Asset(TeamsIdentifier id)
	{
		this(id == null ? null : new AssetIdentifier(id.asString()));
	}

	public void setAssetId(AssetIdentifier id)
	{
		_assetId = id;
	}

	public AssetIdentifier getAssetId()
	{
		return _assetId;
	}

	public void setName(String name)
	{
		_name = name;
	}

	@Override
	public String getName()
	{
		return _name;
	}

	public boolean isLocked()
	{
		return AssetConstants.ASSET_STATE_LOCKED.equals(_assetState);
	}

	public void setLocked(boolean locked)
	{
	}

	public boolean isCheckedOut()
	{
		return AssetConstants.CONTENT_STATE_CHECKED_OUT.equals(_contentState);
	}

	public void setCheckedOut(boolean checkedOut)
	{
	}

	public boolean isDeleted()
	{
		return AssetConstants.ASSET_STATE_DELETED.equals(_assetState);
	}

	/**
	 * Returns true, if the asset has been marked for deletion. See also {@link #isDeleted()}.
	 * @return true, if the asset has been marked for deletion
	 */
	@XmlTransient
	@Hidden
	public boolean isSelectDeleted()
	{
		return AssetConstants.ASSET_STATE_SELECTIVE_DELETE.equals(_assetState);
	}

	public void setDeleted(boolean deleted)
	{
	}

	public MetadataCollection getMetadata()
	{
		return _metadataCollection;
	}

	public void setMetadata(MetadataCollection mc)
	{
		_metadataCollection = mc;
	}

	/** 
	 * <p>
	 * Not implemented; returns a placeholder string.
	 * 
	 */
	@Override
	public String toTeamsXml()
	{
		return "NOT YET IMPLEMENTED";
	}

	public String getContentSubType()
	{
		return _contentSubType;
	}

	public void setContentSubType(String contentSubType)
	{
		this._contentSubType = contentSubType;
	}

	@Override
    @Schema(implementation=XmlAccessControlDescriptor.class)
	public AccessControlDescriptor getAccessControlDescriptor()
	{
		return _accessControlDescriptor;
	}

	@Override
	public void setAccessControlDescriptor(AccessControlDescriptor descriptor)
	{
		_accessControlDescriptor = descriptor;
	}

	public AssetContentInfo getAssetContentInfo()
	{
		return _assetContentInfo;
	}

	public void setAssetContentInfo(AssetContentInfo assetContent)
	{
		this._assetContentInfo = assetContent;
	}


	public List<SecurityPolicy> getSecurityPolicyList()
	{
		return _securityPolicyList;
	}

	public void setSecurityPolicyList(List<SecurityPolicy> securityPolicyList)
	{
		_securityPolicyList = securityPolicyList;
	}

	public LinkCollection getLinks()
	{
		return _linkCollection;
	}

	public void setLinks(LinkCollection links)
	{
		_linkCollection = links;
	}

	public void setContentState(String state)
	{
		_contentState = state;
	}

	public String getContentState()
	{
		return _contentState;
	}

	public void setAssetState(String state)
	{
		_assetState = state;
	}

	public String getAssetState()
	{
		return _assetState;
	}

	public void setContentStateUserId(TeamsIdentifier userId)
	{
		_contentStateUserId = userId;
	}

	public TeamsIdentifier getContentStateUserId()
	{
		return _contentStateUserId;
	}

	public void setContentStateLastUpdateDate(Date d)
	{
		_contentStateLastUpdateDate = d;
	}

	public Date getContentStateLastUpdateDate()
	{
		return _contentStateLastUpdateDate;
	}

	public void setAssetStateUserId(TeamsIdentifier userId)
	{
		_assetStateUserId = userId;
	}

	public TeamsIdentifier getAssetStateUserId()
	{
		return _assetStateUserId;
	}

	public void setAssetStateLastUpdateDate(Date d)
	{
		_assetStateLastUpdateDate = d;
	}

	public Date getAssetStateLastUpdateDate()
	{
		return _assetStateLastUpdateDate;
	}

	/**
	 * Returns id of the asset.
	 * This method needs to be implemented by units to comply with the TeamsUnit interface.
	 */
	@Override
	@XmlTransient
	@Hidden
	public TeamsIdentifier getTeamsId()
	{
		return getAssetId();
	}

	/**
	 * Returns date when the asset was imported.
	 */
	@Override
	@XmlTransient
	@Hidden
	public Date getDateCreated()
	{
		return getDateImported();
	}

	public Date getDateImported()
	{
		return _dateImported;
	}

	public void setDateImported(Date importDate)
	{
		_dateImported = importDate;
	}

	/**
	 * Returns id of the creator (user) of this asset.
	 */
	@Override
	public TeamsIdentifier getCreatorId()
	{
		return _creatorId;
	}

	public void setCreatorId(TeamsIdentifier id)
	{
		_creatorId = id;
	}

	@Override
	public Date getDateLastUpdated()
	{
		return getAssetStateLastUpdateDate();
	}

	public void setDateLastUpdated(Date lastUpdateDate)
	{
		setAssetStateLastUpdateDate(lastUpdateDate);
	}

	public TeamsIdentifier getOriginalAssetId()
	{
		return _originalAssetId;
	}

	/**Sets the Original Asset Identifier to the specified value.*/
	public void setOriginalAssetId(TeamsIdentifier id)
	{
		_originalAssetId = id;
	}

	public int getVersion()
	{
		return _version;
	}

	public void setVersion(int i)
	{
		_version= i;
	}

	public Long getVersionCount() {
		return versionCount;
	}

	public void setVersionCount(Long versionCount) {
		this.versionCount = versionCount;
	}

	public boolean isContentEditable()
	{
		return _contentEditable;
	}

	public void setContentEditable(boolean b)
	{
		_contentEditable = b;
	}

	/**
	 * Returns true, if the current session user is subscribed to the asset.
	 */
	public Boolean isSubscribedTo()
	{
		return _subscribedTo;
	}

	/**Sets the flag as to whether the current session user is subscribed to the asset.*/
	public void setSubscribedTo(Boolean subscribedTo)
	{
		_subscribedTo= subscribedTo;
	}

	/**
	 * Returns the identifier for the associated Metadata Model.
	 */
	public TeamsIdentifier getMetadataModelId()
	{
		return _metadataModelId;
	}

	/**Sets the Metadata Model identifier to the specified value.*/
	public void setMetadataModelId(TeamsIdentifier identifier)
	{
		_metadataModelId = identifier;
	}

	/**
	 * Returns the Content Type value for the master content asset,
	 * or null if the object has no associate master content.
	 * @return
	 */
	public String getContentType()
	{
		return _contentType;
	}

	/**Sets the Content Type value to the specified value.*/
	public void setContentType(String string)
	{
		_contentType= string;
	}

	/**
	 * Returns true, if the asset represents the most recent version of
	 * the corresponding original asset. false otherwise.
	 * @return
	 */
	public boolean isLatestVersion()
	{
		return _latestVersion;
	}

	/**
	 * Sets the "latest version" flag according to the specified value.
	 * The flag is set to true if the asset represents the most recent version of
	 * the corresponding original asset. false otherwise.
	 */
	public void setLatestVersion( boolean b )
	{
		_latestVersion = b;
	}

	/**
	 * Returns the Content Size value (in bytes) for the asset.
	 * @return
	 */
	public Long getContentSize()
	{
		return _contentSize;
	}

	/**Sets the Content Size value to the specified value.*/
	public void setContentSize(Long size)
	{
		_contentSize = size;
	}

	/**This field, if not null, indicates that a rendition content
	 * is available for the asset.
	 */
	public RenditionContentInfo getRenditionContent()
	{
		return _renditionContent;
	}

	/**Set the _renditionContent.*/
	public void setRenditionContent(RenditionContentInfo info)
	{
		_renditionContent= info;
	}

	/**Gets the MIME type.*/
	public String getMimeType()
	{
		return _mimeType;
	}

	/**Sets the MIME type.*/
	public void setMimeType(String mimeType)
	{
		_mimeType = mimeType;
	}

	@XmlTransient
	@Hidden
	public SecurityPolicy[] getSecurityPolicies()
	{
		if (_securityPolicyList == null)
		{
			return null;
		}

		return _securityPolicyList.toArray(new SecurityPolicy[_securityPolicyList.size()]);
	}

	/**
	 * Sets the SecurityPolicy objects.
	 * @param securityPolicies array of Security Policy objects.
	 */
	public void setSecurityPolicies(SecurityPolicy[] securityPolicies)
	{
		if ( securityPolicies == null )
			_securityPolicyList = null;
		else
			_securityPolicyList = new ArrayList<>(Arrays.asList( securityPolicies ));
	}

	/**Gets the "DAM" legacy model identifier value.*/
	public int getLegacyModelId()
	{
		return _legacyModelId;
	}

	/**Sets the "DAM" legacy model identifier value.*/
	public void setLegacyModelId( int legacyModelId )
	{
		_legacyModelId = legacyModelId;
	}

	@Override
	public String toString() 
	{
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	/**
	 * Adds a Security Policy to the existing SecurityPolicyList object.
	 * @param policy Security Policy object to be added.
	 */
	public void addSecurityPolicy( SecurityPolicy policy )
	{
		if (_securityPolicyList == null)
		{
			_securityPolicyList = new ArrayList<>();
		}
		_securityPolicyList.add( policy );
	}

	/**
	 * Returns the identifier of the import job that created this Asset.
	 * @return
	 */
	public long getImportJobId()
	{
		return _importJobId;
	}

	/**
	 * Sets the identifier of the import job that created this Asset.
	 * @param importJobId
	 */
	public void setImportJobId( long importJobId )
	{
		_importJobId = importJobId;
	}

	/**
	 * Returns the master {@link ContentInfo} object information, i.e.,
	 * the internal content metadata, the path info relative to the content repositories,
	 * the content origin file info outside the repositories, etc.
	 * If there is no (master) content associated with the asset, then this method returns null.
	 * 
	 * @return The master {@link ContentInfo} object information
	 * @see #setMasterContentInfo(ContentInfo)
	 */
	public ContentInfo getMasterContentInfo() {
		if (_assetContentInfo != null)
			return _assetContentInfo.getMasterContent();
		else
			return null;
	}
	
	/**
	 * Sets the master content info on the Asset object. Creates AssetContentInfo object if not set.
	 * 
	 * @param masterContent
	 * @see #getMasterContentInfo()
	 */	
	public void setMasterContentInfo(ContentInfo masterContent) {
		if (_assetContentInfo == null) {
			_assetContentInfo = new AssetContentInfo();
		}
		_assetContentInfo.setMasterContent(masterContent);
	}

	/**
	 * Gets the content info for the other data (supporting content)
	 * associated with the asset. If there is no supporting data asset,
	 * this method returns null.
	 * 
	 * @return ContentInfo[] the content info for each supporting data file.
	 */
	@XmlTransient
	@Hidden
	public ContentInfo[] getSupportingContentInfo()
	{
		if (_assetContentInfo != null)
			return _assetContentInfo.getSupportingContent();
		else
			return null;
	}

	public List<ContainerPath> getPathList()
	{
		return pathList;
	}

	public void setPathList(List<ContainerPath> pathList)
	{
		this.pathList = pathList;
	}

	public String getImportUserName()
	{
		return _importUserName;
	}

	public void setImportUserName(String _importUserName)
	{
		this._importUserName = _importUserName;
	}

	public String getContentStateUserName()
	{
		return _contentStateUserName;
	}


	public void setContentStateUserName(String _contentStateUserName)
	{
		this._contentStateUserName = _contentStateUserName;
	}


	public String getMetadataStateUserName()
	{
		return _metadataStateUserName;
	}


	public void setMetadataStateUserName(String _metadataStateUserName)
	{
		this._metadataStateUserName = _metadataStateUserName;
	}

	public String getStreamingUrl()
	{
		return streamingUrl;
	}

	public void setStreamingUrl(String streamingUrl)
	{
		this.streamingUrl = streamingUrl;
	}

	public String getProgressiveDownloadUrl()
	{
		return progressiveDownloadUrl;
	}

	public void setProgressiveDownloadUrl(String progressiveDownloadUrl)
	{
		this.progressiveDownloadUrl = progressiveDownloadUrl;
	}
	
	public List<InheritedMetadataCollection> getInheritedMetadataCollections()
	{
		return inheritedMetadataCollections;
	}

	public void setInheritedMetadataCollections(List<InheritedMetadataCollection> inheritedMetadataCollections)
	{
		this.inheritedMetadataCollections = inheritedMetadataCollections;
	}

	public List<CreativeReviewInfo> getReviewInfoCollection()
	{
		return reviewInfoCollection;
	}

	public void setReviewInfoCollection(List<CreativeReviewInfo> reviewInfo)
	{
		this.reviewInfoCollection = reviewInfo;
	}

	public List<ReviewJobAssetApprovalSummary> getReviewAssetApprovalSummaryCollection()
	{
		return _reviewAssetApprovalSummaryCollection;
	}

	public void setReviewAssetApprovalSummaryCollection(List<ReviewJobAssetApprovalSummary> summaryList)
	{
		this._reviewAssetApprovalSummaryCollection = summaryList;
	}

	public TeamsIdentifier getContentLockStateUserId()
	{
		return _contentLockStateUserId;
	}

	public void setContentLockStateUserId(TeamsIdentifier _contentLockStateUserId)
	{
		this._contentLockStateUserId = _contentLockStateUserId;
	}

	public Date getContentLockStateLastUpdateDate()
	{
		return _contentLockStateLastUpdateDate;
	}

	public void setContentLockStateLastUpdateDate(Date _contentLockStateLastUpdateDate)
	{
		this._contentLockStateLastUpdateDate = _contentLockStateLastUpdateDate;
	}

	public TeamsIdentifier getAssetLockStateUserId()
	{
		return _assetLockStateUserId;
	}

	public void setAssetLockStateUserId(TeamsIdentifier _assetLockStateUserId)
	{
		this._assetLockStateUserId = _assetLockStateUserId;
	}

	public Date getAssetLockStateLastUpdateDate()
	{
		return _assetLockStateLastUpdateDate;
	}

	public void setAssetLockStateLastUpdateDate(Date _assetLockStateLastUpdateDate)
	{
		this._assetLockStateLastUpdateDate = _assetLockStateLastUpdateDate;
	}

	public String getMetadataLockStateUserName()
	{
		return _metadataLockStateUserName;
	}

	public void setMetadataLockStateUserName(String _metadataLockStateUserName)
	{
		this._metadataLockStateUserName = _metadataLockStateUserName;
	}

	public String getContentLockStateUserName()
	{
		return _contentLockStateUserName;
	}

	public void setContentLockStateUserName(String _contentLockStateUserName)
	{
		this._contentLockStateUserName = _contentLockStateUserName;
	}

	public TeamsIdentifier getDeletionStateUserId()
	{
		return _deletionStateUserId;
	}

	public void setDeletionStateUserId(TeamsIdentifier _deletionStateUserId)
	{
		this._deletionStateUserId = _deletionStateUserId;
	}

	public Date getDeletionStateLastUpdateDate()
	{
		return _deletionStateLastUpdateDate;
	}

	public void setDeletionStateLastUpdateDate(Date _deletionStateLastUpdateDate)
	{
		this._deletionStateLastUpdateDate = _deletionStateLastUpdateDate;
	}

	public String getDeletionStateUserName()
	{
		return _deletionStateUserName;
	}

	public void setDeletionStateUserName(String _deletionStateUserName)
	{
		this._deletionStateUserName = _deletionStateUserName;
	}

	public String getDeliveryServiceURL() 
    {
        return deliveryServiceURL;
    }

    public void setDeliveryServiceURL(String deliveryServiceURL) 
    {
        this.deliveryServiceURL = deliveryServiceURL;
    }

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public String getThumbnailContentId()
	{
		return thumbnailContentId;
	}

	public void setThumbnailContentId(String thumbnailContentId)
	{
		this.thumbnailContentId = thumbnailContentId;
	}

	public boolean isExpired()
	{
		return expired;
	}

	public void setExpired(boolean expired)
	{
		this.expired = expired;
	}

	public void setBusinessUnitId(TeamsIdentifier businessUnitId)
	{
		this._businessUnitId = businessUnitId;
	}
	
	public TeamsIdentifier getBusinessUnitId()
	{
		return _businessUnitId;
	}

	public List<TeamsIdentifier> getCollectionIds() 
	{
		return _collectionIds;
	}

	public void setCollectionIds(List<TeamsIdentifier> _collectionIds) 
	{
		this._collectionIds = _collectionIds;
	}

	public DeepZoomInfo getDeepZoomInfo() 
	{
		return deepZoomInfo;
	}

	public void setDeepZoomInfo(DeepZoomInfo deepZoomInfo) 
	{
		this.deepZoomInfo = deepZoomInfo;
	}

	public List<AssetColorInfo> getAssetColorInfos()
	{
		return assetColorInfos;
	}

	public void setAssetColorInfos(List<AssetColorInfo> assetColorInfos)
	{
		this.assetColorInfos = assetColorInfos;
	}

	public TeamsNumberIdentifier getWatermarkTemplateId()
	{
		return watermarkTemplateId;
	}

	public void setWatermarkTemplateId(TeamsNumberIdentifier watermarkTemplateId)
	{
		this.watermarkTemplateId = watermarkTemplateId;
	}
	
	public List<MetadataCollection> getDependentAssetsMetadata()
	{
		return dependentAssetsMetadata;
	}
	
	public void setDependentAssetsMetadata(List<MetadataCollection> dependentAssetsMetadata)
	{
		this.dependentAssetsMetadata = dependentAssetsMetadata;
	}

	public Boolean isProductAssociations() {
		return _productAssociations;
	}

	public void setProductAssociations(Boolean productAssociations) {
		_productAssociations = productAssociations;
	}
}
