package com.eldanex.reviewjob;

import java.io.Serializable;

public class ReviewJobSortCriteria implements Serializable{

    /**
     * The prompt is a display label and can differ from the constant name. Examples: TYPE is "Job
     * Type" and INITIATOR_USER_NAME is "Initiator User".
     */
    public static enum ReviewJobSortField
    {
        NAME("Name"),
        STATUS("Status"),
        CREATE_DATE("Create Date"),
        START_DATE("Start Date"),
        DUE_DATE("Due Date"),
        PRIORITY("Priority"),
        TYPE("Job Type"),
        REVIEW_TYPE("Review Type"),
        DESCRIPTION("Description"),
        FOLDER_NAME("Folder Name"),
        INITIATOR_USER_NAME("Initiator User");
        private String prompt;
        ReviewJobSortField(String p)
        {
            this.prompt = p;
        }
        public String getPrompt() {
            return prompt;
        }
    }

    /**
     * With no setter called, sorting is by NAME ascending.
     */
    private ReviewJobSortField sortField = ReviewJobSortField.NAME;
    private boolean ascendingSort = true;

    /**
     *
     * @return true for ascending, false for descending
     */
    public boolean getSortOrder() {
        return ascendingSort;
    }

    /**
     * Set the sort order
     * @param order true for ascending, false for descending
     */
    public void setSortOrder(boolean order) {
        ascendingSort = order;
    }

    /**
     * Gets the field on which to sort
     * @return the ReviewJobSortField. NAME is the default.
     */
    public ReviewJobSortField getSortField() {
        return sortField;
    }

    /**
     * Sets the field on which to sort.
     * @param sortField should be one of the values in ReviewJobSortField.
     */
    public void setSortField(ReviewJobSortField sortField) {
        this.sortField = sortField;
    }
}
