/*
 * Holds one transformer argument as serializable data. The constructor stores all fourteen values,
 * and only the id, the name and the value list are read back. There are no setters, so the stored
 * values are changed only through the value-list array it shares.
 */
package evsara.export;

import java.io.Serializable;

/**
 * An attribute (argument) of a legacy transformer.
 */
public class Attributes implements Serializable
{
	private int id;

	private String name;

	private String description;

	private String dataType;

	private String optionType;

	private String display;

	private String defaultValue;

	/**
	 * A single character, not a boolean; the constructor stores whatever it is given without
	 * checking it.
	 */
	private char required;

	private int argumentNumber;

	private String argumentOption;

	private int guiNumber;

	private String guiComments;

	private int maxLength;

	/**
	 * Allowed values as ListVal name/value pairs. This is the array given to the constructor, not
	 * a copy, so later changes to that array show through getValues.
	 */
	private ListVal[] values;

	public Attributes(int id_, String name_, String description_, String dataType_, String optionType_,
			String display_, String defaultValue_, char required_, int argumentNumber_, String argumentOption_,
			int guiNumber_, String guiComments_, int maxLength_, ListVal[] values_)
	{
		id = id_;
		name = name_;
		description = description_;
		dataType = dataType_;
		optionType = optionType_;
		display = display_;
		defaultValue = defaultValue_;
		required = required_;
		argumentNumber = argumentNumber_;
		argumentOption = argumentOption_;
		guiNumber = guiNumber_;
		guiComments = guiComments_;
		maxLength = maxLength_;
		values = values_;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public ListVal[] getValues()
	{
		return values;
	}
}
