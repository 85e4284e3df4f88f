/*
 * Checks that HightailServices forwards its calls to the bean registered as HightailBean, with
 * every argument passed unchanged and in order, and that it returns what the bean holds. The bean
 * is fetched before the calls so that the method and arguments it reports for the latest call can
 * be compared after each service call.
 */
package com.eldanex.hightail.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.hightail.HightailSpace;
import com.eldanex.hightail.UserContact;
import com.eldanex.hightail.interfaces.HightailService;
import com.eldanex.security.SecuritySession;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class HightailServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void spaceIsCreatedAndContactsAreReadThroughTheHightailBean() throws Exception
    {
        StandInBean bean = AppServerContextFactory.bean("HightailBean");
        HightailServices.getInstance().createSpace(HightailSpace.SpaceType.REVIEW, "jdoe@example.com", "Spring", session);
        // The reported method must be declared on the HightailService interface, which shows the
        // call went through that interface.
        assertEquals(HightailService.class, bean.lastMethod().getDeclaringClass());
        assertArrayEquals(new Object[] { HightailSpace.SpaceType.REVIEW, "jdoe@example.com", "Spring", session },
                bean.lastArguments());

        UserContact contact = new UserContact("Jane", "jane@example.com", null);
        // The contact placed in the bean's entities is what getContacts must return, as a
        // one-element list. The list identifier and the limit of 10 then appear among the reported
        // arguments exactly as given.
        bean.entities().add(contact);
        assertEquals(Collections.singletonList(contact), HightailServices.getInstance().getContacts("jdoe@example.com",
                new TeamsIdentifier("LIST"), 10, session));
        assertArrayEquals(new Object[] { "jdoe@example.com", new TeamsIdentifier("LIST"), 10, session },
                bean.lastArguments());
    }
}
