/*
 * Holds which field a task list is sorted on and in which direction, defaulting to name ascending.
 * The nested enum pairs each sort choice with a display prompt, and getSortFieldName turns the
 * chosen field into a property path string.
 */
package com.eldanex.reviewjob;

import java.io.Serializable;

/**
* <p>Title: ReviewJobTaskSortCriteria</p>
* <p>Description: ReviewJob task sort Criteria info</p>
*/
public class ReviewJobTaskSortCriteria implements Serializable {
	
	public enum ReviewJobTaskSortField {
	    NAME("Name"),
	    STATUS("Status"),
	    DUE_DATE("Due Date"),
	    PRIORITY("Priority"),
	    TYPE("Type"),
	    DESCRIPTION("Description"),
	    REVIEW("Review Job Name");
	    
	    private String prompt;

	    private ReviewJobTaskSortField(String prompt) {
		this.prompt = prompt;
	    }
	    
	    public String getPrompt() {
		return this.prompt;
	    }
	};
	
	private ReviewJobTaskSortField sortField = ReviewJobTaskSortField.NAME;
	/**
	 * True means ascending; exposed through getSortOrder and setSortOrder.
	 */
	private boolean ascendingSort = true;
	
	/**
	 * @return the ascendingSort
	 */
	public boolean getSortOrder() {
	    return ascendingSort;
	}
	
	/**
	 * @param ascendingSort the ascendingSort to set
	 */
	public void setSortOrder(boolean ascendingSort) {
	    this.ascendingSort = ascendingSort;
	}
	
	/**
	 * @return the sortField
	 */
	public ReviewJobTaskSortField getSortField() {
	    return sortField;
	}
	
	/**
	 * @param sortField
	 * 
	 */
	public void setSortField(ReviewJobTaskSortField sortField) {
	    this.sortField = sortField;
	}
	
	/**
	 * @return the property path to sort on for the current sort field
	 */
	public String getSortFieldName() {
	    String fieldName = "";
	    
	    // A null sortField, which setSortField accepts, makes this switch throw
	    // NullPointerException.
	    switch (sortField) {
	    case DESCRIPTION:
		fieldName = "description";
		break;
	    case DUE_DATE:
		fieldName = "dueDate";
		break;
	    case NAME:
			fieldName = "name";
			break;
	    case PRIORITY:
		// Priority and type sort by id, status by name; e.g. TYPE yields "taskType.id".
		fieldName = "priority.id";
		break;
	    case REVIEW:
			fieldName = "reviewJob.name";
			break;
	    case STATUS:
		fieldName = "taskStatus.name";
		break;
	    case TYPE:
		fieldName = "taskType.id";
		break;
	    // Reached only by a constant without its own case, which falls back to "name".
	    default:
		fieldName = "name";
		break;
	    }
	    return fieldName;
	}
}
