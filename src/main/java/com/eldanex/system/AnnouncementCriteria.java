/*
 * Carries a criteria kind from the nested enum and an identifier, both null until set, through
 * plain getters and setters so the pair travels as one serializable object.
 */
package com.eldanex.system;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

public class AnnouncementCriteria implements Serializable {
    
    /**
     * Java serializes enum constants by name, so renaming one breaks reading earlier serialized
     * instances, while reordering them does not.
     */
    public static enum ANNOUNCEMENT_CRITIERIA_TYPE {
        
        ID, 
        CURRENT_LOGGED_IN_USER, 
        ALL,
        CURRENT_USER_PREVIOUS_LOGIN
        
    } //end ANNOUNCEMENT_CRITIERIA_TYPE
    
    private ANNOUNCEMENT_CRITIERIA_TYPE criteriaType = null;
    private TeamsNumberIdentifier id = null;

    public ANNOUNCEMENT_CRITIERIA_TYPE getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(ANNOUNCEMENT_CRITIERIA_TYPE criteriaType) {
        this.criteriaType = criteriaType;
    }

    public TeamsNumberIdentifier getId() {
        return id;
    }

    public void setId(TeamsNumberIdentifier id) {
        this.id = id;
    }
    
   
} //end AnnouncementCriteria
