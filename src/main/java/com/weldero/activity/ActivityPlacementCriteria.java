package com.weldero.activity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines ActivityPlacementCriteria object that may be used as an input to the query for retrieving Activity Placement records. It
 * provides filters to search for Activity Placement records with the following constraints.
 * <ol>
 * <li>The users of the activity has to match the logged in user
 * <li>The active status of the placement record should match. (Filter is on the activity state.)
 * </ol>
 */
@XmlRootElement(name = "ActivityPlacementCriteria")
public class ActivityPlacementCriteria implements Serializable {
    /**
     * Keep this fixed while the fields stay compatible, so previously serialized criteria still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The activity state filter.
     */
    private ActivityStatus activityState = ActivityStatus.ALL;

    /**
     * If true, the criteria requires that the job's assigned users
     * include the session user.
     * 
     * Defaults to true
     */
    private Boolean filterByLoggedInUser = true;

    /**
     * Constructor
     */
    public ActivityPlacementCriteria() {
    }

    /**
     * @return the activityState
     */
    public ActivityStatus getActivityState() {
        return this.activityState;
    }

    /**
     * @param activityState the activityState to set
     */
    public void setActivityState(final ActivityStatus activityState) {
        // Null is stored as given; the ALL default only holds for criteria whose state was never
        // set.
        this.activityState = activityState;
    }

    /**
     * @return the filterByLoggedInUser
     */
    public Boolean isFilterByLoggedInUser() {
        // Returns a boxed Boolean that may be null if the setter was given null; unboxing it then
        // throws NullPointerException.
        return this.filterByLoggedInUser;
    }

    /**
     * @param filterByLoggedInUser the filterByLoggedInUser to set
     */
    public void setFilterByLoggedInUser(final Boolean filterByLoggedInUser) {
        // Null is accepted and replaces the true default.
        this.filterByLoggedInUser = filterByLoggedInUser;
    }

}
