/*
 * Tests S3ClientPool, whose endpoint, clients and hand-out position are static and shared by every
 * caller. createPool builds the clients for a named region, and getClientFromPool hands them out
 * in turn. createAndGetClient adds a client, which the next request is expected to return. A
 * region given in lower-case, hyphenated form is rejected.
 */
package com.weldero.mediamanager.amazon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class S3ClientPoolTest
{
    private static final BasicAWSCredentials CREDENTIALS = new BasicAWSCredentials("key", "secret");

    @Test
    void clientsAreHandedOutInTurnAndWrapAround()
    {
        // The endpoint is set before the pool is created, so the clients are built against the
        // local address.
        S3ClientPool.setEndPointAddress("http://127.0.0.1:9000");
        S3ClientPool.createPool(2, CREDENTIALS, "US_EAST_1", new ClientConfiguration().withMaxConnections(2));
        List<AmazonS3Client> served = new ArrayList<AmazonS3Client>();
        for (int i = 0; i < 6; i++)
        {
            served.add(S3ClientPool.getClientFromPool());
        }

        // With two clients, the first two requests get the same client and the third gets a
        // different one. The fifth and sixth match the third and first.
        assertSame(served.get(0), served.get(1));
        assertNotSame(served.get(1), served.get(2));
        assertSame(served.get(2), served.get(4));
        assertSame(served.get(0), served.get(5));

        // The added client differs from both pooled clients, and the next hand-out is expected to
        // return it.
        AmazonS3Client grown = S3ClientPool.createAndGetClient();
        assertNotSame(served.get(0), grown);
        assertNotSame(served.get(2), grown);
        assertSame(grown, S3ClientPool.getClientFromPool());
    }

    @Test
    void unknownRegionNameIsRejected()
    {
        // The region is given in the hyphenated lower-case form instead of the constant-style name
        // "US_EAST_1", and createPool throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> S3ClientPool.createPool(1, CREDENTIALS, "us-east-1", new ClientConfiguration()));
    }
}
