package com.eldanex.search;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.search.facet.FacetFieldResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search paged result
 * 
 */
@XmlRootElement(name = "SearchPagedResult")
public class SearchPagedResult implements Serializable {

	/**
	 * The asset id list starts null, unlike the facet list, so callers must check getAssetIdList
	 * for null.
	 */
	private List<AssetIdentifier> _assetIdList = null;
	/**
	 * The hit count covers this page and the total covers all pages. Nothing ties them to each
	 * other or to the list size. For example, with 95 results and pages of 20, the last page has a
	 * hit count of 15.
	 */
	private long _hitCount = 0;
	private long _totalHitCount = 0;
	private long _offset = 0;
	private boolean _containsInvalidConditions = false;
	/**
	 * The facet list starts empty, but setFacetFieldResponseList accepts null and replaces it. The
	 * getters return the stored lists themselves, so changes a caller makes show up in this
	 * result.
	 */
	private List<FacetFieldResponse> _facetFieldResponseList = new ArrayList<FacetFieldResponse>();
	private SearchTypeCounts _searchTypeCounts = null;
	/**
	 * Maps staging group id to asset count. It stays null until set, as does the search type
	 * count.
	 */
	private Map<String, Long> _assetGroupCount = null;

	public SearchPagedResult() {

	}

	/**
	 * Returns the list of AssetIdentifier
	 * 
	 * 
	 */
	public List<AssetIdentifier> getAssetIdList() {
		return _assetIdList;
	}

	/**
	 * Sets the list of AssetIdentifier
	 * 
	 * 
	 */

	public void setAssetIdList(List<AssetIdentifier> assetIdList) {
		this._assetIdList = assetIdList;
	}

	/**
	 * Returns the number of assets in this page
	 * 
	 * 
	 */
	public long getHitCount() {
		return _hitCount;
	}

	/**
	 * Sets the number of assets in this page
	 * 
	 * 
	 */
	public void setHitCount(long hitCount) {
		this._hitCount = hitCount;
	}

	/**
	 * Returns the total number of results.
	 * 
	 * 
	 */
	public long getTotalHitCount() {
		return _totalHitCount;
	}

	/**
	 * Sets the total number of results.
	 * 
	 * 
	 */
	public void setTotalHitCount(long totalHitCount) {
		this._totalHitCount = totalHitCount;
	}

	/**
	 * Returns the offset of the current page. Results are obtained using pagination.
	 * 
	 * 
	 */
	public long getOffset() {
		return _offset;
	}

	/**
	 * Sets the offset of the current page. Results are obtained using pagination.
	 * 
	 * 
	 */
	public void setOffset(long offset) {
		this._offset = offset;
	}

	/**
	 * Determines if clients encoded invalid conditions
	 */
	public boolean isContainsInvalidConditions() {
		return _containsInvalidConditions;
	}

	/**
	 * Sets contains invalid conditions
	 */
	public void setContainsInvalidConditions(boolean containsInvalidConditions) {
		this._containsInvalidConditions = containsInvalidConditions;
	}

	/**
	 * Returns a list of FacetFieldResponse
	 * 
	 * 
	 */
	public List<FacetFieldResponse> getFacetFieldResponseList() {
		return _facetFieldResponseList;
	}

	/**
	 * Sets a list of FacetFieldResponse
	 * 
	 * 
	 */

	public void setFacetFieldResponseList(List<FacetFieldResponse> facetFieldResponseList) {
		this._facetFieldResponseList = facetFieldResponseList;
	}

	public SearchTypeCounts getSearchTypeCounts() {
		return _searchTypeCounts;
	}

	public void setSearchTypeCounts(SearchTypeCounts searchTypeCounts) {
		this._searchTypeCounts = searchTypeCounts;
	}

	/**
	 * Returns the asset hit count for assets returned from the search as a map of staging group id, count of assets
	 */
	public Map<String, Long> getAssetGroupCount() {
		return _assetGroupCount;
	}

	/**
	 * Sets asset hit count for assets returned from the search as a map of staging group id, count of assets
	 */
	public void setAssetGroupCount(Map<String, Long> _assetGroupCount) {
		this._assetGroupCount = _assetGroupCount;
	}

}
