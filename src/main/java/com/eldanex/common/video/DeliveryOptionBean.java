package com.eldanex.common.video;

/**
 * One delivery option offered to a user: the profile name and the value that selects it.
 */
public class DeliveryOptionBean
{
	private String optionName;
	private String optionValue;

	public String getOptionName()
	{
		return optionName;
	}

	public void setOptionName(String optionName)
	{
		this.optionName = optionName;
	}

	public String getOptionValue()
	{
		return optionValue;
	}

	public void setOptionValue(String optionValue)
	{
		this.optionValue = optionValue;
	}
}
