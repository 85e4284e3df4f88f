/*
 * Checks two things in UserPreferenceServices. A created preference template must be returned
 * again by retrievePreferenceTemplates. updateUserPreference must hand the user id, section name,
 * byte data and session to UserPreferenceBean through the UserPreferenceService interface.
 */
package com.eldanex.preference.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.preference.UserPreferenceTemplate;
import com.eldanex.preference.interfaces.UserPreferenceService;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class UserPreferenceServicesTest
{
    @Test
    void templatesAndPreferencesGoToThePreferenceBean() throws Exception
    {
        SecuritySession session = new SecuritySession();
        UserPreferenceServices preferences = UserPreferenceServices.getInstance();
        UserPreferenceTemplate template = new UserPreferenceTemplate();
        StandInBean bean = AppServerContextFactory.bean("UserPreferenceBean");

        preferences.createPreferenceTemplate(template, true, session);
        // The result must be an array holding just the created template.
        assertArrayEquals(new UserPreferenceTemplate[] { template }, preferences.retrievePreferenceTemplates(session));

        byte[] section = { 1, 2, 3 };
        preferences.updateUserPreference("jdoe", "SEARCH", section, session);
        assertEquals(UserPreferenceService.class, bean.lastMethod().getDeclaringClass());
        // assertArrayEquals compares nested arrays deeply, so the byte section is matched by its
        // contents along with the other arguments in order.
        assertArrayEquals(new Object[] { "jdoe", "SEARCH", section, session }, bean.lastArguments());
    }
}
