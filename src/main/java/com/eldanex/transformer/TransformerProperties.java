/*
 * Bundles transformer filter settings and options in a mutable serializable bean: visibility,
 * transformer type, filter mask, content types, detail level, import-only and export-only flags,
 * schedulability, template argument resolution, group restrictions and services category. Defaults
 * come from the field initializers. A new instance selects public asset transformers at full
 * detail, with mask 0, no content types, template resolution off, group restrictions on and the
 * internal services category.
 */
package com.eldanex.transformer;

import com.eldanex.common.util.CommonToStringStyle;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TransformerInfo filters and properties.
 */
public class TransformerProperties implements Serializable {
	/**
	 * The first five fields have package-private access, so classes in this package can read and
	 * write them without going through the setters.
	 */
	TransformerConstants.PUBLIC_FLAG _publicFlag = TransformerConstants.PUBLIC_FLAG.PUBLIC;
	TransformerConstants.TRANSFORMER_TYPE _transformerType = TransformerConstants.TRANSFORMER_TYPE.ASSET;
	/**
	 * A plain int, unlike the boxed mask in TransformerInfo, so there is no null state and the
	 * default is 0.
	 */
	int _filterMask = 0;
	/**
	 * Null by default. The getter returns this same array reference, so changes made through it
	 * affect this object.
	 */
	String[] _contentTypes = null;
	TransformerConstants.TRANSFORMER_DETAIL _levelOfDetail = TransformerConstants.TRANSFORMER_DETAIL.FULL;
	private boolean _isExportTransformerOnly;
	private boolean _isImportTransformerOnly;
	private boolean _schedulable;
	private boolean _isResolveTemplateArgumentValues = false;
	/**
	 * On by default; the other boolean options all start false.
	 */
	private boolean _applyUserGroupRestrictions = true;
	private TransformerConstants.TRANSFORMER_SERVICES_CATEGORY transformerServicesCategory = TransformerConstants.TRANSFORMER_SERVICES_CATEGORY.INTERNAL;
	public TransformerProperties() {
	}

	public TransformerConstants.PUBLIC_FLAG getPublicFlag() {
		return _publicFlag;
	}

	public void setPublicFlag(TransformerConstants.PUBLIC_FLAG publicFlag) {
		_publicFlag = publicFlag;
	}

	public TransformerConstants.TRANSFORMER_TYPE getTransformerType() {
		return _transformerType;
	}

	public void setTransformerType(TransformerConstants.TRANSFORMER_TYPE transformerType) {
		_transformerType = transformerType;
	}

	public int getFilterMask() {
		return _filterMask;
	}

	public void setFilterMask(int filterMask) {
		_filterMask = filterMask;
	}

	public String[] getContentTypes() {
		return _contentTypes;
	}

	public void setContentTypes(String[] contentTypes) {
		_contentTypes = contentTypes;
	}

	public TransformerConstants.TRANSFORMER_DETAIL getLevelOfDetail() {
		return _levelOfDetail;
	}

	public void setLevelOfDetail(TransformerConstants.TRANSFORMER_DETAIL levelOfDetail) {
		_levelOfDetail = levelOfDetail;
	}

	/**
	 * Lists every field by reflection in the shared CommonToStringStyle.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle
				.getStyle());
	}

	public boolean isExportTransformerOnly()
	{
		return _isExportTransformerOnly;
	}

	public void setExportTransformerOnly(boolean exportTransformerOnly)
	{
		_isExportTransformerOnly = exportTransformerOnly;
	}

	public boolean isImportTransformerOnly()
	{
		return _isImportTransformerOnly;
	}

	public void setImportTransformerOnly(boolean importTransformerOnly)
	{
		_isImportTransformerOnly = importTransformerOnly;
	}

	public boolean isResolveTemplateArgumentValues() {
		return _isResolveTemplateArgumentValues;
	}

	public void setResolveTemplateArgumentValues(
			boolean isResolveTemplateArgumentValues) {
		this._isResolveTemplateArgumentValues = isResolveTemplateArgumentValues;
	}

	public boolean isSchedulable() {
		return _schedulable;
	}

	public void setSchedulable(boolean schedulable) {
		this._schedulable = schedulable;
	}
	
	public TransformerConstants.TRANSFORMER_SERVICES_CATEGORY getTransformerServicesCategory() {
	    return transformerServicesCategory;
	}

	public void setTransformerServicesCategory(
	        TransformerConstants.TRANSFORMER_SERVICES_CATEGORY newCategory) {
	    this.transformerServicesCategory = newCategory;
	}
	

	/**
	 * When set to true, the user's security group restrictions are applied 
	 */
	public boolean getApplyUserGroupRestrictions() {
		return _applyUserGroupRestrictions;
	}

	public void setApplyUserGroupRestrictions(boolean applyUserGroupRestrictions) {
		_applyUserGroupRestrictions = applyUserGroupRestrictions;
	}
	
}
