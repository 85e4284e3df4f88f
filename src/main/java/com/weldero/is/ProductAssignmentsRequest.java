/*
 * Serializable bean for a product assignment request. It carries an external ID, a callback URL,
 * target product IDs and media category data with their existing counterparts, an operator name,
 * extra data and a delete-media flag. Setters store the given references directly and getters
 * return them, so later changes to a passed-in list or map show through the request.
 */
package com.weldero.is;

import com.weldero.is.model.core.MediaCategoryData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * With the warning suppressed, no serialVersionUID is declared, so the runtime computes one from
 * the class shape. Adding or renaming fields therefore changes it.
 */
@SuppressWarnings("serial")
public class ProductAssignmentsRequest implements Serializable {
	private String externalId;
	private String callbackURL;
	private List<String> productIds;
	private List<String> existingProductIds;
	private Map<String, Object> additionalDataMap;

	/**
	 * Kept as a free String; nothing here checks it against any set of operator names.
	 */
	private String assignmentOperator;

	private List<MediaCategoryData> mediaCategoryDataList;
	private List<MediaCategoryData> existingMediaCategoryDataList;

	/**
	 * Starts as FALSE rather than null, though the setter still accepts null.
	 */
	private Boolean deleteMediaContent = Boolean.FALSE;

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getCallbackURL() {
		return callbackURL;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	public List<String> getProductIds() {
		return productIds;
	}

	public void setProductIds(List<String> productIds) {
		this.productIds = productIds;
	}

	public List<String> getExistingProductIds() {
		return existingProductIds;
	}

	public void setExistingProductIds(List<String> existingProductIds) {
		this.existingProductIds = existingProductIds;
	}

	public Map<String, Object> getAdditionalDataMap() {
		return additionalDataMap;
	}

	public void setAdditionalDataMap(Map<String, Object> additionalDataMap) {
		this.additionalDataMap = additionalDataMap;
	}

	public String getAssignmentOperator() {
		return assignmentOperator;
	}

	public void setAssignmentOperator(String assignmentOperator) {
		this.assignmentOperator = assignmentOperator;
	}

	public List<MediaCategoryData> getMediaCategoryDataList() {
		return mediaCategoryDataList;
	}

	public void setMediaCategoryDataList(List<MediaCategoryData> mediaCategoryDataList) {
		this.mediaCategoryDataList = mediaCategoryDataList;
	}

	public List<MediaCategoryData> getExistingMediaCategoryDataList() {
		return existingMediaCategoryDataList;
	}

	public void setExistingMediaCategoryDataList(List<MediaCategoryData> existingMediaCategoryDataList) {
		this.existingMediaCategoryDataList = existingMediaCategoryDataList;
	}

	public Boolean getDeleteMediaContent() {
		return deleteMediaContent;
	}

	public void setDeleteMediaContent(Boolean deleteMediaContent) {
		this.deleteMediaContent = deleteMediaContent;
	}
}
