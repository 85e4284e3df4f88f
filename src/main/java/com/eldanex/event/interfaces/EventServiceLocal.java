package com.eldanex.event.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.AuditActivityRequestCriteria;
import com.eldanex.event.AuditAssetActivity;
import com.eldanex.event.AuditEventDetails;
import com.eldanex.event.EventConfiguration;
import com.eldanex.event.StatusEventResult;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.List;
import java.util.Map;

/**
 * Local interface for <code>EventService</code>.
 *
 */
public interface EventServiceLocal extends TeamsSessionBeanLocal {
	
	/**
	 * Service method for the retrieval of the event configurations.
	 * <p>
	 * The return object should NOT be modified.
	 * <p>
	 * 
	 * @param session SecuritySession object used for services authentication.
	 * @return Map containing all the Events configuration. The TeamsIdentifier
	 * within the map represents the Event Id. 
	 * @throws BaseTeamsException In case of error.
	 */
	Map retrieveEventConfigurations(SecuritySession session) 
		throws BaseTeamsException;
	
	/**
	 * Service method to retrieve status event info of a specific user.
	 * 
	 * @param userId User ID for which to retrieve status event info.
	 * @param startPos Start position
	 * @param maxRecords Max number of records to retrieve.
	 * @param session Security Session object
	 * @return A StatusEventResult object containing the retrieved status events.
	 * @throws BaseTeamsException In case of error.
	 */
	StatusEventResult retrieveStatusEventsByUser(UserIdentifier userId,
			int startPos, int maxRecords, SecuritySession session) 
		throws BaseTeamsException;

	/**
	 * Retrieve Activity events based on the Event Category and Process Category / Object Type
	 * 
	 * @param auditCriteria The audit request criteria
	 * @param session - the security session
	 * @return List of Audit Activity Event Details
	 * @throws BaseTeamsException In case of error.
	 */
	List<AuditAssetActivity> retrieveAuditEventsByEventIdEventType(AuditActivityRequestCriteria auditCriteria, SecuritySession session) throws BaseTeamsException;
	
	/**
	 * Retrieves the event configurations for an object type.
	 * 
	 * @param objectType The object type to retrieve the event configurations for
	 * @param session The security session
	 * @return The Map of TeamsID, Event Configuration item
	 * @throws BaseTeamsException In case of error.
	 */
	Map<TeamsIdentifier, EventConfiguration> retrieveEventConfigurationsByObject(
			String objectType, SecuritySession session) throws BaseTeamsException;

	
	/**
	 * Retrieve the total number of events
	 * 
	 * @param auditCriteria The audit request criteria
	 * @param session The security session
	 * @return The total number of audit events
	 * @throws BaseTeamsException In case of error.
	 */
	int retrieveTotalNumberofAuditEventsByEventIdEventType(
			AuditActivityRequestCriteria auditCriteria, SecuritySession session)
			throws BaseTeamsException;
	
	/**
	 * Service method to retrieve status event info of object id
	 * 
	 * @param objectId - Object Id for which to retrieve status event information
	 * @param startPos Start position
	 * @param maxRecord Max number of records to retrieve.
	 * @param session Security Session object
	 * @return A StatusEventResult object containing the retrieved status events.
	 * @throws BaseTeamsException In case of error.
	 */
	StatusEventResult retrieveStatusEventsByObjectId(String objectId, int startPos, 
			int maxRecord, SecuritySession session) throws BaseTeamsException;
	
	/**
	 * Service method to retrieve status event info of Object Type
	 * 
	 * @param objectType - Object type for which to retrieve status event information
	 * @param startPos Start position
	 * @param maxRecord Max number of records to retrieve.
	 * @param sess Security Session object
	 * @return A StatusEventResult object containing the retrieved status events.
	 * @throws BaseTeamsException In case of error.
	 */
	StatusEventResult retrieveStatusEventsByObjectType(String objectType, int startPos, 
			int maxRecord, SecuritySession sess) throws BaseTeamsException;
	/**
	 * Service method to retrieve Workflow event info of Objects
	 * 
	 * @param workflowId - the workflow Id
	 * @param startPos Start position
	 * @param maxRecord Max number of records to retrieve.
	 * @param sess Security Session object
	 * @return A StatusEventResult object containing the retrieved status events.
	 * @throws BaseTeamsException In case of error.
	 */
	StatusEventResult retrieveWorkflowEventsByEventId(String workflowId, int startPos, 
			int maxRecord, SecuritySession sess) throws BaseTeamsException;
	

	/**
	 * Updates the given event configurations.
	 * 
	 * @param listOfEventConfigurations List of updated Event Configuration
	 * @param session SecuritySession object used for services authentication.
	 * @throws BaseTeamsException In case of error.
	 */
	
	void updateEventConfigurations(List<EventConfiguration> listOfEventConfigurations,
			SecuritySession session) throws BaseTeamsException ;
	
	/**
	 * Retrieve Activity event details
	 * 
	 * @param sequenceId logged audit event sequence id
	 * 
	 * @param session
	 *            - the security session
	 * @return Audit event details
	 * @throws BaseTeamsException In case of error.
	 */
	AuditEventDetails retrieveAuditEventDetails(Long sequenceId,
			SecuritySession session) throws BaseTeamsException;
}
