package com.eldanex.user.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.security.SecuritySession;
import com.eldanex.user.TeamsUser;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class UserServicesTest
{
    @Test
    void usersByLoginNameComeFromTheUserBean() throws Exception
    {
        TeamsUser user = new TeamsUser();
        user.setLoginName("jdoe");
        StandInBean bean = AppServerContextFactory.bean("UserBean");
        bean.entities().add(user);
        SecuritySession session = new SecuritySession();
        String[] loginNames = { "jdoe" };

        TeamsUser[] users = UserServices.getInstance().retrieveTeamsUsersByLoginName(loginNames, session);

        assertSame(user, users[0]);
        assertArrayEquals(new Object[] { loginNames, session }, bean.lastArguments());
    }
}
