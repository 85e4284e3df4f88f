/*
 * Holds one entry of the delivery profile list, with a debug method that logs its fields.
 */
package com.eldanex.common.video;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An entry of the delivery profile list: name, description, the RFT that grants it and the file
 * of its details.
 */
public class DeliveryProfileGeneralInfo
{
	private static final Log log = LogFactory.getLog(DeliveryProfileGeneralInfo.class.getName());

	/**
	 * All fields start empty rather than null, so getters and print give "" until a setter stores
	 * another value, null included.
	 */
	private String name = "";
	private String description = "";
	private String rft = "";
	private String location = "";

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getRft()
	{
		return rft;
	}

	public void setRft(String rft)
	{
		this.rft = rft;
	}

	public String getLocation()
	{
		return location;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	/**
	 * Writes through the logger at debug level only, so nothing appears unless debug logging is on
	 * for this class.
	 */
	public void print()
	{
		log.debug("   name: " + name + " description: " + description + " rft: " + rft + " location: " + location);
	}
}
