/*
 * Tests a full round trip through AssetImporterJobsServices: create, update, read back, delete,
 * then read again.
 */
package com.eldanex.asset.bulk.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.asset.AssetImporterJob;

import org.junit.jupiter.api.Test;

class AssetImporterJobsServicesTest
{
    @Test
    void importerJobIsCreatedFoundUpdatedAndDeleted() throws Exception
    {
        AssetImporterJobsServices jobs = AssetImporterJobsServices.getInstance();
        SecuritySession session = new SecuritySession();
        AssetImporterJob job = new AssetImporterJob();
        job.setName("nightly");

        String id = jobs.createAssetImporterJob(job, session).getId();
        AssetImporterJob renamed = new AssetImporterJob();
        // The update is made through a new object that carries only the created id and a new name.
        renamed.setId(id);
        renamed.setName("weekly");
        jobs.updateAssetImporterJob(renamed, session);

        assertEquals("weekly", jobs.retrieveAssetImporterJobById(id, session).getName());
        jobs.deleteAssetImporterJob(id, session);
        // After the delete, a lookup by the same id returns null rather than throwing.
        assertNull(jobs.retrieveAssetImporterJobById(id, session));
    }
}
