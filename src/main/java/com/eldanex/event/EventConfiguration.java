package com.eldanex.event;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Configuration for one event id. The setters store values without validation, so consistency
 * between fields is not enforced here.
 */
public class EventConfiguration  implements Serializable
{

	private TeamsIdentifier _eventId;
	private EventConstants.EventContextType _context;
	private String contextDescription;
	private int _componentId;
	private String componentDescription;
	private String _description;
	/**
	 * The internal and external flags are independent and both start false. Setting one does not
	 * change the other.
	 */
	private boolean _enabledInternal;
	private boolean _enabledExternal;
	/**
	 * Defaults to 0 when unset. This class does not check the code against any set of values.
	 */
	private int _legacyLoggingDest;
	private String _legacyTableDest;
	private String _message;
	private String _fileDestination;
	/**
	 * The field shares its name with the getter isEditable(). The setter is setEditable, so bean
	 * tools see a property named editable.
	 */
	private boolean isEditable;
	
	/**
	 * Only a no-arg constructor exists. Every field stays null, 0 or false until its setter is
	 * called.
	 */
	public EventConfiguration()
	{
		
	}
	
	/**
	 * Gets the path of the file where the event should be logged.
	 * @return - the path of the file destination
	 */
	public String getFileDestination()
	{
		return _fileDestination;
	}
	
	/**
	 * Sets the path where this event should be logged
	 * @param destination - the path of the log file
	 */
	public void setFileDestination( String destination )
	{
		// The path is stored as given. Nothing here checks that it exists or is writable.
		_fileDestination = destination;
	}
	
	/**
	 * Gets the id of the component that has generated this event configuration
	 * @return - the component id
	 */
	public int getComponentId()
	{
		return _componentId;
	}

	/**
	 * Sets the id of the component that has generated this event configuration.
	 * @param componentId - the component id
	 */
	public void setComponentId( int componentId )
	{
		_componentId = componentId;
	}

	/**
	 * Gets the context
	 * @return - the context
	 */
	public EventConstants.EventContextType getContext()
	{
		return _context;
	}

	/**
	 * Sets the context of this event configuration
	 * @param context - the context for this eventId
	 */
	public void setContext( EventConstants.EventContextType context )
	{
		_context = context;
	}

	/**
	 * Gets the description that describes this eventId configuration
	 * @return - the description
	 */
	public String getDescription()
	{
		return _description;
	}

	/**
	 * Sets descriptive text for this eventId configuration
	 * @param description - the description to set
	 */
	public void setDescription( String description )
	{
		_description = description;
	}

	/**
	 * Gets the unique identifier for this eventId
	 * @return - the eventId
	 */
	public TeamsIdentifier getEventId()
	{
		return _eventId;
	}

	/**
	 * Sets the eventId of this configuration
	 * @param eventId - the eventId id to use
	 */
	public void setEventId( TeamsIdentifier eventId )
	{
		_eventId = eventId;
	}

	/**
	 * Gets the destination code configured for this eventId
	 * @return the destination code
	 */
	public int getLegacyLoggingDest()
	{
		return _legacyLoggingDest;
	}

	/**
	 * Sets the destination for events of this type
	 * @param destination the destination code
	 */
	public void setLegacyLoggingDest(int destination)
	{
		this._legacyLoggingDest = destination;
	}

	/**
	 * Gets the name of the table where this eventId should be logged
	 * @return the name of the table
	 */
	public String getLegacyTableDest()
	{
		return _legacyTableDest;
	}

	/**
	 * Sets the name of the table that this eventId should be logged to.
	 * @param dest name of the table
	 */
	public void setLegacyTableDest( String dest )
	{
		_legacyTableDest = dest;
	}

	/**
	 * Gets the message associated with this eventId configuration.
	 *
	 * @return the message
	 */
	public String getMessage()
	{
		return _message;
	}

	/**
	 * Sets the message associated with this eventId
	 * @param message - the message for this eventId configuration
	 */
	public void setMessage( String message )
	{
		this._message = message;
	}

	@Override
    public String toString()
	{
		// Reflection output lists every field, including the description and message text.
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	public boolean isEnabledExternal() {
		return _enabledExternal;
	}

	public void setEnabledExternal(boolean enabledExternal) {
		this._enabledExternal = enabledExternal;
	}

	public boolean isEnabledInternal() {
		return _enabledInternal;
	}

	public void setEnabledInternal(boolean enabledInternal) {
		this._enabledInternal = enabledInternal;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

	public String getContextDescription() {
		return contextDescription;
	}

	public void setContextDescription(String contextDescription) {
		this.contextDescription = contextDescription;
	}

	public String getComponentDescription() {
		return componentDescription;
	}

	public void setComponentDescription(String componentDescription) {
		this.componentDescription = componentDescription;
	}

}
