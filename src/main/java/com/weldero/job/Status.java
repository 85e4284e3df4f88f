/*
 * Statuses for jobs and activities, each with a display prompt and a numeric value from 1 to 5.
 * The values do not follow declaration order: COMPLETED has ordinal 0 but value 2, so ordinal()
 * and getValue() are not interchangeable.
 */
package com.weldero.job;

/**
 * Enum containing the possible statuses of jobs and activities.
 * 
 *
 */
public enum Status {
	
	COMPLETED("Completed", 2), 
	FAILED("Failed", 4), 
	INPROGRESS("In progress", 1), 
	COMPLETED_WITH_ERRORS("Completed with errors", 3), 
	ABANDONED("Cancelled", 5);

    private String prompt;
    private int value;

    Status(String prompt, int value) {
        this.prompt = prompt;
        this.value = value;
    }

    public String getPrompt() {
    	
        return this.prompt;
    }

    public int getValue() {
    	
        return this.value;
    }


}
