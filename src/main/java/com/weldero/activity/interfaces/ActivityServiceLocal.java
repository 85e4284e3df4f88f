package com.weldero.activity.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.activity.ActivityAction;
import com.weldero.activity.ActivityDefinition;
import com.weldero.activity.ActivityDefinitionCollection;
import com.weldero.activity.ActivityDefinitionCriteria;
import com.weldero.activity.ActivityForm;
import com.weldero.activity.ActivityFormCollection;
import com.weldero.activity.ActivityFormCriteria;
import com.weldero.activity.ActivityPlacement;
import com.weldero.activity.ActivityPlacementCriteria;
import com.weldero.activity.ActivityPlacementList;
import com.weldero.activity.ActivityUnlockCriteria;
import com.weldero.activity.LockedActivitiesCriteria;
import com.weldero.validation.ValidationMessage;

import java.util.List;

/***
 * Activity service interface.
 */
public interface ActivityServiceLocal extends TeamsSessionBeanLocal {
    /**
     * Registers an activity action.
     * 
     * @param activityAction activity action
     * @param securitySession user session
     * @throws BaseTeamsException error when registering activity action
     */
    void registerActivityAction(ActivityAction activityAction, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Updates an activity action.
     * 
     * @param activityAction activity action
     * @param securitySession user session
     * @throws BaseTeamsException error when updating activity action
     */
    void updateActivityAction(ActivityAction activityAction, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Unregisters an activity action.
     * 
     * @param activityActionId activity action id
     * @param securitySession user session
     * @throws BaseTeamsException activity action unregistration failed
     */
    void unregisterActivityAction(TeamsIdentifier activityActionId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves registered activity actions.
     * 
     * @param securitySession user session
     * @param loadResources if true then load resource strings/labels
     * @return list of registered activity actions
     * @throws BaseTeamsException if the retrieval failed
     */
    List<ActivityAction> retrieveActivityActions(SecuritySession securitySession, Boolean loadResources) throws BaseTeamsException;

    /**
     * Retrieve activity action by id.
     * 
     * @param activityActionId activity action id
     * @param securitySession user session
     * @return activity action
     * @throws BaseTeamsException if an this retieval failed
     */
    ActivityAction retrieveActivityAction(TeamsIdentifier activityActionId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieve activity definitions. Retruns activity definitions for the input critera.
     * 
     * @param criteria criteria
     * @param securitySession user session
     * @return activity defintions
     * @throws BaseTeamsException if an this retieval failed
     */
    ActivityDefinitionCollection retrieveActivityDefinitions(ActivityDefinitionCriteria criteria, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Creates an activity definition.
     * 
     * @param activityDefinition activity defition
     * @param securitySession user session
     * @return activity defintion
     * @throws BaseTeamsException if this create failed
     */
    ActivityDefinition createActivityDefinition(ActivityDefinition activityDefinition, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Update an activity defition
     * 
     * @param activityDefinition activity defintion
     * @param securitySession user session
     * @throws BaseTeamsException
     */
    void updateActivityDefinition(ActivityDefinition activityDefinition, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Publishes an activity definition.
     * 
     * @param activityDefinitionId activity id
     * @param overwrite whether an already published activity may be overwritten
     * @param securitySession user session
     * @throws BaseTeamsException if publish failed
     */
    void publishActivityDefinition(TeamsIdentifier activityDefinitionId, boolean overwrite, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Deletes an activity defintion.
     * 
     * @param activityDefinitionId activity id
     * @param securitySession user session
     * @throws BaseTeamsException if delete failed
     */
    void deleteActivityDefinition(TeamsIdentifier activityDefinitionId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves an activity defintion.
     * 
     * @param activityDefinitionId activity id
     * @param securitySession user session
     * @return activity defintion
     * @throws BaseTeamsException if retrieval failed
     */
    ActivityDefinition retrieveActivityDefinition(TeamsIdentifier activityDefinitionId, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * retrieves an activity defintion by name.
     * 
     * @param activityName activity Name
     * @param userGroupId user group id
     * @param securitySession user session
     * @return activity defintion
     * @throws BaseTeamsException if retrieval failed
     */
    ActivityDefinition retrieveActivityDefinitionByName(String activityName, Long userGroupId, SecuritySession securitySession)
            throws BaseTeamsException;
    
    /**
     * Validates an activity definition.
     * 
     * @param activityDefinitionId activity id
     * @param securitySession user session
     * @return validation messages if any
     * @throws BaseTeamsException if validation failed
     */
    List<ValidationMessage> validateActivityDefinition(TeamsIdentifier activityDefinitionId, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Creates an activity form.
     * 
     * @param activityForm activity form
     * @param securitySession user session
     * @throws BaseTeamsException if create failed
     * @return activity form
     */
    ActivityForm createActivityForm(ActivityForm activityForm, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Updates an activity form.
     * 
     * @param activityForm activity form
     * @param securitySession user session
     * @throws BaseTeamsException if update failed
     */
    void updateActivityForm(ActivityForm activityForm, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Deletes an activity form.
     * 
     * @param activityId activity form id
     * @param securitySession user session
     * @throws BaseTeamsException if deletion failed
     */
    void deleteActivityForm(TeamsIdentifier activityId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves an activity form by identifier.
     * 
     * @param activityFormId activity id
     * @param securitySession user session
     * @return activity form
     * @throws BaseTeamsException if retrieval failed
     */
    ActivityForm retrieveActivityForm(TeamsIdentifier activityFormId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieve activity forms matching the given criteria.
     * 
     * @param activityFormCriteria criteria to filter the activity forms
     * @param securitySession user session
     * @return activity forms if any
     * @throws BaseTeamsException if retrieval failed
     */
    ActivityFormCollection retrieveActivityForms(ActivityFormCriteria activityFormCriteria, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Saves an activity placement object, creating or updating the placement data.
     * 
     * @param activityPlacement activity placement that needs to be configured/created in the database.
     * @param securitySession user session
     * @throws BaseTeamsException if save failed.
     */
    void saveActivityPlacement(ActivityPlacement activityPlacement, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Delete an activity placement object.
     * 
     * @param activityPlacementId the ID of the placement that needs to be deleted.
     * @param securitySession user session
     * @throws BaseTeamsException if deletion failed, or if the identifier is incorrect.
     */
    void deleteActivityPlacement(TeamsIdentifier activityPlacementId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieve all the activity placements.
     * 
     * @param securitySession user session
     * @return ActivityPlacementList object that contains the list of activity placements.
     * @throws BaseTeamsException if retrieve failed
     */
    ActivityPlacementList retrieveActivityPlacements(SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves the activity placements that match the Activity Placement Criteria.
     * 
     * @param activityPlacementCriteria criteria to filter the activity placements.
     * @param securitySession user session
     * @return ActivityPlacementList object that contains the list of matching activity placements.
     * @throws BaseTeamsException if retrieve failed
     */
    ActivityPlacementList retrieveActivityPlacementsByCriteria(ActivityPlacementCriteria activityPlacementCriteria,
            SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Enables or disables an activity definition.
     * 
     * @param activityDefinitionId activity id
     * @param enabledFlag enabled flag
     * @param securitySession user session
     * @throws BaseTeamsException if operation failed
     */
    void enableOrDisableActivity(TeamsIdentifier activityDefinitionId, String enabledFlag, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Locks an activity defintion.
     * 
     * @param activityDefinitionId activity id
     * @param securitySession user session
     * @throws BaseTeamsException
     */
    void lockActivityDefinition(TeamsIdentifier activityDefinitionId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Releases lock on activity defintion.
     * 
     * @param activityDefinitionId activity id
     * @param securitySession user session
     * @throws BaseTeamsException
     */
    void unlockActivityDefinition(TeamsIdentifier activityDefinitionId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves the count of locked activities matching the input criteria.
     * 
     * @param lockedActivitiesCriteria criteria used for filtering locked activities.
     * @param securitySession user session
     * @return count of locked activities matching the specified criteria.
     * @throws BaseTeamsException
     */
    Integer retrieveLockedActivitiesCountByCriteria(LockedActivitiesCriteria lockedActivitiesCriteria, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Retrieves a paged list of locked activities based on the input criteria.
     * 
     * @param lockedActivitiesCriteria criteria for filtering locked activities.
     * @param pageIndex index of the page from which to retrieve the items.
     * @param pageSize number of items to retrieve per page.
     * @param securitySession user session
     * @return list of paged locked activities.
     * @throws BaseTeamsException
     */
    List<ActivityDefinition> retrievePagedLockedActivitiesByCriteria(LockedActivitiesCriteria lockedActivitiesCriteria, int pageIndex,
            int pageSize, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Releases the locks on activities matching the specified activity unlock criteria.
     * 
     * @param activityUnlockCriteria criteria for releasing locks on activities.
     * @param securitySession user session
     * @throws BaseTeamsException
     */
    void releaseActivityLocksByCriteria(ActivityUnlockCriteria activityUnlockCriteria, SecuritySession securitySession)
            throws BaseTeamsException;
}
