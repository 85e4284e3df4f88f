/*
 * Describes one argument a transformer accepts, as a mutable bean whose getters and setters store
 * and return each value unchanged. The @XmlRootElement annotation lets JAXB write and read an
 * instance as a TransformerArgument element. Serializable lets it travel by Java serialization,
 * which works only when every non-null object field is serializable too.
 */
package com.eldanex.transformer;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An argument a transformer takes: how it is typed, passed and shown, and the values offered.
 */
@XmlRootElement(name = "TransformerArgument")
public class TransformerArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsNumberIdentifier id;

	private String name;

	private String description;

	/**
	 * Each of these three holds only a name string, and the shown classes define no equals, so
	 * code that compares arguments must compare their getName values.
	 */
	private ArgumentDataType dataType;

	private ArgumentOptionType optionType;

	private ArgumentDisplay display;

	private String defaultValue;

	/**
	 * False until set; it is read through getRequired, not through an is-prefixed getter.
	 */
	private boolean required;

	/**
	 * Primitive ints start at zero, so an unset argument number or GUI number reads as 0 and can't
	 * be told apart from a real 0.
	 */
	private int argumentNumber;

	private String argumentOption;

	private int guiNumber;

	private String guiComments;

	/**
	 * Boxed, so null can stand for no maximum length given, which a primitive int could not
	 * express.
	 */
	private Integer maximumLength;

	/**
	 * Held as given: the list the setter receives is the one the getter returns, and it stays null
	 * until set.
	 */
	private List<TransformerArgumentValue> values;

	public TeamsNumberIdentifier getId()
	{
		return id;
	}

	public void setId(TeamsNumberIdentifier id)
	{
		this.id = id;
	}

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

	public ArgumentDataType getDataType()
	{
		return dataType;
	}

	public void setDataType(ArgumentDataType dataType)
	{
		this.dataType = dataType;
	}

	public ArgumentOptionType getOptionType()
	{
		return optionType;
	}

	public void setOptionType(ArgumentOptionType optionType)
	{
		this.optionType = optionType;
	}

	public ArgumentDisplay getDisplay()
	{
		return display;
	}

	public void setDisplay(ArgumentDisplay display)
	{
		this.display = display;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public boolean getRequired()
	{
		return required;
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public int getArgumentNumber()
	{
		return argumentNumber;
	}

	public void setArgumentNumber(int argumentNumber)
	{
		this.argumentNumber = argumentNumber;
	}

	public String getArgumentOption()
	{
		return argumentOption;
	}

	public void setArgumentOption(String argumentOption)
	{
		this.argumentOption = argumentOption;
	}

	public int getGuiNumber()
	{
		return guiNumber;
	}

	public void setGuiNumber(int guiNumber)
	{
		this.guiNumber = guiNumber;
	}

	public String getGuiComments()
	{
		return guiComments;
	}

	public void setGuiComments(String guiComments)
	{
		this.guiComments = guiComments;
	}

	public Integer getMaximumLength()
	{
		return maximumLength;
	}

	public void setMaximumLength(Integer maximumLength)
	{
		this.maximumLength = maximumLength;
	}

	public List<TransformerArgumentValue> getValues()
	{
		return values;
	}

	public void setValues(List<TransformerArgumentValue> values)
	{
		this.values = values;
	}
}
