/*
 * Refers to a table by its identifier and carries a list of references to fields in that table.
 * The list starts empty unless the two-argument constructor or the setter supplies one; both store
 * the given list itself rather than a copy, so passing null leaves the list null.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Allows search to reference the details of a table given its id.
 * 
 */
public class SearchTableReference extends SearchElementReference {

	private TeamsIdentifier _tableId = null;
	private List<SearchTableFieldReference> _tableFieldReferenceList = new ArrayList<SearchTableFieldReference>();

	public SearchTableReference() {

	}

	public SearchTableReference(TeamsIdentifier tableId) {
		this._tableId = tableId;
	}

	public SearchTableReference(TeamsIdentifier tableId, List<SearchTableFieldReference> tableFieldReferenceList) {
		this._tableId = tableId;
		this._tableFieldReferenceList = tableFieldReferenceList;
	}

	public TeamsIdentifier getTableId() {
		return this._tableId;
	}

	public void setTableId(TeamsIdentifier tableId) {
		this._tableId = tableId;
	}

	/**
	 * Returns the stored list itself, so callers can add field references through it directly.
	 */
	public List<SearchTableFieldReference> getTableFieldReferenceList() {
		return this._tableFieldReferenceList;
	}

	public void setTableFieldReferenceList(List<SearchTableFieldReference> tableFieldReferenceList) {
		this._tableFieldReferenceList = tableFieldReferenceList;
	}

}
