package com.weldero.job;

import java.util.Map;

/**
 * <p>This is a specialized class used as step property, where that property represents a user or participant.</p>
 * 
 *
 */
public class UserStepProperty extends StepProperty {

    // --------------------------
    // instance attributes
    // --------------------------

	private Map<String,String> displayValues;
	
    // --------------------------
    // getters and setters
    // --------------------------


	public Map<String,String> getDisplayValues() {
		// Returns the map as stored, or null when never set. Nothing here gives its keys or values
		// a fixed meaning.
		return displayValues;
	}

	public void setDisplayValues(Map<String,String> displayValues) {
		this.displayValues = displayValues;
	}

	
}
