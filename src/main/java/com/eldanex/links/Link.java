package com.eldanex.links;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifiable;
import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A unidirectional link between two arbitrary Id objects that also contains
 * state associate with the LinkType join.
 * 
 */
@XmlRootElement(name = "Link")
public class Link implements Serializable, TeamsIdentifiable, Cloneable {

    protected LinkIdentifier _linkId;
    protected int _sequence = 0;
    protected boolean _followLatestVersionOfDestination = false;
    private TeamsIdentifier containmentLinkTypeId;

    /**
     * Constructor.
     */
    protected Link() {

    }

    public Link(TeamsIdentifier sourceLinkId, TeamsIdentifier destLinkId,
            TeamsIdentifier linkTypeId) {
        _linkId = new LinkIdentifier(sourceLinkId, destLinkId, linkTypeId);
    }

    public Link(LinkIdentifier linkId) {
        _linkId = linkId;
    }

    /**
     * Deep-copies the link id so the copy's source, destination and type can change independently.
     * containmentLinkTypeId is still shared with the original.
     */
    @Override
    public Object clone() {
        try {
            Link ret = (Link) super.clone();
            if (_linkId != null) {
                ret._linkId = (LinkIdentifier) _linkId.clone();
            }
            return ret;
        } catch (CloneNotSupportedException e) {
            // Can't happen since we implement this interface
        }
        return null; // keep compiler happy
    }

    /**
     * Get the LinkType's Id for this link.
     * 
     * @return LinkType's Id
     */
    @XmlTransient
    @Hidden
    public TeamsIdentifier getLinkTypeId() {
        // Like the other id getters, this throws NullPointerException when the link came from the
        // no-argument constructor and no id has been set.
        return _linkId.getLinkTypeId();
    }

    /**
     * Get the source for the link.
     * 
     * @return TeamsIdentifier
     */
    @XmlTransient
    @Hidden
    public TeamsIdentifier getLinkSourceId() {
        return _linkId.getSourceId();
    }

    /**
     * Get the destination for the link.
     * 
     * @return TeamsIdentifier
     */
    @XmlTransient
    @Hidden
    public TeamsIdentifier getLinkDestinationId() {
        return _linkId.getDestinationId();
    }

    /**
     * Get whether to follow the latest version of the destination or to retain
     * the current version referred to from the source.
     * 
     * @return boolean
     */
    public boolean getFollowLatestVersionOfDestination() {
        return _followLatestVersionOfDestination;
    }

    /**
     * Gets the sequence number associated with this link.
     * 
     * @return int
     */
    public int getSequence() {
        return _sequence;
    }

    /**
     * @param follow - keep up with latest version or no
     */
    public void setFollowLatestVersionOfDestination(boolean follow) {
        _followLatestVersionOfDestination = follow;
    }

    /**
     * Sets an arbitrary user defined sequence number associated with this link.
     * This number can be any integer value like -1, 1 or even -173, but the
     * default value is 0.
     * 
     * @param seq
     *            Sequence number
     */
    public void setSequence(int seq) {
        _sequence = seq;
    }

    /**
     * Set the link's Id to the specified link id.
     * 
     * @param id
     *            LinkIdentifier
     */
    public void setLinkId(LinkIdentifier id) {
        _linkId = id;
    }

    /**
     * Gets the link Id, a combination of the source id, destination id and link
     * type id
     * 
     * @return LinkIdentifier
     */
    @XmlElement(required = true)
    public LinkIdentifier getLinkId() {
        return _linkId;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.eldanex.entity.TeamsIdentifiable#setId(com.eldanex.entity.TeamsIdentifier
     * )
     */
    public void setId(TeamsIdentifier id) {
        // null also fails the instanceof test, so setId(null) throws rather than clearing the id.
        // setLinkId(null) does clear it.
        if (id instanceof LinkIdentifier) {
            _linkId = (LinkIdentifier) id;
        } else {
            throw new IllegalArgumentException(
                    "Id must be of type LinkIdentifier");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.eldanex.entity.TeamsIdentifiable#getId()
     */
    @Override
    @XmlTransient
    @Hidden
    public TeamsIdentifier getId() {
        return _linkId;
    }

    @Override
    public String toString() {
        // Prints every field by reflection, including the nested LinkIdentifier.
        return ToStringBuilder.reflectionToString(this,
                CommonToStringStyle.getStyle());
    }

    @XmlTransient
    @Hidden
    public TeamsIdentifier getContainmentLinkTypeId() {
        return containmentLinkTypeId;
    }

    public void setContainmentLinkTypeId(TeamsIdentifier containmentLinkTypeId) {
        this.containmentLinkTypeId = containmentLinkTypeId;
    }

    private String getContainmentLinkTypeIdString() {
        // Throws NullPointerException when no containment link type id is set.
        return containmentLinkTypeId.asString();
    }

    private void setContainmentLinkTypeIdString(String containmentLinkTypeId) {
        setContainmentLinkTypeId(new TeamsIdentifier(containmentLinkTypeId));
    }

}
