/*
 * Checks UserGroupServices. A created group is retrieved as the same object. Adding one user sends
 * the SecurityBean the group id, the user's login name in a list, and the session. An empty user
 * array is refused with a BaseTeamsException.
 */
package com.eldanex.security.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.user.UserIdentifier;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class UserGroupServicesTest
{
    private final SecuritySession session = new SecuritySession();

    private final UserGroupServices groups = UserGroupServices.getInstance();

    /**
     * Looked up by name once per test instance, so the arguments of the last SecurityBean call can
     * be read after the call under test.
     */
    private final StandInBean bean = AppServerContextFactory.bean("SecurityBean");

    @Test
    void createdGroupIsFoundAndGetsItsUsersAsLoginIds() throws Exception
    {
        UserGroup editors = new UserGroup();
        editors.setName("Editors");
        // The first argument is null. The returned identifier is what both the retrieval and the
        // later add use.
        TeamsNumberIdentifier id = groups.createUserGroup(null, editors, session);
        assertSame(editors, groups.retrieveUserGroup(id, session));

        groups.addUserGroupUser(id, new UserIdentifier("jdoe"), session);
        // The UserIdentifier reaches the bean as its login string wrapped in a list, not as the
        // identifier object.
        assertArrayEquals(new Object[] { id, Arrays.asList("jdoe"), session }, bean.lastArguments());
    }

    @Test
    void emptyUserListIsRefusedBeforeTheCall()
    {
        // An empty array is rejected with the default error message id.
        BaseTeamsException e = assertThrows(BaseTeamsException.class,
                () -> groups.addUserGroupUsers(new TeamsNumberIdentifier(5L), new UserIdentifier[0], session));
        assertEquals("message.error.default", e.getMessageId());
    }
}
