/*
 * Describes how saved searches are ordered: one of three sort fields, each with a prompt string
 * from getPrompt, and a direction.
 */
package com.eldanex.search;

import com.weldero.common.SortOrder;

import java.io.Serializable;

public class SavedSearchSortCriteria implements Serializable {
	public enum SavedSearchSortField {
	    NAME                  ("Name"),
	    CREATE_DATE                  ("Create Date"),
	    IS_FAVORITE                  ("Is Favorite");

	    private String prompt = null;

	    SavedSearchSortField(String prompt)
	    {
	        this.prompt = prompt;
	    }

	    public String getPrompt()
	    {
	        return prompt;
	    }
	}
	/**
	 * Defaults to NAME ascending, so an instance used without setters still has a sort; the
	 * setters accept null and replace these defaults.
	 */
	private SavedSearchSortField sortField = SavedSearchSortField.NAME;
	private SortOrder sortOrder = SortOrder.ASCENDING;
	
	public SavedSearchSortField getSortField() {
		return sortField;
	}
	public void setSortField(SavedSearchSortField sortField) {
		this.sortField = sortField;
	}
	public SortOrder getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}
}
