/*
 * Models a container as an Asset subtype that adds a container type id and name, a default
 * property template, child counts, a review flag, and originating thumbnail and preview
 * references. The container id is not a field of its own. getContainerId and setContainerId read
 * and write the inherited asset id, so both names always refer to the same value. The class is
 * bound as the XML root element "Container", and two of its getters are hidden from the
 * Swagger/OpenAPI model.
 */
package com.eldanex.container;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@SuppressWarnings("serial")
@XmlRootElement(name = "Container")
public class Container extends Asset implements Serializable
{
	
	private TeamsIdentifier _containerTypeId;
	private String _containerTypeName;
	private TeamsIdentifier _defaultPropertyTemplateId;
	private ContainerChildCounts  _containerChildCounts ;
	private AssetIdentifier _originatingThumbnailAssetId;
	private AssetIdentifier _originatingPreviewAssetId;
	private String _originatingThumbnailUrl;
	private String _originatingPreviewUrl;
    private boolean inReview;


	/**
	 * Delegates to the inherited asset id, so setAssetId and setContainerId overwrite each other.
	 */
	public AssetIdentifier getContainerId(){
		return this.getAssetId();
	}
	
	public void setContainerId(AssetIdentifier id) {
		this.setAssetId(id);
	}
	
	public Container()
	{
	}
	
	public Container(AssetIdentifier assetId)
	{
		super(assetId);
	}
	
	/**
	 * Sets only the type id. The inherited asset id stays as the no-argument Asset constructor
	 * leaves it, so a caller must set the id separately.
	 */
	public Container(TeamsIdentifier containerTypeId)
	{
		_containerTypeId = containerTypeId;
	}
			

	public TeamsIdentifier getContainerTypeId(){
		return _containerTypeId;
	}
	public void setContainerTypeId(TeamsIdentifier containerTypeId){
		_containerTypeId = containerTypeId;
	}
	
	public TeamsIdentifier getDefaultPropertyTemplateId(){
		return _defaultPropertyTemplateId;
	}
	public void setDefaultPropertyTemplateId(TeamsIdentifier propertyTemplateId){
		_defaultPropertyTemplateId = propertyTemplateId;
	}

	public ContainerChildCounts getContainerChildCounts() {
		return _containerChildCounts;
	}
	public void setContainerChildCounts(ContainerChildCounts containerChildCounts) {
		_containerChildCounts = containerChildCounts;
	}
	
	public boolean isInReview() {
		return inReview;
	}
	public void setInReview(boolean inReview) {
		this.inReview = inReview;
	}

	public String getContainerTypeName() {
		return _containerTypeName;
	}

	public void setContainerTypeName(String containerTypeName) {
		_containerTypeName = containerTypeName;
	}

	@Hidden
	public AssetIdentifier getOriginatingThumbnailAssetId() {
		return _originatingThumbnailAssetId;
	}

	public void setOriginatingThumbnailAssetId(
			AssetIdentifier originatingThumbnailAssetId) {
		_originatingThumbnailAssetId = originatingThumbnailAssetId;
	}

	@Hidden
	public AssetIdentifier getOriginatingPreviewAssetId() {
		return _originatingPreviewAssetId;
	}

	public void setOriginatingPreviewAssetId(
			AssetIdentifier originatingPreviewAssetId) {
		_originatingPreviewAssetId = originatingPreviewAssetId;
	}

	public String getOriginatingThumbnailUrl() {
		return _originatingThumbnailUrl;
	}

	public void setOriginatingThumbnailUrl(String originatingThumbnailUrl) {
		_originatingThumbnailUrl = originatingThumbnailUrl;
	}

	public String getOriginatingPreviewUrl() {
		return _originatingPreviewUrl;
	}

	public void setOriginatingPreviewUrl(String originatingPreviewUrl) {
		_originatingPreviewUrl = originatingPreviewUrl;
	}

}
