package com.eldanex.event;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.services.EventServices;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class for publishing Teams events.
 */
public class EventPublisher {
	
	/**
	 * Dedicated logger to send message to log.
	 * <p>
	 * Use a static declaration so the logger is only created the first time
	 * the class is loaded.
	 */
	private final static Log log = 
		LogFactory.getLog(EventPublisher.class);
	
	
	/** Do not allow the class to be instantiated. */
	protected EventPublisher(){
		super();
	}
	
	/**
	 * Sends a TEAMS event to the Teams Event Topic
	 * 
	 * @param event Teams event for which you want to send the message.
	 * @param transacted Boolean specifying whether you want to send the event
	 * in a XA transaction or not.
	 * @param session User Security Session object.
	 * 
	 * @throws BaseTeamsException in case of error.
	 */
	public static void sendTeamsEvent(Event event, boolean transacted, 
			SecuritySession session)
	throws BaseTeamsException{
		log.trace(">>sendTeamsEvent()");		
		
		sendTeamsEvents(new Event[] {event}, transacted, session);
		
		log.trace("<<sendTeamsEvent()");		
	}
	
	/**
	 * Sends a TEAMS event to the Teams Event Topic
	 * 
	 * @param events Array of teams events for which you want to send the message. 
	 * @param transacted Boolean specifying whether you want to send the event
	 * in a XA transaction or not.
	 * @param session User Security Session object.
	 * 
	 * @throws BaseTeamsException in case of error.
	 */
	public static void sendTeamsEvents(Event[] events, boolean transacted, 
			SecuritySession session)
	throws BaseTeamsException{
		log.trace(">>sendTeamsEvents()");		
		
		// A null or empty array is rejected before the configuration lookup, so no service call is
		// made for it.
		if( events == null || events.length == 0){
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_EVENT_SEND_KEY,
					"events argument cannot be null or empty");
		}
		
		boolean debug = log.isDebugEnabled();
		
		/*
		 *  Get the event configuration infos in order to determine whether
		 *  the event is enabled or not.
		 */
		Map<TeamsIdentifier, EventConfiguration> eventMap = EventServices.getInstance().retrieveEventConfigurations(session);
		
		// The user id is read once and stamped on every event in the batch.
		String userId = session.getUserId().asString();
				
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(events.length);
		
		for( int i = 0; i < events.length; i++){
			
			if( debug){
				log.debug("processing event. Event Id - [" + events[i].getEventId()
						+ "], Object Id - [" + events[i].getObjectId() 
						+ "], Object Name - [" + events[i].getObjectName()
						+ "] and Object Type - [" + events[i].getObjectType() + "]");					
			}
			
			// Every event is checked before anything is sent, so one unknown event id aborts the
			// whole batch and none of the earlier events go out.
			EventConfiguration ec = eventMap.get(events[i].getEventId());
			
			if( ec == null){
				throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_EVENT_INVALID_ARGUMENT_KEY,
						"Invalid event id: " + events[i].getEventId());
			}
			
			// Either flag is enough to publish, and an event with both flags off is dropped
			// without error.
			if( ec.isEnabledInternal() || ec.isEnabledExternal()){
				
				msgList.add(EventUtils.createEventMap(events[i], userId));					
			}else{
				if( debug){
					log.debug("Event not enabled - event will not be sent");
				}
			}
			
		}
		
		String connectionName = null;
		
		// The XA factory lets the send take part in the caller's transaction.
		if( transacted){
			connectionName = JmsUtil.XA_CONNECTION_FACTORY_JNDI_NAME;
		}else{
			connectionName = JmsUtil.CONNECTION_FACTORY_JNDI_NAME;
		}
		
		// When every event is disabled, no JMS connection is used at all. For example, three
		// events with one enabled send a list of one message.
		if( !msgList.isEmpty()){
			JmsUtil.sendMessages(connectionName,
					EventConstants.TEAMS_EVENT_TOPIC, "Teams Event", msgList, true);
			
			log.debug("Events sent");
		}
		
		log.trace("<<sendTeamsEvents()");
	}

}
