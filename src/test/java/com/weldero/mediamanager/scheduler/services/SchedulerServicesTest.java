/*
 * Tests SchedulerServices with typed schedules. A delivery schedule and a content-move schedule
 * are saved under the same name, and each is read back as its own subtype through typed and
 * by-type lookups. A delivery job round-trips through the shared Jackson mapper as the base type,
 * deletion is checked, and a lookup after deletion gives null.
 */
package com.weldero.mediamanager.scheduler.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.json.jackson.util.JacksonSerializationUtil;
import com.eldanex.security.SecuritySession;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob;
import com.weldero.mediamanager.scheduler.DeliverySchedulerJob;
import com.weldero.mediamanager.scheduler.ScheduleRecurrence;
import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob.SchedulerJobType;

import java.util.List;

import org.junit.jupiter.api.Test;

class SchedulerServicesTest
{
    private final SecuritySession session = new SecuritySession();

    /**
     * Both tests share the singleton, so schedules saved by one test stay visible to later
     * lookups.
     */
    private final SchedulerServices services = SchedulerServices.getInstance();

    @Test
    void typedScheduleIsSavedAndReadBackAsItsType() throws Exception
    {
        DeliverySchedulerJob delivery = schedule(new DeliverySchedulerJob(), "nightly");
        services.createSchedule(delivery, session);
        // The name "nightly" is reused for a content-move job. This works only because schedules
        // are keyed by both name and type.
        services.createSchedule(schedule(new ContentMoveSchedulerJob(), "nightly"), session);

        // Only the delivery schedule is returned, even though the content-move schedule has the
        // same name.
        List<DeliverySchedulerJob> deliveries = services.retrieveDeliverySchedules(session);
        assertEquals(1, deliveries.size());
        assertEquals(delivery, deliveries.get(0));
        // The content-move job is found under the STORAGE type.
        assertInstanceOf(ContentMoveSchedulerJob.class, services.retrieveSchedule("nightly", SchedulerJobType.STORAGE, session));

        ObjectMapper mapper = JacksonSerializationUtil.getMapperObject();
        // It is read back as the base SchedulerJob type, so the mapper must restore the
        // DeliverySchedulerJob subtype from the JSON itself.
        SchedulerJob read = mapper.readValue(mapper.writeValueAsString(delivery), SchedulerJob.class);
        assertInstanceOf(DeliverySchedulerJob.class, read);
        assertEquals(delivery, read);

        // Deleting returns true. Afterwards a lookup of the same name and type returns null.
        assertTrue(services.deleteSchedule("nightly", SchedulerJobType.DELIVERY, session));
        assertNull(services.retrieveSchedule("nightly", SchedulerJobType.DELIVERY, session));
    }

    /**
     * Gives a job a name and a recurrence, and returns it as its own subtype so callers keep the
     * concrete type.
     */
    private static <T extends SchedulerJob> T schedule(T job, String name)
    {
        ScheduleRecurrence recurrence = new ScheduleRecurrence();
        // A six-field cron-style schedule string.
        recurrence.setScheduleString("0 0 2 * * ?");
        job.setName(name);
        job.setJobRecurrence(recurrence);
        return job;
    }
}
