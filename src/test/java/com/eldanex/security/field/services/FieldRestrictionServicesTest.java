/*
 * Checks that a field restriction created through FieldRestrictionServices shows up in the full
 * list and disappears once deleted. Deletion uses the identifier the create call returned. Both
 * steps go through the same singleton and session, so each list read reflects the change just
 * made.
 */
package com.eldanex.security.field.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;

import org.junit.jupiter.api.Test;

class FieldRestrictionServicesTest
{
    @Test
    void createdRestrictionIsListedUntilDeleted() throws Exception
    {
        SecuritySession session = new SecuritySession();
        FieldRestrictionServices restrictions = FieldRestrictionServices.getInstance();
        FieldRestriction confidential = new FieldRestriction();

        // The returned identifier is the only handle the delete call takes. contains matches
        // through equals, here on the very instance that was created.
        TeamsNumberIdentifier id = restrictions.createFieldRestriction(confidential, session);
        assertTrue(restrictions.getAllFieldRestrictions(session).contains(confidential));

        restrictions.deleteFieldRestriction(id, session);
        assertFalse(restrictions.getAllFieldRestrictions(session).contains(confidential));
    }
}
