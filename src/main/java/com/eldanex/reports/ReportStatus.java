/*
 * Maps each report status to the display string it stores in value, taken from the nested
 * Constants class.
 */
package com.eldanex.reports;

/**
 * Registered Report status
 *
 */
public enum ReportStatus {
    PUBLISHED( Constants.PUBLISHED ), NOT_PUBLISHED( Constants.NOT_PUBLISHED ), UPDATE_AVAILABLE( Constants.UPDATE_AVAILABLE ), ENABLED( Constants.ENABLED ), DISABLED( Constants.DISABLED );
    
    public final String value;

    private ReportStatus( String value ) {
        this.value = value;
    }

    /**
     * Plain String constants are compile-time constants, so they can appear in case labels or
     * annotations, which the enum's value field cannot.
     */
    public static class Constants {
        public static final String PUBLISHED = "Published";
        public static final String NOT_PUBLISHED = "Not Published";
        public static final String UPDATE_AVAILABLE = "Update Available";
        public static final String ENABLED = "Enabled";
        public static final String DISABLED = "Disabled";
    }
}
