/*
 * Tests JobServices in two ways. The first test initiates a job whose context nests a map wrapper
 * holding a list wrapper, both containing nulls. It then retrieves the job by its new id and
 * checks that the adapter's marshalling removes those nulls at each level. The second test checks
 * which JobBean method a task-list request is routed to, and with which arguments.
 */
package com.weldero.job.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.security.SecuritySession;
import com.weldero.job.Job;
import com.weldero.job.JobClass;
import com.weldero.job.JobContext;
import com.weldero.job.JobRequest;
import com.weldero.job.context.ListContextWrapper;
import com.weldero.job.context.MapContextWrapper;
import com.weldero.job.context.MapContextWrapperAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class JobServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void jobInitiatedWithContextDataIsRetrievedWithItAndTheAdaptersDropItsNullsAtEveryLevel() throws Exception
    {
        ListContextWrapper assets = new ListContextWrapper();
        // The null between "a1" and "a2" is expected to be gone after marshalling, leaving the
        // other two in order.
        assets.setListData(new ArrayList<Object>(Arrays.asList("a1", null, "a2")));
        Map<String, Object> inner = new LinkedHashMap<String, Object>();
        inner.put("assets", assets);
        // A map key whose value is null is expected to be dropped as well, so only "assets"
        // remains.
        inner.put("comment", null);
        MapContextWrapper wrapper = new MapContextWrapper();
        wrapper.setMapData(inner);
        JobContext context = new JobContext();
        // The context data is a mutable HashMap holding one entry, under the name "importJob".
        context.setData(new HashMap<String, Object>(Collections.singletonMap("importJob", wrapper)));
        JobRequest request = new JobRequest();
        request.setJobName("import-1");
        request.setJobClass(JobClass.IMPORT);
        request.setJobContext(context);

        // initiateJob returns the id that is then used to retrieve the job.
        Long jobId = JobServices.getInstance().initiateJob(request, session);

        Job job = JobServices.getInstance().retrieveJob(jobId, null, session);
        assertEquals("import-1", job.getJobName());
        MapContextWrapper carried = (MapContextWrapper) job.getJobContext().getData().get("importJob");
        // Marshals the wrapper that came back with the job. The nested list is cleaned too, not
        // only the top-level map.
        MapContextWrapper marshalled = new MapContextWrapperAdapter().marshal(carried);
        assertEquals(Collections.singleton("assets"), marshalled.getMapData().keySet());
        assertEquals(Arrays.asList("a1", "a2"), ((ListContextWrapper) marshalled.getMapData().get("assets")).getListData());
    }

    /**
     * The service method and the bean method have different names, so this pins down the mapping
     * from retrieveTasksByJobID to retrieveTaskOnJobID.
     */
    @Test
    void taskListOfAJobGoesToTheBeanMethodOfItsOwnName() throws Exception
    {
        JobServices.getInstance().retrieveTasksByJobID(42L, session);

        StandInBean bean = AppServerContextFactory.bean("JobBean");
        assertEquals("retrieveTaskOnJobID", bean.lastMethod().getName());
        assertEquals(42L, bean.lastArguments()[0]);
        // The session must be passed through as the same instance, as the second argument.
        assertSame(session, bean.lastArguments()[1]);
    }
}
