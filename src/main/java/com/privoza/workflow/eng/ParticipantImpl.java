/*
 * Exposes a participant's attributes by looking up fixed metadata field ids on a wrapped asset.
 * Each getter delegates to one private lookup. That lookup returns a domain value's display text
 * or the field's plain string, and null when the asset, its metadata or the field is absent.
 * Nothing is stored beyond the asset, so each getter repeats the lookup on every call.
 */
package com.privoza.workflow.eng;

import com.eldanex.asset.Asset;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.DomainValue;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataValue;
import com.privoza.workflow.Participant;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;

/**
 * Implementation of Participant.
 *
 * @see com.privoza.workflow.Participant
 */
public class ParticipantImpl implements Participant, Serializable {
    private static final Log log = LogFactory.getLog(ParticipantImpl.class);

    /**
     * May be null; then every string getter returns null and isEmailEnabled returns false.
     */
    Asset asset = null;

    public ParticipantImpl(Asset asset) throws TeamsException {
        this.asset = asset;
    }

    public String getFirstName() {
        return getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.FIRST NAME");
    }

    public String getLastName() {
        return getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.LAST NAME");
    }

    public String getFullName() {
        // Concatenates even when a part is missing, so a last name of Smith with no first name
        // gives "Smith, null".
        return getLastName() + ", " + getFirstName();
    }

    public String getEmail() {
        return getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.EMAIL ADDRESS");
    }

    public String getParticipantID() {
        return getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.ID");
    }

    public String getDepartment() {
        return getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.DEPARTMENT");
    }

    public String getLoginName() {
        return getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.TEAMS USER ID");
    }

    public boolean isEmailEnabled() {
        String isEmableEnabled = getScalarStringValue("ELDANEX.FIELD.PARTICIPANT.EMAIL ENABLED");

        // Only an exact, case-sensitive Y counts as enabled; null, y or Yes all give false.
        if (isEmableEnabled != null && isEmableEnabled.equals("Y")) {
            return true;
        } else {
            return false;
        }
    }

    private String getScalarStringValue(String id) {
        String value = null;

        if (asset != null) {
            MetadataCollection metadataCollection = asset.getMetadata();

            if (metadataCollection != null && metadataCollection.findElementById(new TeamsIdentifier(id)) != null) {
                MetadataField metadataField = (MetadataField) metadataCollection.findElementById(new TeamsIdentifier(id));
                MetadataValue metadataValue = metadataField.getValue();

                // For a domain field the display value is returned rather than the stored value; a
                // null domain value leaves the result null.
                if (metadataValue.isDomainValue()) {
                    DomainValue domainValue = (DomainValue) metadataValue.getValue();

                    if (domainValue != null) {
                        value = domainValue.getDisplayValue();
                    }
                } else {
                    value = metadataValue.getStringValue();
                }
            }
        }

        return value;
    }
}
