package com.weldero.activity;

/**
 * Used for activity state filtering with activity placements.
 */
public enum ActivityStatus {

    /**
     * Include only those activities that are active.
     */
    ACTIVE,
    /**
     * Include only those activities that are inactive.
     */
    INACTIVE,
    /**
     * Include all activities regardless of their state.
     */
    ALL;
}
