/*
 * Checks that CollectionServices gives a new collection an id, and that a lookup by that id
 * returns the very object that was created.
 */
package com.weldero.collection.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.security.SecuritySession;
import com.weldero.collection.Collection;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class CollectionServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void createdCollectionIsFoundByItsId() throws Exception
    {
        Collection collection = new Collection();

        // The collection is passed in without an id, and the returned object must carry one.
        Collection created = CollectionServices.getInstance().createCollection(collection, null, session);

        assertNotNull(created.getId());
        // assertSame requires the identical instance back, not just an equal copy.
        assertSame(created, CollectionServices.getInstance().getUserCollectionById(created.getId(), null, session));
    }
}
