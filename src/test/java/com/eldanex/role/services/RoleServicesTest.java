/*
 * Checks that RoleServices stores features and roles so that they can be found again. It also
 * checks how Role reports admin access and no access from the identifier it was built with.
 */
package com.eldanex.role.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class RoleServicesTest
{
    @Test
    void featureAndRoleAreStoredAndFoundAgain() throws Exception
    {
        SecuritySession session = new SecuritySession();
        RoleServices roles = RoleServices.getInstance();
        Feature feature = new Feature();

        // The feature returned by createOrUpdateFeature, not the one passed in, is handed on to
        // createOrUpdateRole.
        Feature created = roles.createOrUpdateFeature(feature, session);

        Role editor = new Role(new RoleIdentifier(12L), "Editor");
        // createOrUpdateRole must return a role that keeps the name it was given.
        assertEquals("Editor", roles.createOrUpdateRole(editor, Arrays.asList(created), session).getName());
        // contains relies on Role's equals, so the retrieved array must hold a role equal to
        // editor.
        assertTrue(Arrays.asList(roles.retrieveRoles(session)).contains(editor));
    }

    @Test
    void onlyTheAdministratorRoleHasAdminAccess()
    {
        // The predefined administrator id and name give admin access, an ordinary id such as 12
        // does not, and ROLE_ID_NO_ACCESS makes isNoAccess true.
        assertTrue(new Role(Role.ROLE_ID_ADMINISTRATOR, Role.ROLE_NAME_ADMINISTRATOR).isAdminAccess());
        assertFalse(new Role(new RoleIdentifier(12L), "Editor").isAdminAccess());
        assertTrue(new Role(Role.ROLE_ID_NO_ACCESS, "No Access").isNoAccess());
    }
}
