/*
 * Declares four enums of filter choices, covering due-date range, dynamic date range, status and
 * priority, each constant carrying a fixed human-readable prompt that getPrompt returns. Each enum
 * lists ALL first, so its ordinal is 0 and values() yields it before the narrower choices.
 */
package com.eldanex.common;

/**
 * Filter value enumerations, each carrying a display prompt.
 */
public final class ServerConfigurationConstants {

	
	
	public   enum DueDateRange {
		
	    ALL ("All"), 
	    DUE_TODAY ("Due Today"), 
	    DUE_APPROACHING ("Approaching Duedate"),
	    OVERDUE ("Overdue"),
	    NOT_YET_DUE ("Not Due");
	    
	    
	    
		/**
		 * Set only by the constructor and not reassigned in this type; it differs from name(), for
		 * example NOT_YET_DUE.getPrompt() is "Not Due", so valueOf("Not Due") throws
		 * IllegalArgumentException.
		 */
		private String prompt;
		
		private DueDateRange(String prompt) {
			this.prompt = prompt;
		}
		
		public String getPrompt() {
			return this.prompt;
		}

	}
	
	
   public   enum DynamicDateRange {
		
	    ALL ("All"), 
	    TODAY ("Today"), 
	    PAST_DAY ("Past Day"),
	    PAST_WEEK ("Past Week"),
	    PAST_DAYS ("Past Days"),
	    PAST_MONTH ("Past Month"),
	    PAST_YEAR ("Past Year"),
	    BEFORE_PAST_DAYS ("Before Past Days");
		    		         
	    
	    
		private String prompt;
		
		private DynamicDateRange(String prompt) {
			this.prompt = prompt;
		}
		
		public String getPrompt() {
			return this.prompt;
		}

	}
   
   public   enum Status {
		ALL ("All"), 
	    /**
	     * Prompts here do not follow the constant names: ACTIVE shows "In Progress" and COMPLETED
	     * shows "Complete".
	     */
	    ACTIVE ("In Progress"), 
	    COMPLETED ("Complete");
	    
	    
	    
		private String prompt;
		
		private Status(String prompt) {
			this.prompt = prompt;
		}
		
		public String getPrompt() {
			return this.prompt;
		}

	}
   
   public   enum Priority {
		ALL ("All"), 
	    HIGH ("High"), 
	    NORMAL ("Normal"),
	    LOW( "Low");	    
	    
	    
		private String prompt;
		
		private Priority(String prompt) {
			this.prompt = prompt;
		}
		
		public String getPrompt() {
			return this.prompt;
		}

	}
   
	
	
	
	
	
}
