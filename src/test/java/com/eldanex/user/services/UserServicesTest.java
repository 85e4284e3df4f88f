/*
 * Checks that UserServices.retrieveTeamsUsersByLoginName passes the login-name array and the
 * session to the UserBean as given. The call's result is not examined.
 */
package com.eldanex.user.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class UserServicesTest
{
    @Test
    void usersByLoginNameAreAskedOfTheUserBean() throws Exception
    {
        StandInBean bean = AppServerContextFactory.bean("UserBean");
        SecuritySession session = new SecuritySession();
        String[] loginNames = { "jdoe" };

        UserServices.getInstance().retrieveTeamsUsersByLoginName(loginNames, session);

        // assertArrayEquals compares the nested String array element by element.
        assertArrayEquals(new Object[] { loginNames, session }, bean.lastArguments());
    }
}
