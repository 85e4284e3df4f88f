/*
 * Carries the optional filters for a collection search as a serializable bean: a name filter, a
 * list of filter types, and lists of user and user-group identifiers for sharing. Every property
 * starts null, and the setters store whatever they are given, including null, with no checks.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.user.UserIdentifier;
import com.weldero.collection.CollectionConstants;

import java.io.Serializable;
import java.util.List;

public class CollectionSearchFilters implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String filterByName;
	/**
	 * Lists are held by reference, so a caller that keeps and edits a list it passed in or got
	 * back also changes these filters.
	 */
	private List<CollectionConstants.CollectionFiltersType> filtersType;
	private List<UserIdentifier> sharedWithUserIds;
	private List<TeamsNumberIdentifier> sharedWithUserGroupIds;
	private List<UserIdentifier> sharedByUserIds;
	
	public String getFilterByName() {
		return filterByName;
	}
	public void setFilterByName(String filterByName) {
		this.filterByName = filterByName;
	}
	public List<CollectionConstants.CollectionFiltersType> getFiltersType() {
		return filtersType;
	}
	public void setFiltersType(List<CollectionConstants.CollectionFiltersType> filtersType) {
		this.filtersType = filtersType;
	}
	public List<UserIdentifier> getSharedWithUserIds() {
		return sharedWithUserIds;
	}
	public void setSharedWithUserIds(List<UserIdentifier> sharedWithUserIds) {
		this.sharedWithUserIds = sharedWithUserIds;
	}
	public List<TeamsNumberIdentifier> getSharedWithUserGroupIds() {
		return sharedWithUserGroupIds;
	}
	public void setSharedWithUserGroupIds(List<TeamsNumberIdentifier> sharedWithUserGroupIds) {
		this.sharedWithUserGroupIds = sharedWithUserGroupIds;
	}
	public List<UserIdentifier> getSharedByUserIds() {
		return sharedByUserIds;
	}
	public void setSharedByUserIds(List<UserIdentifier> sharedByUserIds) {
		this.sharedByUserIds = sharedByUserIds;
	}
	
}
