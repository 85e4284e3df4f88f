/*
 * Walks a recent search through save, list and delete with one session; the counts of one and then
 * zero assume no other search is stored for that session when the test starts.
 */
package com.weldero.recentsearch.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.security.SecuritySession;
import com.weldero.recentsearch.RecentSearch;

import org.junit.jupiter.api.Test;

class RecentSearchServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void savedSearchIsListedAndGoneOnceDeleted() throws Exception
    {
        RecentSearchServices services = RecentSearchServices.getInstance();
        RecentSearch search = new RecentSearch();

        // saveRecentSearch returns the same instance it was given, with an id now filled in.
        assertSame(search, services.saveRecentSearch(search, session));
        assertNotNull(search.getId());
        assertEquals(1, services.retrieveRecentSearches(session).size());
        services.deleteRecentSearch(search.getId(), session);
        assertEquals(0, services.retrieveRecentSearches(session).size());
    }
}
