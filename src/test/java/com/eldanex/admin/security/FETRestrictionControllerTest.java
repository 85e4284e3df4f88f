/*
 * Tests how FETRestrictionController stores restrictions per FET and per role, and how an FET's
 * key is built. An FET can be made from four parts (action, resource, a blank third part here, and
 * a qualifier) or from one token string. Both forms must yield the same upper-case key, and that
 * equality is what lets a restriction added by token match a FET built from parts.
 */
package com.eldanex.admin.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import evsara.common.common.TRoleInfo;

class FETRestrictionControllerTest
{
    @Test
    void restrictionAddedForARoleHoldsForThatRoleOnly() throws Exception
    {
        FETRestrictionController controller = new FETRestrictionController();
        FET view = new FET("view", "properties", null, "folder");
        FET edit = new FET(TokenConstants.PROPERTY_TEMPLATES_EDIT);
        assertTrue(controller.addValidFETs(new FET[] { view, edit }));
        assertTrue(controller.addValidRoles(new TRoleInfo[] { new TRoleInfo(2, "Editor", null), new TRoleInfo(3, "Viewer", null),
                new TRoleInfo(TRoleInfo.ROLE_ID_NO_ACCESS, "No Access", null) }));

        // The padded, upper-case token names the same FET as view: its qualifier "folder" appears
        // as "(FOLDER)" after the resource.
        assertTrue(controller.addRestriction(new FET("  PROPERTIES(FOLDER):VIEW "), 3));

        assertTrue(controller.restrictionExists(view, 3));
        assertFalse(controller.restrictionExists(edit, 3));
        assertFalse(controller.restrictionExists(view, 2));
        // No restriction was ever added for the no-access role, yet it is restricted from edit.
        assertTrue(controller.restrictionExists(edit, TRoleInfo.ROLE_ID_NO_ACCESS));
    }

    @Test
    void unknownRoleIdIsAnsweredWithoutARestriction()
    {
        FETRestrictionController controller = new FETRestrictionController();
        FET view = new FET("view", "properties", null, "folder");
        controller.addValidFET(view);
        controller.addValidRole(new TRoleInfo(3, "Viewer", null));

        assertFalse(controller.restrictionExists(view, 42));
        assertFalse(controller.addRestriction(view, 42));
        assertFalse(controller.isValidRole(new TRoleInfo(42, "Ghost", null)));
    }

    @Test
    void tokenIsBuiltInUpperCaseFromItsNonBlankParts()
    {
        assertEquals(TokenConstants.PROPERTY_TEMPLATES_VIEW, new FET("VIEW", "PROPERTY_TEMPLATES", " ", null).getKey());
        // The key takes the form RESOURCE:ACTION, upper-cased and with null or blank parts left
        // out. When every part is blank the key is null.
        assertEquals(new FET("ROLE:MANAGE"), new FET("manage", "role", null, null));
        assertEquals(null, new FET(null, " ", null, "").getKey());
        assertFalse(FETRestrictionController.isValidFET(null));
    }
}
