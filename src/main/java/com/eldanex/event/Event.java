package com.eldanex.event;

import com.eldanex.common.NameValue;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Event.java
 * <p>Defines an event class. Event classes define the contents of an event
 * notification.</p>
 */
@XmlRootElement(name="Event")
@XmlAccessorType(XmlAccessType.FIELD)
public class Event implements Serializable
{
	/** context of this event */
	private EventConstants.EventContextType    _context;

	/** component that generated this event */
	private int                 _componentId;

	/** the event identifier */
	private TeamsIdentifier     _eventId;

	/** who did this */
	private UserIdentifier _userId;

	/** the type of the object affected by the event */
	private String              _objectType;

	/** the id of the object affected by the event */
	private String              _objectId;

	/** the name of the object affected by the event */
	private String              _objectName;

	/** Optional meta-data related to the event. The data in this array can be customized
	 * by each event class.
	 */
	private NameValue[] _data;

	/** Optional textual message for the event. This string is
	 * returned when getMessage() is called.
	 */
	private String _message;

	/** description of what happened */
	private String _description;

	/** the xml representation of an object affected by the event */
	private String              _xmlContent;

	/** hostname with the wappie service that raised the event */
	private String              _hostname = HostnameUtils.getHostname();

	/** the time of the event */
	private Date                _time = new Date();

	/** the sequence of this event, if known */
	private Long                _sequence;
	
	/** whether or not data should be internal versus external */
	private Boolean _internal = new Boolean(false);
	//------------------------------------------------
	// Categories of object types
	//------------------------------------------------
	public static enum objectType {	ACTION, USER, MANAGEDDIRECTORY, PURGE}

	/**
	 * JAXB needs a no-arg constructor. With FIELD access it fills the private fields directly,
	 * without the setters. The field initializers still set _hostname, _time and _internal for
	 * every constructor, while context and eventId stay null and componentId stays 0.
	 */
	public Event()
	{
	}

	/**
	 * Passes null data, so getData() returns null for events built this way.
	 */
	public Event( EventConstants.EventContextType context, int componentId, TeamsIdentifier eventId )
	{
		this( context, componentId, eventId, null );
	}

	/**
	 * The array is stored by reference, not copied. Later changes to the caller's array show up in
	 * this event.
	 */
	public Event( EventConstants.EventContextType context, int componentId, TeamsIdentifier eventId, NameValue[] data )
	{
		_context = context;
		_componentId = componentId;
		_eventId = eventId;
		_data = data;
	}

	/**
	 * Gets the context of this event. This is a class classifier as defined by
	 * {@link com.eldanex.event.EventConstants}
	 *
	 * @return the event's context
	 */
	public EventConstants.EventContextType getContext()
	{
		return _context;
	}

	/**
	 * Gets the component id of the component that generated this event.
	 *
	 * @return component id
	 */
	public int getComponentId()
	{
		return _componentId;
	}

	/**
	 * Gets this event's specific id.
	 *
	 * @return the eventId
	 */
	public TeamsIdentifier getEventId()
	{
		return _eventId;
	}

	/**
	 * Gets the host where this event was generated.
	 *
	 * @return the host
	 */
	public String getHostname()
	{
		return _hostname;
	}

	/**
	 * Gets the time of this event
	 *
	 * @return the time of this event
	 */
	public Date getTime()
	{
		// Returns the stored Date itself. Date is mutable, so changing it alters this event's
		// time.
		return _time;
	}

	/**
	 * Gets the message associated with this event, or null if none was set.
	 *
	 * @return the message specific to this event instance. This value should be used
	 * if interacting with 3rd party applications that require text.
	 *
	 * <p>For internal uses, data should be extracted from the meta-data array using
	 * getData()</p>
	 *
	 * @see com.eldanex.event.Event#getData
	 */
	public String getMessage()
	{
		return _message;
	}

	/**
	 * Gets this event's meta data. This array may be null.
	 *
	 * @return the meta-data in the form of name/value pairs
	 */
	public NameValue[] getData()
	{
		// Returns the internal array, so changes to its elements alter this event. May be null.
		return _data;
	}

	/**
	 * Sets the data of this event.
	 *
	 * @param data - the data
	 */
	public void setData(Collection<NameValue> data)
	{
		// A null collection gives a null array, and an empty one gives a zero-length array.
		// Readers of getData must handle both cases. For example, a list of 3 NameValues becomes a
		// 3-element array in list order.
		if (data == null)
			_data = null;
		else
			_data = data.toArray(new NameValue[data.size()]);
	}

	/**
	 * Sets the context of this event. This is a class classifier as defined by
	 * {@link com.eldanex.event.EventConstants}
	 *
	 * @param contextType - the event context
	 */
	public void setContext(EventConstants.EventContextType contextType)
	{
		_context = contextType;
	}

	/**
	 * Sets the component id of the component that generated this event.
	 *
	 * @param componentId - the component id
	 */
	public void setComponentId(int componentId)
	{
		_componentId = componentId;
	}

	/**
	 * Sets this event's specific id.
	 *
	 * @param eventId - the eventId
	 */
	public void setEventId(TeamsIdentifier eventId)
	{
		_eventId = eventId;
	}

	/**
	 * Sets the host where this event was generated.
	 *
	 * @param hostname - the host
	 */
	public void setHostname(String hostname)
	{
		// Replaces the hostname captured from HostnameUtils when the object was created.
		_hostname = hostname;
	}

	/**
	 * Sets the message specific to this event.
	 *
	 * @param message - the message to use for this event
	 */
	public void setMessage(String message)
	{
		this._message = message;
	}

	/**
	 * Sets this event's meta data.
	 *
	 * @param data - the meta-data for this event
	 */
	public void setData(NameValue[] data)
	{
		// Stores the array by reference, the same as the constructor.
		this._data = data;
	}

	public String getObjectId()
	{
		return _objectId;
	}

	public void setObjectId(String objectId)
	{
		this._objectId = objectId;
	}

	public String getObjectName()
	{
		return _objectName;
	}

	public void setObjectName(String objectName)
	{
		this._objectName = objectName;
	}

	public String getObjectType()
	{
		return _objectType;
	}

	public void setObjectType(String objectType)
	{
		this._objectType = objectType;
	}

	/** Sets the most usual instances of object-related data.
	 */
	public void setObjectData(String objectId, String objectName, String objectType)
	{
		// Each call is a plain assignment, so the order of the three calls does not matter. A null
		// argument clears that field.
		this.setObjectId(objectId);
		this.setObjectName(objectName);
		this.setObjectType(objectType);
	}
	
	public String getXmlContent()
	{
		return _xmlContent;
	}

	public void setXmlContent(String xmlContent)
	{
		this._xmlContent = xmlContent;
	}

	/**
	 * Gets the description/text for this event
	 * @return - the description
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * Sets the description that goes with this event for display purposes.
	 * @param description - the description to associate with this event.
	 */
	public void setDescription(String description) {
		_description = description;
	}
	
	/**
	 * Gets the User that this event was taken on behalf of.
	 * @return - the on behalf of user
	 */
	public UserIdentifier getUserId() {
		return _userId;
	}

	/**
	 * Sets the User this event is being taken on behalf of.
	 * @param userId - the on behalf of user 
	 */
	public void setUserId(UserIdentifier userId) {
		_userId = userId;
	}

	/**
	 * Sets the time of this event
	 *
	 * @param time - the time of the event
	 */
	public void setTime(Date time)
	{
		// Replaces the creation-time default. Null is accepted and stored.
		_time = time;
	}
	
	/**
	 * Returns the sequence of the event, or null if none was set.
	 *
	 * @return - the sequence of the event
	 */
	public Long getSequence() {
		return _sequence;
	}

	/**
	 * Sets the sequence for this event.
	 *
	 * @param sequence - the event's sequence
	 */
	public void setSequence(Long sequence) {
		_sequence = sequence;
	}
	
	/**
	 * Whether this event should have internal data (defaults false - external)
	 * @return
	 */
	public Boolean isInternal() {
		// Boxed Boolean that starts as false. After setInternal(null) it returns null, and
		// unboxing that, for example in an if, throws NullPointerException.
		return _internal;
	}

	/**
	 * Sets whether this event should have internal data (defaults false - external).
	 * @param internal
	 */
	public void setInternal(Boolean internal) {
		_internal = internal;
	}

	@Override
    public String toString()
	{
		// Reflection includes _xmlContent and _data, so the output can be large.
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}
}
