/*
 * Binds a delivery template to the XML element DeliveryTemplate through JAXB, adding a required
 * default file-handling template identifier and a required list of DeliveryTemplateException
 * entries to what TransformerInstance already holds.
 */
package com.eldanex.export.templates;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.transformer.TransformerInstance;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DeliveryTemplate")
public class DeliveryTemplate extends TransformerInstance
{
	private TeamsIdentifier defaultFileHandlingTemplate;


	/**
	 * Starts as null, so a template whose setter was never called returns null here and not an
	 * empty list, even though the element is marked required.
	 */
	private List<DeliveryTemplateException> deliveryTemplateException = null;

	@XmlElement(required = true)
	public TeamsIdentifier getDefaultFileHandlingTemplate()
	{
		return defaultFileHandlingTemplate;
	}

	public void setDefaultFileHandlingTemplate(TeamsIdentifier defaultFileHandlingTemplate)
	{
		this.defaultFileHandlingTemplate = defaultFileHandlingTemplate;
	}

	@XmlElement(required = true)
	public List<DeliveryTemplateException> getDeliveryTemplateException()
	{
		return deliveryTemplateException;
	}

	public void setDeliveryTemplateException(List<DeliveryTemplateException> deliveryTemplateException)
	{
		this.deliveryTemplateException = deliveryTemplateException;
	}
}
