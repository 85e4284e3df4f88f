package com.eldanex.event.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.AuditActivityRequestCriteria;
import com.eldanex.event.AuditAssetActivity;
import com.eldanex.event.AuditEventDetails;
import com.eldanex.event.EventConfiguration;
import com.eldanex.event.EventListener;
import com.eldanex.event.MessageKeyCatalog;
import com.eldanex.event.StatusEventResult;
import com.eldanex.event.interfaces.EventService;
import com.eldanex.event.interfaces.EventServiceLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.user.UserIdentifier;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service object for the Events.
 *
 */
public class EventServices 
extends BaseServices{
	
	/**
	 * Dedicated logger to send message to log.
	 * <p>
	 * Use a static declaration so the logger is only created the first time
	 * the class is loaded.
	 */
	private static final Log log = 
		LogFactory.getLog(EventServices.class);
	
	/**
	 * Created eagerly when the class loads. getInstance always returns this one object, and the
	 * private constructor keeps it the only one.
	 */
	private static final EventServices _instance = new EventServices();

	@SuppressWarnings("unchecked")
	private EventServices(){
		// Both the local and remote interface classes are passed up, and every service method
		// below goes through executeEjbMethod with a method name that both interfaces declare.
		super(EventServiceLocal.class, EventService.class);
	}
	
	/**
	 * Method to retrieve a handle on the singleton instance.
	 * 
	 * @return The only instance of the <code>EventServices</code> object.
	 */
	public static final EventServices getInstance(){
		return EventServices._instance;
	}
	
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
	@SuppressWarnings("unchecked")
	public Map<TeamsIdentifier, EventConfiguration> retrieveEventConfigurations(SecuritySession session) 
		throws BaseTeamsException{
		log.trace(">>retrieveEventConfigurations()");		
		// The session is the only argument, and the map keyed by event id is returned as received,
		// not copied here.
		Object[] params = new Object[] {session};
		
		// The cast is unchecked and only the Map type is verified here, so wrongly typed keys or
		// values would fail later, when EventPublisher reads them.
		Map<TeamsIdentifier, EventConfiguration> ret = 
			(Map<TeamsIdentifier, EventConfiguration>) super.executeEjbMethod("retrieveEventConfigurations", params);
		
		log.trace("<<retrieveEventConfigurations()");		
		return ret;
	}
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
	public StatusEventResult retrieveStatusEventsByUser(UserIdentifier userId,
			int startPos, int maxRecords, SecuritySession session) 
		throws BaseTeamsException{
		log.trace(">>retrieveStatusEventsByUser()");		
		// The array order must match the EJB method's parameters, and startPos and maxRecords are
		// autoboxed to Integer.
		Object[] params = new Object[] {userId, startPos, maxRecords, session};
		
		StatusEventResult ret = 
			(StatusEventResult) super.executeEjbMethod("retrieveStatusEventsByUser", params);
		
		log.trace("<<retrieveStatusEventsByUser()");		
		return ret;
		
	}

	/**
	 * Adds an Event listener to the queue
	 * @param listener The event listener to add to the queue
	 * @throws BaseTeamsException In case of error
	 */
	public void addEventListener(EventListener listener, SecuritySession session) throws BaseTeamsException
	{
		// Authentication runs before registration, so any exception it throws leaves the listener
		// unregistered.
		AuthenticationServices.getInstance().authenticateUserSession(session);
		EventListenerManager.addListener(listener);	
	}
	
	/**
	 * Adds an Event listener to the queue
	 * @param listener The event listener to add to the queue
	 * @param clientId Client Identifier of the listener
	 * @throws BaseTeamsException In case of error
	 */
	public void addEventListener(String clientId,EventListener listener,SecuritySession session) throws BaseTeamsException
	{
		// Only null is rejected, so an empty or blank client id passes on to authentication and
		// registration. The check comes before authentication, so a null id fails without touching
		// the session.
		if(clientId==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_CLIENT_ID,"Invalid client identifier.");
		
		AuthenticationServices.getInstance().authenticateUserSession(session);
		EventListenerManager.addListener(clientId,listener);	
	}
	
	/**
	 * Adds an Durable Event listener to the queue	
	 * @param clientId Client Identifier of the listener
	 * @param listener The event listener to add to the queue	 
	 * @throws BaseTeamsException In case of error
	 */
	public void addDurableEventListener(String clientId,EventListener listener,SecuritySession session) throws BaseTeamsException
	{
		// Durable registration requires a client id, and null is rejected before the session is
		// authenticated.
		if(clientId==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_CLIENT_ID,"Invalid client identifier.");
		
		AuthenticationServices.getInstance().authenticateUserSession(session);
		EventListenerManager.addDurableListener(clientId,listener);	
		
	}
	
	/**
	 * Adds an Durable Event listener to the queue
	 * @param clientId Client Identifier of the listener
	 * @param subscriptionName Name of the Subscription
	 * @param listener The event listener to add to the queue	 
	 * @throws BaseTeamsException In case of error
	 */
	public void addDurableEventListener(String clientId,String subscriptionName,EventListener listener,SecuritySession session) throws BaseTeamsException
	{
		if(clientId==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_CLIENT_ID,"Invalid client identifier.");
		
		// Both ids are checked before authentication, client id first, so a call with both null
		// reports the client id error.
		if(subscriptionName==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_SUBSCRIPTION_NAME,"Invalid Subscription name.");
		
		AuthenticationServices.getInstance().authenticateUserSession(session);
		EventListenerManager.addDurableListener(clientId,subscriptionName,listener);
		
	}
	
	/**
	 * Removes an Event Listener from the queue.
	 * @param listener Listener to be removed
	 * @throws BaseTeamsException In case of error
	 */
	public void removeEventListener(EventListener listener) throws BaseTeamsException
	{
		EventListenerManager.removeListener(listener);
	}
	
	/**
	 * Removes an Event Listener from the queue by its client identifier.
	 * @param clientId Client Identifier of the listener
	 * @throws BaseTeamsException In case of error
	 */
	public void removeEventListener(String clientId,SecuritySession session) throws BaseTeamsException
	{
		if(clientId==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_CLIENT_ID,"Invalid client identifier.");
		
		AuthenticationServices.getInstance().authenticateUserSession(session);
		// The key is the trimmed clientId, a hyphen, then the trimmed clientId again, so " app "
		// gives "app-app". The durable overload builds the same shape from a subscription name, so
		// a subscription named like its client id yields the same key.
		StringBuilder clientUniqId=new StringBuilder(clientId.trim());
		clientUniqId.append("-");
		clientUniqId.append(clientId.trim());
		EventListenerManager.removeListener(clientUniqId.toString());	
	}
	
	/**
	 * Removes an Durable Event Listener from the queue.
	 * @param clientId Client Identifier of the listener
	 * @param subscriptionName Name of the Subscription
	 * @throws BaseTeamsException In case of error
	 */
	public void removeEventListener(String clientId,String subscriptionName,SecuritySession session) throws BaseTeamsException
	{
		if(clientId==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_CLIENT_ID,"Invalid client identifier.");
		
		if(subscriptionName==null)
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_INVALID_SUBSCRIPTION_NAME,"Invalid Subscription name.");
		
		AuthenticationServices.getInstance().authenticateUserSession(session);
		// The key is the trimmed clientId, a hyphen, then the trimmed subscription name, so "app"
		// and " sub1" give "app-sub1". Trimming applies only to this key, while the add methods
		// pass the raw strings on.
		StringBuilder clientUniqId=new StringBuilder(clientId.trim());
		clientUniqId.append("-");
		clientUniqId.append(subscriptionName.trim());
		EventListenerManager.removeListener(clientUniqId.toString());
	}
	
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
	public StatusEventResult retrieveStatusEventsByObjectType(String objectType,
			int startPos, int maxRecord,SecuritySession sess) 
		throws BaseTeamsException{
		log.trace(">>retrieveStatusEventsByObjectType ()");		
		Object[] params = new Object[] {objectType, startPos, maxRecord, sess};
		
		StatusEventResult ret = 
			(StatusEventResult) super.executeEjbMethod("retrieveStatusEventsByObjectType", params);
		
		log.trace("<<retrieveStatusEventsByObjectType ()");		
		return ret;
	}
	
	/**
	 * Service method to retrieve status event info of object id
	 * 
	 * @param objectId - Object Id for which to retrieve status event information
	 * @param startPos Start position
	 * @param maxRecord Max number of records to retrieve.
	 * @param sess Security Session object
	 * @return A StatusEventResult object containing the retrieved status events.
	 * @throws BaseTeamsException In case of error.
	 */
	public StatusEventResult retrieveStatusEventsByObjectId(String objectId,
			int startPos, int maxRecord,SecuritySession sess) 
		throws BaseTeamsException{
		log.trace(">>retrieveStatusEventsByObjectId ()");		
		Object[] params = new Object[] {objectId, startPos, maxRecord, sess};
		
		StatusEventResult ret = 
			(StatusEventResult) super.executeEjbMethod("retrieveStatusEventsByObjectId", params);
		
		log.trace("<<retrieveStatusEventsByObjectId ()");		
		return ret;
	}
	
	
	/**
	 * Service method to retrieve Workflow event info of Objects
	 * 
	 * @param eventId - the workflow Id
	 * @param startPos Start position
	 * @param maxRecord Max number of records to retrieve.
	 * @param sess Security Session object
	 * @return A StatusEventResult object containing the retrieved status events.
	 * @throws BaseTeamsException In case of error.
	 */
	public StatusEventResult retrieveWorkflowEventsByEventId(String eventId,
			int startPos, int maxRecord,SecuritySession sess) 
		throws BaseTeamsException{
		log.trace(">>retrieveWorkflowEventsByEventId ()");		
		// Only position matters here, so the value named eventId fills the interface's workflowId
		// parameter.
		Object[] params = new Object[] {eventId, startPos, maxRecord, sess};
		
		StatusEventResult ret = 
			(StatusEventResult) super.executeEjbMethod("retrieveWorkflowEventsByEventId", params);
		
		log.trace("<<retrieveWorkflowEventsByEventId ()");		
		return ret;
	}
	
	/**
	 * Retrieves the event configurations for an object type.
	 * 
	 * @param assetType The object type to retrieve the event configurations for
	 * @param session The security session
	 * @return The Map of TeamsID, Event Configuration item
	 * @throws BaseTeamsException In case of error.
	 */
	public Map<TeamsIdentifier, EventConfiguration> retrieveEventConfigurationsByObject(
			String assetType, SecuritySession session) 
			throws BaseTeamsException
	{
		log.trace(">>retrieveEventConfigurationsByObject()");
		// assetType fills the interface's objectType parameter by position.
		Object[] params = new Object[] {assetType, session};
		
		@SuppressWarnings("unchecked")
		Map<TeamsIdentifier, EventConfiguration> configurationsByEventId = 
		(Map<TeamsIdentifier, EventConfiguration>) super.executeEjbMethod(
				"retrieveEventConfigurationsByObject", params);
	
		log.trace("<<retrieveEventConfigurationsByObject()");
		return configurationsByEventId;
	}
	
	/**
	 * Retrieve Activity events based on the Event Category and Process Category / Object Type 
	 * 
	 * @param auditCriteria The audit request criteria
	 * @param session - the security session
	 * @return List of Audit Activity Event Details
	 * @throws BaseTeamsException In case of error.
	 */
	@SuppressWarnings("unchecked")
	public List<AuditAssetActivity> retrieveAuditEventsByEventIdEventType(
			AuditActivityRequestCriteria auditCriteria, SecuritySession session) 
			throws BaseTeamsException
	{
		log.trace(">>retrieveAuditEventsByEventIdEventType()");
		// No filtering is done here, and the criteria object is passed through as is.
		Object[] params = new Object[] {auditCriteria, session};
		
		List<AuditAssetActivity> auditEventsList = 
		(List<AuditAssetActivity>) super.executeEjbMethod(
				"retrieveAuditEventsByEventIdEventType", params);
	
		log.trace("<<retrieveAuditEventsByEventIdEventType()");
		return auditEventsList;
	}
	

	/**
	 * Retrieve Activity events count based on the Event Category and Process Category / Object Type
	 * 
	 * @param auditCriteria The audit request criteria
	 * @param session - the security session
	 * @return Number of Audit Activity Events
	 * @throws BaseTeamsException In case of error.
	 */
	public int retrieveTotalNumberofAuditEventsByEventIdEventType(
			AuditActivityRequestCriteria auditCriteria, SecuritySession session) 
			throws BaseTeamsException
	{
		log.trace(">>retrieveTotalNumberofAuditEventsByEventIdEventType()");
		Object[] params = new Object[] {auditCriteria, session};
		
		Integer totalNumberofEvents = 
		(Integer) super.executeEjbMethod(
				"retrieveTotalNumberofAuditEventsByEventIdEventType", params);
	
		log.trace("<<retrieveTotalNumberofAuditEventsByEventIdEventType()");
		// The EJB result arrives boxed, so unboxing requires the call to return a non-null
		// Integer.
		return totalNumberofEvents.intValue();
	}
	
	
	/**
	 * Sends the whole list in one EJB call and discards its return value. The list is passed as
	 * given, with no null or empty check here.
	 */
	public void updateEventConfigurations(List<EventConfiguration> listOfEventConfigurations,
			SecuritySession session) 
	throws BaseTeamsException{
	
	log.trace(">>updateEventConfigurations()");		
	Object[] params = new Object[] {listOfEventConfigurations, session};
	
	super.executeEjbMethod("updateEventConfigurations", params);		
	log.trace("<<updateEventConfigurations()");	
	}	
	
	/**
	 * Retrieve Activity event information based on the sequence id
	 * 
	 * @param sequenceId logged audit event sequence id
	 * @param session - the security session
	 * @return Audit Event Details
	 * @throws BaseTeamsException In case of error.
	 */
	public AuditEventDetails retrieveAuditEventDetails(Long sequenceId, 
			SecuritySession session) 
			throws BaseTeamsException
	{
		log.trace(">>retrieveAuditEventDetails()");
		// The sequence id stays a boxed Long, so null is passed through to the EJB unchanged.
		Object[] params = new Object[] {sequenceId, session};
		
		AuditEventDetails auditEventDetails = 
		(AuditEventDetails) super.executeEjbMethod(
				"retrieveAuditEventDetails", params);
	
		log.trace("<<retrieveAuditEventDetails()");
		return auditEventDetails;
	}

}
