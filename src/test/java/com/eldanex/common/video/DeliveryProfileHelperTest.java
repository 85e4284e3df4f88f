/*
 * Checks delivery profiles. DeliveryProfileHelper finds a profile by name in the
 * DeliveryProfiles.xml list under teams home and loads its detail. DeliveryProfileUserAccessHelper
 * filters the list by the tokens the session's role is denied. The last test edits the shared list
 * file and adds a denied token to the role bean, then undoes both in a finally block so other
 * tests see the original state.
 */
package com.eldanex.common.video;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.role.RestrictedFunctionalityToken;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class DeliveryProfileHelperTest
{
    @Test
    void profileNamedInTheListIsReadFromItsFile() throws Exception
    {
        // Web has an entry in the list; the output, destination and metadata checked below come
        // from the profile file that entry leads to.
        DeliveryProfileDetail detail = DeliveryProfileHelper.getDeliveryProfileDetailForProfileName("Web");

        assertEquals("Web", detail.getName());
        DeliveryProfileOutput output = detail.getOutputs()[0];
        assertEquals("mp4", output.getFileExtension());
        assertTrue(detail.includesTranscode());
        assertEquals("FILE", output.getDestinations()[0].getType());
        assertEquals("delivery/web", output.getDestinations()[0].getParms().get("directory"));
        assertTrue(detail.includesMetadata());
        assertArrayEquals(new String[] { "NAME" }, detail.getMetadata()[0].getAllowedFields());
    }

    @Test
    void profileNotInTheListIsAnError()
    {
        // Print has no entry in the list, so the look-up throws DeliveryProfileException instead
        // of returning null.
        assertThrows(DeliveryProfileException.class,
                () -> DeliveryProfileHelper.getDeliveryProfileDetailForProfileName("Print"));
    }

    @Test
    void userSeesOnlyTheProfilesWhoseTokenHisRoleIsNotDenied() throws Exception
    {
        File list = new File(System.getProperty("TEAMS_HOME"), "data/delivery/profiles/DeliveryProfiles.xml");
        String original = new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8);
        // Two profiles, each with an rft token, are spliced in before the closing tag, after the
        // entries already in the file.
        Files.write(list.toPath(), original.replace("</DeliveryProfiles>",
                "<DeliveryProfile name=\"Broadcast\" description=\"MXF\" rft=\"DELIVER_BROADCAST\" location=\"b.xml\"/>"
                        + "<DeliveryProfile name=\"Archive\" description=\"ProRes\" rft=\"DELIVER_ARCHIVE\" location=\"a.xml\"/>"
                        + "</DeliveryProfiles>").getBytes(StandardCharsets.UTF_8));
        StandInBean roleBean = AppServerContextFactory.bean("RoleBean");
        RestrictedFunctionalityToken denied = new RestrictedFunctionalityToken("DELIVER_BROADCAST");
        // Adding this token to the role bean's entities denies DELIVER_BROADCAST. Broadcast then
        // drops out, and Web and Archive keep their list order.
        roleBean.entities().add(denied);
        try
        {
            SecuritySession session = new SecuritySession();
            assertArrayEquals(new String[] { "Web", "Archive" }, DeliveryProfileUserAccessHelper.getAllowedDeliveryProfileNames(session));
            // Archive is third in the file but gets option value 1, its index among the allowed
            // profiles.
            assertEquals("1", DeliveryProfileUserAccessHelper.getAllowedDeliveryOptionBeans(session).get(1).getOptionValue());
        }
        finally
        {
            // The token is removed and the file gets its original bytes back, even when an
            // assertion above has failed.
            roleBean.entities().remove(denied);
            Files.write(list.toPath(), original.getBytes(StandardCharsets.UTF_8));
        }
    }
}
