package com.eldanex.links;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifiable;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 
 * <P>
 * Class used to declare specific types of links between external objects. Link
 * types are mostly used for organizing information and a LinkType can denote a
 * reciprocal LinkType so that each set of links can be read and the other
 * read.</BR> When creating a link of a particular LinkType, there is an
 * intrinsic direction to the link: from a source to its destination. If a
 * LinkType id is given to read links for a given source and it is reciprocal,
 * all links with the source as destination are read and all the reciprocal link
 * type ids' links for the those pointing to the source as a destination are
 * also returned.
 * </P>
 * 
 * <p>
 * The class does not permit a public standard constructor so it must always be
 * created with an explicit Teams Id.
 * </P>
 */
public class LinkType implements Serializable, TeamsIdentifiable {

    private TeamsIdentifier _id; // the id of this link type
    /**
     * Defaults to false. This is the type-level setting, separate from the per-link flag on Link.
     */
    private boolean _followLatestVersionOfDestination; // follow the latest
                                                       // version of the
                                                       // destination
    private String _name; // the name of the link type
    private String _description; // more description of this link type (optional)
    /**
     * null means the type is not reciprocal.
     */
    private TeamsIdentifier _reciprocalLinkTypeId; // the reciprocal link type
                                                   // id (optional)
    private String _status; // the status of the link type
    /**
     * Both flags default to false until their setters are called.
     */
    private boolean _copyLinksOnCheckin;
    private boolean _editable;

    /**
     * Leaves every field unset, including the id. Only the public constructor requires an id.
     */
    protected LinkType() {

    }

    /**
     * Constructor that takes a LinkTypeId and creates a LinkType for it. This
     * Id can then be used for reading and writing links of this LinkType.
     * 
     * @param id
     *            The id of the LinkType.
     */
    public LinkType(TeamsIdentifier id) {
        // Only the id is set here. Name, description, status and the flags keep their defaults
        // until set.
        _id = id;
    }

    /**
     * Gets the name of this link type.
     * 
     * @return String
     */
    public String getName() {
        return _name;
    }

    /**
     * Set the name for this link type.
     * 
     * @param name
     *            - the name to set for this link type
     */
    public void setName(String name) {
        _name = name;
    }

    /**
     * Gets the description of this link type.
     * 
     * @return String
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Sets the description of this link type.
     * 
     * @param desc
     *            The description.
     */
    public void setDescription(String desc) {
        _description = desc;
    }

    /**
     * Returns the id of the reciprocal LinkType of this LinkType, or null if
     * the link type is not reciprocal.
     * 
     * @return TeamsIdentifier
     */
    public TeamsIdentifier getReciprocalLinkTypeId() {
        return _reciprocalLinkTypeId;
    }

    /**
     * Sets the reciprocal link type id for this link type.
     * 
     * @param reciprocalLinkTypeId
     *            TeamsIdentifier - the id of the reciprocal link type.
     */
    public void setReciprocalLinkTypeId(TeamsIdentifier reciprocalLinkTypeId) {
        // No check is made that this id names an existing link type, or that the reciprocal type
        // points back to this one.
        _reciprocalLinkTypeId = reciprocalLinkTypeId;
    }

    /**
     * Gets whether links of this type always follow the latest version of the
     * destination or the point to the specific destination version indicated
     * when the Link was created.
     * 
     * @return follow whether this link type follows the latest version of the
     *         destination
     */
    public boolean isFollowLatestVersionOfDestination() {
        return _followLatestVersionOfDestination;
    }

    /**
     * Sets whether links of this type always follow the latest version of the
     * destination.
     * 
     * @param follow
     *            Whether this link type follows the latest version of the
     *            destination.
     */
    public void setFollowLatestVersionOfDestination(boolean follow) {
        _followLatestVersionOfDestination = follow;
    }

    /**
     * Set the Id of the Link Type.
     * 
     * @param id
     *            TeamsIdentifier
     */
    public void setId(TeamsIdentifier id) {
        // Accepts null, which leaves the link type without an id.
        _id = id;
    }

    /**
     * Get the link type's Id.
     * 
     * @return TeamsIdentifier
     */
    @Override
    public TeamsIdentifier getId() {
        return _id;
    }

    /**
     * Returns the status of this link type.
     * 
     * @return String
     */
    public String getStatus() {
        return _status;
    }

    /**
     * Set the status of this link type.
     * 
     * @param status
     *            String
     */
    public void setStatus(String status) {
        // Free-form string; this class enforces no set of allowed values.
        _status = status;
    }

    /**
     * Gets the copy link on checkin property.
     */
    public boolean isCopyLinksOnCheckin() {
        return _copyLinksOnCheckin;
    }

    /**
     * Sets the copylinks on checkin property. This property indicates if the
     * links of the base document version be copied to the newly created
     * checked-in version of a document.
     */
    public void setCopyLinksOnCheckin(boolean copyLinksOnCheckin) {
        _copyLinksOnCheckin = copyLinksOnCheckin;
    }

    /**
     * gets the editable property.
     */
    public boolean isEditable() {
        return _editable;
    }

    /**
     * Sets the editable property.
     */
    public void setEditable(boolean editable) {
        _editable = editable;
    }

    @Override
    public String toString() {
        // Prints every field by reflection, including optional ones such as description and the
        // reciprocal id.
        return ToStringBuilder.reflectionToString(this,
                CommonToStringStyle.getStyle());
    }

}
