/*
 * Carries a link's source, destination and link type identifiers as plain strings for JAXB. The
 * constructor converts from a LinkIdentifier, and createLinkIdentifier converts back, rebuilding
 * each TeamsIdentifier from its asString() form.
 */
package com.eldanex.xml.jaxb;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.LinkIdentifier;

import javax.xml.bind.annotation.XmlElement;

public class XmlLinkIdentifier
{

    public XmlLinkIdentifier()
    {
    }
    
    public XmlLinkIdentifier(LinkIdentifier linkId)
    {
        _sourceId = linkId.getSourceId().asString();
        _destinationId = linkId.getDestinationId().asString();
        _linkTypeId = linkId.getLinkTypeId().asString();
    }

    /**
     * Wraps each of the three strings in a new TeamsIdentifier; fields left null by the
     * no-argument constructor reach the TeamsIdentifier constructor as null.
     */
    public static LinkIdentifier createLinkIdentifier(XmlLinkIdentifier xmlId)
    {
        return new LinkIdentifier(new TeamsIdentifier(xmlId.getSourceId()), new TeamsIdentifier(
                xmlId.getDestinationId()), new TeamsIdentifier(xmlId.getLinkTypeId()));

    }

    /**
     * required = true marks each of the three elements as mandatory in the generated schema.
     */
    @XmlElement(required = true)
    public String getDestinationId()
    {
        return _destinationId;
    }

    public void setDestinationId(String destinationId)
    {
        _destinationId = destinationId;
    }

    @XmlElement(required = true)
    public String getLinkTypeId()
    {
        return _linkTypeId;
    }

    public void setLinkTypeId(String linkTypeId)
    {
        _linkTypeId = linkTypeId;
    }

    @XmlElement(required = true)
    public String getSourceId()
    {
        return _sourceId;
    }

    public void setSourceId(String sourceId)
    {
        _sourceId = sourceId;
    }

    private String _sourceId;
    private String _destinationId;
    private String _linkTypeId;
}
