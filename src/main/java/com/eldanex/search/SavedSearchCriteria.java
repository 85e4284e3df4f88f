/*
 * Bundles the options for fetching saved searches: either a list of search identifiers or a type
 * filter, plus a retrieval type and sort criteria, all held as plain mutable fields.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.List;

public class SavedSearchCriteria implements Serializable {
	private String typeFilter;
	private List<TeamsNumberIdentifier> searchIdList;
	private SearchConstants.SaveSearchRetrievalType retrievalType;
	private SavedSearchSortCriteria sortCriteria;
	
	public SavedSearchCriteria(){}
	/**
	 * Fills the identifier list and leaves typeFilter null; the list is stored as given, not
	 * copied.
	 */
	public SavedSearchCriteria(List<TeamsNumberIdentifier> idList, SearchConstants.SaveSearchRetrievalType retrievalType, SavedSearchSortCriteria sortCriteria){
		this.searchIdList = idList;
		this.retrievalType = retrievalType;
		this.sortCriteria = sortCriteria;
	}
	/**
	 * Fills the type filter and leaves searchIdList null, so each of the two argument constructors
	 * sets only one way of choosing searches; the setters can still set both.
	 */
	public SavedSearchCriteria(String typeFilter, SearchConstants.SaveSearchRetrievalType retrievalType, SavedSearchSortCriteria sortCriteria){
		this.typeFilter = typeFilter;
		this.retrievalType = retrievalType;
		this.sortCriteria = sortCriteria;
	}
	public String getTypeFilter() {
		return typeFilter;
	}
	public void setTypeFilter(String typeFilter) {
		this.typeFilter = typeFilter;
	}
	public List<TeamsNumberIdentifier> getSearchIdList() {
		return searchIdList;
	}
	public void setSearchIdList(List<TeamsNumberIdentifier> searchIdList) {
		this.searchIdList = searchIdList;
	}
	public SearchConstants.SaveSearchRetrievalType getRetrievalType() {
		return retrievalType;
	}
	public void setRetrievalType(SearchConstants.SaveSearchRetrievalType retrievalType) {
		this.retrievalType = retrievalType;
	}
	public SavedSearchSortCriteria getSortCriteria() {
		return sortCriteria;
	}
	public void setSortCriteria(SavedSearchSortCriteria sortCriteria) {
		this.sortCriteria = sortCriteria;
	}
	
}
