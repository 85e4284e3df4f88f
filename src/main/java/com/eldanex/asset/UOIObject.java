package com.eldanex.asset;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.LinkCollection;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.security.SecurityPolicy;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Abstract base holding name, metadata, links, security policies and the asset and content state
 * fields. Setters store values as given, without validation or copying.
 */
public abstract class UOIObject implements Serializable {

	private String _name;
	private LinkCollection _linkCollection;
	private MetadataCollection _metadataCollection;
	private List<SecurityPolicy> _securityPolicyList;
	private AssetIdentifier _assetId;
	private UOIType _type;
	private TeamsIdentifier _metadataModelId;
	private TeamsIdentifier _originalAssetId;	
	
	// UOI server object attributes
	private String _contentState;
	private TeamsIdentifier _contentStateUserId;
	private Date _contentStateLastUpdateDate;
	private String _assetState;
	private TeamsIdentifier _assetStateUserId;
	private Date _assetStateLastUpdateDate;
	private Date _dateImported;
	private TeamsIdentifier _creatorId;
	
	private String _contentType ;
	/**
	 * New objects count as the latest version and as content-editable until told otherwise.
	 * _legacyModelId defaults to 0 when never set.
	 */
	private boolean _latestVersion = true;
	private Long _contentSize;
	private String _mimeType;
	private int _legacyModelId;
	private boolean _contentEditable = true;

	/**
	 *  This constructor can be used to instantiate an UOIObject to be initialized at runtime, as appropriate
	 */
	public UOIObject() {

	}
	
	public UOIObject(UOIType type) {
		_type = type;
	}

	public UOIObject(AssetIdentifier assetId, UOIType type) {
		// Chains to the type constructor, so the type is set before the id.
		this(type);
		_assetId = assetId;
	}
	
	
	public  boolean isContentEditable(){
		return _contentEditable;
	}
	
	
	public  boolean isLocked(){
		// Exact, case-sensitive match. A null asset state counts as not locked.
		return "LOCKED".equals(_assetState);
	}
	
	public void setContentEditable(boolean b){
		 _contentEditable= b;
	}
	
	public void setAssetId(AssetIdentifier id) {
		_assetId = id;
	}

	public AssetIdentifier getAssetId() {
		return _assetId;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller change this object.
	 */
	public List<SecurityPolicy> getSecurityPolicyList() {
		return _securityPolicyList;
	}

	public void setSecurityPolicyList(List<SecurityPolicy> securityPolicyList) {
		_securityPolicyList = securityPolicyList;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}

	public TeamsIdentifier getMetadataModelId() {
		return _metadataModelId;
	}

	public void setMetadataModelId(TeamsIdentifier identifier) {
		_metadataModelId = identifier;
	}

	public MetadataCollection getMetadata() {
		return _metadataCollection;
	}

	public void setMetadata(MetadataCollection mc) {
		_metadataCollection = mc;
	}

	public LinkCollection getLinks() {
		return _linkCollection;
	}

	public void setLinks(LinkCollection links) {
		_linkCollection = links;
	}

	/**
	 * This operation will return all of the security policies that are assigned to this object.
	 */
	@XmlTransient
	@Hidden
	public SecurityPolicy[] getSecurityPolicies() {
	    // No policies gives null, not an empty array. Otherwise the result is a new array, and
	    // writing to it does not change the list.
	    if (_securityPolicyList == null) {
            return null;
        } else {
            return _securityPolicyList.toArray(new SecurityPolicy[_securityPolicyList.size()]);
        }
			
	}

	/**
	 * This operation will set the security policies for this object.
	 */
	public void setSecurityPolicies(SecurityPolicy[] securityPolicies) {
		if (securityPolicies == null) {
			_securityPolicyList = null;
		} else {
			// Arrays.asList gives a fixed-size list backed by the given array. Later writes to
			// that array show here, and addSecurityPolicy on this list throws
			// UnsupportedOperationException.
			_securityPolicyList = Arrays.asList(securityPolicies);
		}
			
	}

	/**
	 * This operation will add a single security policy to this object.
	 */
	public void addSecurityPolicy(SecurityPolicy policy) {
		// The list is created on first add. Duplicates and null entries are appended without a
		// check.
		if (_securityPolicyList == null) {
			_securityPolicyList = new ArrayList<SecurityPolicy>();
		}
		_securityPolicyList.add(policy);
	}

	public UOIType getType() {
		return _type;
	}

	/**
	 * Gets the mime type.
	 * 
	 * @return the mimeType
	 */
	public String getMimeType() {
		return _mimeType;
	}

	/**
	 * Sets the mime type.
	 * 
	 * @param mimeType the mimeType to set
	 */
	public void setMimeType(String mimeType) {
		_mimeType = mimeType;
	}

	/**
	 * Gets the content size.
	 * 
	 * @return the _contentSize, or null if not set
	 */
	public Long getContentSize() {
		return _contentSize;
	}

	/**
	 * Sets the content size.
	 * 
	 * @param contentSize
	 *            the _contentSize to set
	 */
	public void setContentSize(Long contentSize) {
		_contentSize = contentSize;
	}

	/**
	 * Is this asset the latest version?
	 * @return the _latestVersion
	 */
	public boolean isLatestVersion() {
		return _latestVersion;
	}

	/**
	 * Sets whether this asset is the latest version 
	 * @param latestVersion the _latestVersion to set
	 */
	public void setLatestVersion(boolean latestVersion) {
		_latestVersion = latestVersion;
	}

	/**
	 * Gets the content type.
	 * 
	 * @return the contentType
	 */
	public String getContentType() {
		return _contentType;
	}

	/**
	 * Sets the content type.
	 * 
	 * @param contentType the contentType to set
	 */
	public void setContentType(String contentType) {
		_contentType = contentType;
	}

	public TeamsIdentifier getCreatorId() {
		return _creatorId;
	}

	public void setCreatorId(TeamsIdentifier creatorId) {
		_creatorId = creatorId;
	}

	public Date getDateImported() {
		return _dateImported;
	}

	public void setDateImported(Date dateImported) {
		_dateImported = dateImported;
	}

	public Date getAssetStateLastUpdateDate() {
		return _assetStateLastUpdateDate;
	}

	public void setAssetStateLastUpdateDate(Date assetStateLastUpdateDate) {
		_assetStateLastUpdateDate = assetStateLastUpdateDate;
	}

	public TeamsIdentifier getAssetStateUserId() {
		return _assetStateUserId;
	}

	public void setAssetStateUserId(TeamsIdentifier assetStateUserId) {
		_assetStateUserId = assetStateUserId;
	}

	public String getAssetState() {
		return _assetState;
	}

	public void setAssetState(String assetState) {
		_assetState = assetState;
	}

	public Date getContentStateLastUpdateDate() {
		return _contentStateLastUpdateDate;
	}

	public void setContentStateLastUpdateDate(Date contentStateLastUpdateDate) {
		_contentStateLastUpdateDate = contentStateLastUpdateDate;
	}

	public TeamsIdentifier getContentStateUserId() {
		return _contentStateUserId;
	}

	public void setContentStateUserId(TeamsIdentifier contentStateUserId) {
		_contentStateUserId = contentStateUserId;
	}

	public String getContentState() {
		return _contentState;
	}

	public void setContentState(String contentState) {
		_contentState = contentState;
	}
	
	public int getLegacyModelId() {
		return _legacyModelId;
	}

	/**
	 * This operation will set the assigned metadata model as an integer, corresponding to the API
	 * version 1 metadata model IDs.
	 */
	public void setLegacyModelId(int legacyModelId) {
		// Stored as given. Zero is also the value when never set.
		_legacyModelId = legacyModelId;
	}

	public Date getDateLastUpdated() {
		// Alias of the asset state last update date. Both getters and setters share one field.
		return getAssetStateLastUpdateDate();
	}
	public void setDateLastUpdated(Date lastUpdateDate) {
		setAssetStateLastUpdateDate(lastUpdateDate);
	}

	/**
	 * @return the originalAssetId
	 */
	public TeamsIdentifier getOriginalAssetId() {
		return _originalAssetId;
	}

	/**
	 * @param id the originalAssetId to set
	 */
	public void setOriginalAssetId(TeamsIdentifier id) {
		_originalAssetId = id;
	}
	
}
