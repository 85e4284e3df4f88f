/*
 * Turns a platform Event into a flat key/value map for a JMS MapMessage and back again, and reads
 * event XML into name-value arguments or an EventsReport. createEventMap writes scalar fields
 * under fixed keys plus an XML payload built by createMessageXml. buildEvent reads the same keys
 * from a MapMessage, rebuilds the Event and parses that payload with
 * extractAttributesFromEventXmlContent to restore its data. The XML has an OBJECT_MSG root holding
 * OBJECT (TYPE attribute, ID, optional NAME) and an optional DATA holding MESSAGE and ARG entries
 * with NAME, optional OLD_VALUE and VALUE.
 */
package com.eldanex.event.utils;

import com.eldanex.admin.configurations.ConfigurationsConstants;
import com.eldanex.admin.configurations.EventsReport;
import com.eldanex.common.NameValue;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.user.UserIdentifier;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MapMessage;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

import evsara.common.common.WorkflowEvents;

/**
 *   Event Utility class
 */
public class EventUtils 
{	
	/**
	 * Used only for trace output of method entry, exit and the generated XML.
	 */
	private static final Log log = LogFactory.getLog(EventUtils.class);
	
	/**
	 * Private so the class is used only through its static helpers.
	 */
	private EventUtils()
	{
		
	}

	/**
	 * Key names here must match the ones buildEvent reads. Object id, name, type, message and
	 * description are put only when non-null, so a receiver finds those keys absent rather than
	 * holding null. Throws BaseTeamsException when the XML payload cannot be built.
	 */
	public static Map<String, Object> createEventMap(Event event, String userId)
						throws BaseTeamsException
	{
	    log.trace(">>createEventMap()");
	    // The context goes in as its enum ordinal and buildEvent turns it back with
	    // values()[ordinal], so reordering the EventContextType constants changes how existing
	    // messages decode.
	    HashMap<String, Object> map = new HashMap<String, Object>();
	    
		//  Add event properties to the map
	    map.put("_eventContextIdKey", event.getContext().ordinal());
	    map.put("_componentIdKey", event.getComponentId());
	    map.put("_eventIdKey", event.getEventId().asString());
	    map.put("_userIdKey", userId);
	    map.put("_hostnameKey", event.getHostname());
	    // Time travels as epoch milliseconds: a Date 1000 ms after the epoch is sent as 1000L and
	    // rebuilt with new Date(1000L).
	    map.put("_timeKey", new Long(event.getTime().getTime()));
	    map.put("_internalKey", event.isInternal());
	    if (event.getObjectId() != null)
	    {
	    	map.put("_objectIdKey", event.getObjectId());
	    }
	    if (event.getObjectName() != null)
	    {
	    	map.put("_objectNameKey", event.getObjectName());
	    }
	    if (event.getObjectType() != null)
	    {
	    	map.put("_objectTypeKey", event.getObjectType());
	    }
	    if (event.getMessage() != null)
	    {
	    	map.put("_messageKey", event.getMessage());
	    }
	    if (event.getDescription() != null)
	    {
	    	map.put("_descriptionKey", event.getDescription());
	    }
	    String xmlString = createMessageXml(event);
	    // Stored as bytes in the platform default charset; buildEvent decodes them with new
	    // String(byte[]), which also uses the default charset.
	    map.put("_appMsgKey", xmlString.getBytes());
	    log.trace("Event XML is " + xmlString);
	    log.trace("<<createEventMap()");	   
	    return map;    
	}
	
	/**
	 * OBJECT and ID are always written, NAME only when the object name is set, and DATA only when
	 * there is a message or at least one data entry. Any exception during building or output is
	 * rethrown as BaseTeamsException with the key message.error.event.xml.convert.
	 */
	private static String createMessageXml(Event teamsEvent) throws BaseTeamsException
	{
		String xml = null;
		try
		{
	        //  Create the root element (OBJECT_MSG)
	        Element root = new Element("OBJECT_MSG");
	                
	        Element objectElement = new Element("OBJECT");
	        // A missing object type becomes an empty TYPE attribute, so the attribute is always
	        // present.
	        String objType = teamsEvent.getObjectType() == null ? "" : teamsEvent.getObjectType();
	        objectElement.setAttribute("TYPE", objType);
	                
	        Element idElement = new Element("ID");
	        idElement.addContent(teamsEvent.getObjectId());
	        objectElement.addContent(idElement);
	                
	        if (teamsEvent.getObjectName() != null)
	        {
	            Element objectNameElement = new Element("NAME");
	            objectNameElement.addContent(teamsEvent.getObjectName());
	            objectElement.addContent(objectNameElement);
	        }
	        root.addContent(objectElement);
	                
	        NameValue[] data = teamsEvent.getData();
	                
	        // Example: no message and an empty data array skip DATA entirely, while a message with
	        // no data gives DATA holding only MESSAGE.
	        if ((teamsEvent.getMessage() != null) || ((data != null) && (data.length > 0)))
	        {
	            Element dataElement = new Element("DATA");
	            root.addContent(dataElement);
	                    
	            if (teamsEvent.getMessage() != null)
	            {
	                Element messageElement = new Element("MESSAGE");
	                messageElement.addContent(teamsEvent.getMessage());
	                dataElement.addContent(messageElement);
	            }
                        
	            if ((data != null) && (data.length > 0))
	            {
	                for (int i = 0; i < data.length; i++)
	                {
	                    // Null array entries are skipped, so the ARG count can be lower than
	                    // data.length.
	                    if (data[i] != null)
	                    {
	                        Element argElement = new Element("ARG");
	                        dataElement.addContent(argElement);
	                        
	                        Element argNameElement = new Element("NAME");
	                        argNameElement.addContent(data[i].getName());
	                        argElement.addContent(argNameElement);

                            // For metadata change events the metadata field values, and for security policy
                            // change events the security policy id list, also carry their old value in an OLD_VALUE element.
                            if (teamsEvent.getEventId().equalsId(WorkflowEvents.SAVE_METADATA_CHANGES_WF)
                            		|| teamsEvent.getEventId().equalsId(WorkflowEvents.METADATA_UPDATE_CONTAINER_EVENT_ID) 
                            		|| teamsEvent.getEventId().equalsId(WorkflowEvents.BULK_EDIT_ASSETS_ASSET_EDIT)) {
                                // For the three metadata event ids only these two argument names
                                // get an OLD_VALUE; their other arguments carry just NAME and
                                // VALUE.
                                if (data[i].getName().equals("MetadataField Value") || data[i].getName().equals("MetadataField Display Value")) {
                                    Element oldValueElement = new Element("OLD_VALUE");
                                    oldValueElement.addContent(data[i].getOldValue());
                                    argElement.addContent(oldValueElement);
                                }
                            } else if(teamsEvent.getEventId().equalsId(WorkflowEvents.SAVE_ASSET_SECURITYPOLICY_CHANGES_WF) && data[i].getName().equals("Security policy id list")) {
                                Element oldValueElement = new Element("OLD_VALUE");
                                oldValueElement.addContent(data[i].getOldValue());
                                argElement.addContent(oldValueElement);
                            }                                
	                        
	                        Element valueElement = new Element("VALUE");
	                        valueElement.addContent(data[i].getValue());
	                        argElement.addContent(valueElement);
	                    }
	                }
	            }
	        }
        
	        //  Output the XML
	        StringWriter stringWriter = new StringWriter(2000);
	        XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
	        outputter.output(root, stringWriter);
	        xml = stringWriter.toString();
	        return xml;
		}
		catch (Exception e)
		{
			throw new BaseTeamsException("message.error.event.xml.convert",
					"Error creating AppMsg XML", 
					e);
		}
	}
	
	/**
	 * Keys that createEventMap omitted come back null, so object data, message and description
	 * stay null on the rebuilt event. The XML payload is kept as the event's XML content and also
	 * parsed into its data array. Failures inside the try, such as an out-of-range context ordinal
	 * or unparseable XML, become BaseTeamsException, while a JMSException from reading the message
	 * propagates as is.
	 */
	public static Event buildEvent(MapMessage message) 
								throws JMSException, BaseTeamsException
	{
		String eventId = message.getString("_eventIdKey");
		int contextId = message.getInt("_eventContextIdKey");
		int componentId = message.getInt("_componentIdKey");
		long eventTime = message.getLong("_timeKey");
		String hostname = message.getString("_hostnameKey");
		String userId = message.getString("_userIdKey");
		String objectId = message.getString("_objectIdKey");
		String objectName = message.getString("_objectNameKey");
		String objectType = message.getString("_objectTypeKey");
		String xmlString = new String(message.getBytes("_appMsgKey"));
		String msgText = message.getString("_messageKey");
		String descr = message.getString("_descriptionKey");
		Boolean isInternal = message.getBoolean("_internalKey");
		
		
		try
		{
			// An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException,
			// which the catch below wraps.
			EventConstants.EventContextType type = EventConstants.EventContextType.values()[contextId];
			Event event = new Event(type, componentId, new TeamsIdentifier(eventId));
			event.setTime(new Date(eventTime));
			event.setHostname(hostname);
			event.setUserId(new UserIdentifier(userId));
			event.setObjectData(objectId, objectName, objectType);
			event.setXmlContent(xmlString);
			event.setMessage(msgText);
			event.setDescription(descr);
			event.setInternal(isInternal);
			// Data comes from the XML rather than from map keys, so the ARG NAME, OLD_VALUE and
			// VALUE texts become the NameValue entries.
			NameValue[] nvData = extractAttributesFromEventXmlContent(xmlString);
			event.setData(nvData);
			return event;
			
		}
		catch (Exception e)
		{
			throw new BaseTeamsException("message.error.event.xml-parse-error",
                    "Unable to parse event XML: " + e,
                    e);
		}
	}
	
	/**
	 * Extracts the name-value arguments (ARG elements under DATA) from the event XML.
	 * 
	 * @param xmlContent
	 *            the source XML buffer.
	 * @return the arguments, or <code>null</code> if the XML is <code>null</code> or has no DATA element
	 * @throws BaseTeamsException
	 *             thrown for any parse error
	 */
	public static NameValue[] extractAttributesFromEventXmlContent(String xmlContent) throws BaseTeamsException
	{
		if (xmlContent == null)
		{
			return null;
		}
		StringReader reader = new StringReader(xmlContent);
		NameValue[] attributes = null;
		try
		{
			// The parser runs without validation, and both external entity features are turned
			// off, so it does not fetch entity content from outside the given string.
			SAXBuilder builder = new SAXBuilder(false);
			// Do not resolve external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			
			Element data = root.getChild("DATA");
			
			if(data != null)
			{
				List<Element> args =  data.getChildren("ARG");
				if(args != null)
				{
					// The array is sized to the ARG count, so DATA with no ARG children yields an
					// empty array. Only null input or a missing DATA returns null.
					attributes = new NameValue[args.size()];
					for(int i = 0; i < attributes.length; i++)
					{
						Element arg = args.get(i);
						// A blank OLD_VALUE (missing, empty or whitespace) selects the
						// two-argument NameValue, so an old value written as empty comes back as
						// no old value at all.
						if(StringUtils.isBlank(arg.getChildText("OLD_VALUE")))
						{
							attributes[i] = new NameValue(arg.getChildText("NAME"), arg.getChildText("VALUE"));	
						}
						else
						{
							attributes[i] = new NameValue(arg.getChildText("NAME"), arg.getChildText("OLD_VALUE"), arg.getChildText("VALUE"));
						}						
					}
				}
			}			
			return attributes;
		}
		catch (Exception e)
		{
			throw new BaseTeamsException(
					"message.error.event.xml-parse-error",
					"Unable to parse event XML: " + e, e);
		}
	}
	
	
	/**
	 * Returns null when the event or its XML content is null. The status comes from the event id,
	 * the config id from OBJECT/NAME, the error message from DATA/MESSAGE, and the arguments from
	 * the ARG entries, read as in extractAttributesFromEventXmlContent. Parse failures become
	 * BaseTeamsException.
	 */
	public static EventsReport getEventsReportFromEvent(Event event)throws BaseTeamsException
	{
		if(event == null){
			return null;
		}
		
		String xmlContent = event.getXmlContent();
		if(xmlContent == null){
			return null;
		}
		
		EventsReport eventsReport = new EventsReport();
		TeamsIdentifier eventId = event.getEventId();
		
		String status = null;
		// Started ids map to inProgress, success ids to succeeded, failed ids to failed and the
		// component-skipped id to skipped. Any other id leaves the status null.
		if(eventId.equals(WorkflowEvents.ADMIN_CONF_STARTED_WF) || eventId.equals(WorkflowEvents.ADMIN_CONF_COMPONENT_STARTED_WF)){
			status = ConfigurationsConstants.IMPORT_STATUS.inProgress.getName();
		}else if(eventId.equals(WorkflowEvents.ADMIN_CONF_ASSETS_SUCCESS_WF) || eventId.equals(WorkflowEvents.ADMIN_CONF_COMPONENT_SUCCESS_WF)){
			status = ConfigurationsConstants.IMPORT_STATUS.succeeded.getName();	
		}else if(eventId.equals(WorkflowEvents.ADMIN_CONF_ASSETS_FAILED_WF) || eventId.equals(WorkflowEvents.ADMIN_CONF_COMPONENT_FAILED_WF)){
			status = ConfigurationsConstants.IMPORT_STATUS.failed.getName();	
		}else if(eventId.equals(WorkflowEvents.ADMIN_CONF_COMPONENT_SKIPPED_WF)){
			status = ConfigurationsConstants.IMPORT_STATUS.skipped.getName();	
		}
		eventsReport.setEventId(eventId.getId());
		eventsReport.setStatus(status);
		
		StringReader reader = new StringReader(xmlContent);
		
		try{
			SAXBuilder builder = new SAXBuilder(false);
			// Do not resolve external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			
			Element object = root.getChild("OBJECT");
			Element data = root.getChild("DATA");
			
			// Without OBJECT the config id stays unset. Without DATA neither the error message nor
			// the arguments are set.
			if(object != null){
				String name =object.getChildText("NAME"); 
				eventsReport.setConfigId(name);
			}
			
			if(data != null){
				
				String message = data.getChildText("MESSAGE");
				eventsReport.setErrorMessage(message);
				
				List<Element> args =  data.getChildren("ARG");
				if(args != null){
					
					// The same blank-OLD_VALUE rule as extractAttributesFromEventXmlContent
					// applies. An empty ARG list still sets a zero-length arguments array.
					NameValue[] arguments = new NameValue[args.size()];
					for(int i = 0; i < arguments.length; i++)
					{
						Element arg = args.get(i);
						if(StringUtils.isBlank(arg.getChildText("OLD_VALUE")))
						{
							arguments[i] = new NameValue(arg.getChildText("NAME"), arg.getChildText("VALUE"));	
						}
						else
						{
							arguments[i] = new NameValue(arg.getChildText("NAME"), arg.getChildText("OLD_VALUE"), arg.getChildText("VALUE"));
						}						
					}
					
					eventsReport.setArguments(arguments);
				}
				
			}
			return eventsReport;
		}catch(Exception e){
			throw new BaseTeamsException(
					"message.error.event.xml-parse-error",
					"Unable to parse event XML: " + e, e);
		}
		
	}

}
