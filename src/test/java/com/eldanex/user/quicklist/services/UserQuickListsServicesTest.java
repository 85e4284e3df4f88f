/*
 * Checks UserQuickListsServices. A created quick list is retrieved by its returned identifier as
 * the same object. After deletion the same lookup returns null instead of throwing.
 */
package com.eldanex.user.quicklist.services;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.quicklist.UserQuickList;

import org.junit.jupiter.api.Test;

class UserQuickListsServicesTest
{
    @Test
    void quickListIsFoundByItsIdentifierUntilDeleted() throws Exception
    {
        SecuritySession session = new SecuritySession();
        UserQuickListsServices quickLists = UserQuickListsServices.getInstance();
        UserQuickList reviewers = new UserQuickList();

        // The returned TeamsIdentifier is the key for both retrieval and deletion.
        TeamsIdentifier id = quickLists.createQuickList(reviewers, session);
        assertSame(reviewers, quickLists.retrieveQuickListById(id, session));

        quickLists.deleteQuickList(id, session);
        assertNull(quickLists.retrieveQuickListById(id, session));
    }
}
