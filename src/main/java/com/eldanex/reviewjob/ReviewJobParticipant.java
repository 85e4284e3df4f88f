/*
 * Carries one review job participant's identity, name parts, roles, task summary,
 * temporary-administrator flag, user source and email address as a serializable bean. Its only
 * derived value is the participant source id, which is rebuilt from the user id and the user
 * source id each time it is read. Changing either field therefore changes what later calls return.
 * ReviewJobResult collects ids of that type for valid participants and uses them as keys for
 * participant errors.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.List;

public class ReviewJobParticipant implements Serializable {

    /**
     * Together with userSourceId, this must be set before getParticipantSourceId can return
     * anything but null.
     */
    private UserIdentifier userId; 
    private String fullName;
    private String firstName;
    private String lastName;
    private List<ReviewJobRole> roleList;
    private ReviewJobTaskSummary taskSummary;
    /**
     * Being a primitive, it already starts false, so the constructor's assignment only makes the
     * default explicit.
     */
    private boolean isTempAdministrator;
    private TeamsIdentifier userSourceId;  //User Source ID
    private String userSourceName;  //User Source Name
    private String userEmailAddress;

    public ReviewJobParticipant() {
        super();
        this.isTempAdministrator = false;
    }

    // The participant source id is the combination of the review job user id and
    // the review job user source id; null if either is missing
    public ReviewJobParticipantSourceIdentifier getParticipantSourceId() {
        // Both parts are required: for example, a user id with no source id gives null rather than
        // a half-filled identifier.
        if(userId !=null && userSourceId !=null){
            // Both ids are turned into strings with asString, and a new identifier object is built
            // on every call.
            return new ReviewJobParticipantSourceIdentifier(userId.asString(), userSourceId.asString());
        }
        return null;
    }

    
    
    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    public UserIdentifier getUserId() {
        return userId;
    }

    public void setUserId(UserIdentifier userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the stored list itself and is null until setRoleList is called, because no default
     * list is created.
     */
    public List<ReviewJobRole> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<ReviewJobRole> roleList) {
        this.roleList = roleList;
    }

    public ReviewJobTaskSummary getTaskSummary() {
        return taskSummary;
    }

    public void setTaskSummary(ReviewJobTaskSummary taskSummary) {
        this.taskSummary = taskSummary;
    }

    /**
     * The getter uses the getIs prefix, so JavaBeans introspection sees a property named
     * isTempAdministrator rather than tempAdministrator.
     */
    public boolean getIsTempAdministrator() {
        return isTempAdministrator;
    }

    public void setIsTempAdministrator(boolean isTempAdministrator) {
        this.isTempAdministrator = isTempAdministrator;
    }

    public TeamsIdentifier getUserSourceId() {
        return userSourceId;
    }

    public void setUserSourceId(TeamsIdentifier userSourceId) {
        this.userSourceId = userSourceId;
    }

    public String getUserSourceName() {
        return userSourceName;
    }

    public void setUserSourceName(String userSourceName) {
        this.userSourceName = userSourceName;
    }
}
