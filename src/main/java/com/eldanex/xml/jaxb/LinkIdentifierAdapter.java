/*
 * JAXB adapter that converts a LinkIdentifier to an XmlLinkIdentifier and back, passing null
 * through unchanged so an absent identifier stays absent.
 */
package com.eldanex.xml.jaxb;

import com.eldanex.links.LinkIdentifier;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a LinkIdentifier as an XmlLinkIdentifier and reads it back.
 */
public class LinkIdentifierAdapter extends XmlAdapter<XmlLinkIdentifier, LinkIdentifier>
{
	@Override
	public XmlLinkIdentifier marshal(LinkIdentifier linkId)
	{
		return linkId == null ? null : new XmlLinkIdentifier(linkId);
	}

	@Override
	public LinkIdentifier unmarshal(XmlLinkIdentifier xmlId)
	{
		// Reading back goes through XmlLinkIdentifier's static factory, not a constructor.
		return xmlId == null ? null : XmlLinkIdentifier.createLinkIdentifier(xmlId);
	}
}
