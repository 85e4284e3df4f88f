/*
 * Checks that ParticipantFactory builds a Participant from the metadata of the asset with the
 * given id. The asset is registered with the AssetBean, so the factory finds it by id. Its fields
 * are named by appending a suffix to a shared participant field prefix.
 */
package com.privoza.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class ParticipantFactoryTest
{
    /**
     * Adds one participant field holding a single value. Calling it twice for the same suffix adds
     * a second element; it does not replace the first.
     */
    private static void put(MetadataCollection metadata, String field, String value)
    {
        MetadataField f = new MetadataField(new TeamsIdentifier("ELDANEX.FIELD.PARTICIPANT." + field));
        f.setValue(new MetadataValue(value));
        metadata.addMetadataElement(f);
    }

    @Test
    void participantIsReadFromTheMetadataOfItsAsset() throws Exception
    {
        MetadataCollection metadata = new MetadataCollection();
        put(metadata, "FIRST NAME", "Ann");
        put(metadata, "LAST NAME", "Lee");
        put(metadata, "TEAMS USER ID", "alee");
        put(metadata, "EMAIL ENABLED", "y");
        Asset asset = new Asset(new AssetIdentifier("participant-1"));
        asset.setMetadata(metadata);
        AppServerContextFactory.bean("AssetBean").entities().add(asset);

        Participant participant = ParticipantFactory.retrieveParticipant("participant-1", new SecuritySession());

        // The full name is built as last name, comma, first name, so Lee and Ann give "Lee, Ann".
        assertEquals("Lee, Ann", participant.getFullName());
        assertEquals("alee", participant.getLoginName());
        // No EMAIL field was added, so the email is expected to be null.
        assertNull(participant.getEmail());
        // The flag was stored as lower-case "y", and the test expects that to read as disabled.
        assertFalse(participant.isEmailEnabled());
        // The old flag element is removed first, so that the upper-case "Y" added next is the only
        // value. With "Y", email counts as enabled.
        metadata.removeMetadataElement(metadata.findElementById(new TeamsIdentifier("ELDANEX.FIELD.PARTICIPANT.EMAIL ENABLED")));
        put(metadata, "EMAIL ENABLED", "Y");
        assertTrue(ParticipantFactory.retrieveParticipant("participant-1", new SecuritySession()).isEmailEnabled());
    }
}
