package com.privoza.workflow;

/**
 * Participant - interface that defines a TEAMS Participant.
 * <p/>
 * Use the ParticipantFactory class to retrieve a participant object.
 */
public interface Participant {
    String getFirstName();
    String getLastName();
    /**
     * ParticipantImpl builds this as "Last, First"; other implementations may format it
     * differently.
     */
    String getFullName();
    String getEmail();
    String getLoginName();
    String getParticipantID();
    String getDepartment();    
    boolean isEmailEnabled();
}
