package com.eldanex.links;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.xml.jaxb.LinkIdentifierAdapter;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Class that represents the id part of a link. It is an implicit combination of
 * the source id, destination id and link type.
 */
@XmlJavaTypeAdapter(LinkIdentifierAdapter.class)
public class LinkIdentifier extends TeamsIdentifier implements Serializable,
        Cloneable {

    /**
     * These three ids alone decide equals and hashCode. State inherited from TeamsIdentifier is
     * not compared.
     */
    protected TeamsIdentifier _sourceId;
    protected TeamsIdentifier _destinationId;
    protected TeamsIdentifier _linkTypeId;

    /**
     * Constructor
     */
    public LinkIdentifier() {
        super();
    }

    /**
     * Create a new LinkIdentifier with the specified ids
     */
    public LinkIdentifier(TeamsIdentifier sourceId,
            TeamsIdentifier destinationId, TeamsIdentifier linkTypeId) {
        super();
        _sourceId = sourceId;
        _destinationId = destinationId;
        _linkTypeId = linkTypeId;
    }

    @Override
    public Object clone() {
        // Each id is cloned so the copy shares none with the original. Null ids stay null.
        LinkIdentifier ret = (LinkIdentifier) super.clone();
        if (_sourceId != null) {
            ret._sourceId = (TeamsIdentifier) _sourceId.clone();
        }
        if (_destinationId != null) {
            ret._destinationId = (TeamsIdentifier) _destinationId.clone();
        }
        if (_linkTypeId != null) {
            ret._linkTypeId = (TeamsIdentifier) _linkTypeId.clone();
        }
        return ret;
    }

    /**
     * @return the destinationId
     */
    public TeamsIdentifier getDestinationId() {
        return _destinationId;
    }

    /**
     * @param destinationId
     *            the destinationId to set
     */
    public void setDestinationId(TeamsIdentifier destinationId) {
        _destinationId = destinationId;
    }

    /**
     * @return the linkTypeId
     */
    public TeamsIdentifier getLinkTypeId() {
        return _linkTypeId;
    }

    /**
     * @param linkTypeId
     *            the linkTypeId to set
     */
    public void setLinkTypeId(TeamsIdentifier linkTypeId) {
        _linkTypeId = linkTypeId;
    }

    /**
     * @return the sourceId
     */
    public TeamsIdentifier getSourceId() {
        return _sourceId;
    }

    /**
     * @param sourceId
     *            the sourceId to set
     */
    public void setSourceId(TeamsIdentifier sourceId) {
        // The setters change the hash code, so don't mutate an identifier while it is a key in a
        // hash-based collection.
        _sourceId = sourceId;
    }

    /**
     * @param sourceId
     *            the String id to set as source id
     */
    @Hidden
    private void setSourceIdString(String sourceId) {
        setSourceId(new TeamsIdentifier(sourceId));
    }

    /**
     * @return the source id as a String
     */
    @Hidden
    private String getSourceIdString() {
        // Throws NullPointerException when the source id is unset. The destination and link type
        // String getters behave the same way.
        return _sourceId.asString();
    }

    /**
     * @param destId
     *            the String id to set as destination id
     */
    @Hidden
    private void setDestIdString(String destId) {
        setDestinationId(new TeamsIdentifier(destId));
    }

    /**
     * @return the destination id as a String
     */
    @Hidden
    private String getDestIdString() {
        return _destinationId.asString();
    }

    /**
     * @param linkTypeId
     *            the String id to set as link type id
     */
    @Hidden
    private void setLinkTypeIdString(String linkTypeId) {
        setLinkTypeId(new TeamsIdentifier(linkTypeId));
    }

    /**
     * @return the link type id as a String
     */
    @Hidden
    private String getLinkTypeIdString() {
        return _linkTypeId.asString();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // you pick a hard-coded, randomly chosen, non-zero, odd number
        // ideally different for each class
        return new HashCodeBuilder(5, 11).append(_sourceId)
                .append(_destinationId).append(_linkTypeId).toHashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        // Kept in step with hashCode: both use the same three fields. Two identifiers with equal
        // source, destination and type are interchangeable as map keys.
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass instance equal a plain LinkIdentifier with the same ids. A
        // null argument returns false here.
        if (!(o instanceof LinkIdentifier)) {
            return false;
        }

        LinkIdentifier rhs = (LinkIdentifier) o;
        // Null ids compare equal to null, so two identifiers built with the no-argument
        // constructor are equal.
        return new EqualsBuilder().append(_sourceId, rhs._sourceId)
                .append(_destinationId, rhs._destinationId)
                .append(_linkTypeId, rhs._linkTypeId).isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                CommonToStringStyle.getStyle());
    }
}
