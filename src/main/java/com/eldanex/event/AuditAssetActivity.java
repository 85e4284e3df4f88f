package com.eldanex.event;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain holder for one audit activity row. The setters store values without checks.
 */
public class AuditAssetActivity implements Serializable
{

	/** The identifier of the event */
	private TeamsIdentifier eventId;
	
	/** The name of the event */
	private String eventContextDesc;
	
	/** Username for who this event is associated with */
	private String username;
	
	/** XML representation of the message, including it's extended message data */
	private String app_msgXML;
	
	/** When this event occurred */
	private Date date_time;
	
	/** Sequence id for uniqueness in clusterd environments */
	private Long sequenceId;
	
	/** A place to house whether this message has extended data */
	private boolean extendedMsgData = false; 
	
	public TeamsIdentifier getEventId() {
		return eventId;
	}
	public void setEventId(TeamsIdentifier eventId) {
		this.eventId = eventId;
	}
	public String getEventContextDesc() {
		return eventContextDesc;
	}
	public void setEventContextDesc(String eventContextDesc) {
		this.eventContextDesc = eventContextDesc;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getApp_msgXML() {
		return app_msgXML;
	}
	public void setApp_msgXML(String app_msgXML) {
		this.app_msgXML = app_msgXML;
	}
	public Date getDate_time() {
		return date_time;
	}
	public void setDate_time(Date date_time) {
		this.date_time = date_time;
	}
	/**
	 * Boxed Long, so null means no sequence was set. Unboxing it unchecked throws
	 * NullPointerException.
	 */
	public Long getSequenceId() {
		return sequenceId;
	}
	public void setSequenceId(Long sequenceId) {
		this.sequenceId = sequenceId;
	}
	/**
	 * Defaults to false. The getter uses the get prefix rather than is, so bean tools name the
	 * property extendedMsgData.
	 */
	public boolean getExtendedMsgData() {
		return extendedMsgData;
	}
	public void setExtendedMsgData(boolean extendedMsgData) {
		this.extendedMsgData = extendedMsgData;
	}
}
