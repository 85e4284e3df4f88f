/*
 * Extends a field reference with the identifier of the table that holds the field; the
 * two-argument constructor hands the field identifier to the superclass.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Identifies the specific table and field.
 * 
 */
public class SearchTableFieldReference extends SearchFieldReference {

	private TeamsIdentifier _tableId;

	public SearchTableFieldReference() {

	}

	public SearchTableFieldReference(TeamsIdentifier tableId, TeamsIdentifier fieldId) {
		super(fieldId);
		this._tableId = tableId;
	}

	public TeamsIdentifier getTableId() {
		return this._tableId;
	}

	public void setTableId(TeamsIdentifier tableId) {
		this._tableId = tableId;
	}

}
