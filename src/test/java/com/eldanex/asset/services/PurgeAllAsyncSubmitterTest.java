/*
 * Checks PurgeAllAsyncSubmitter end to end: it purges asset ids in batches sized by a preference,
 * then publishes a start event and a completion event on the client internal event topic. Each
 * test subscribes to that topic before the submitter runs, since a non-durable topic consumer
 * receives only messages published after it exists. The first test traces batching and per-asset
 * failure through a held lock. The second covers a null id list, for which the recycle bin kept by
 * AssetAdminBean is purged instead. It also covers an empty list with an empty bin, which
 * publishes nothing.
 */
package com.eldanex.asset.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.NameValue;
import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import evsara.common.common.WorkflowEvents;
import standin.appserver.AppServerContextFactory;

class PurgeAllAsyncSubmitterTest
{
    private static SecuritySession session(String loginName)
    {
        SecuritySession session = new SecuritySession();
        session.setLoginName(loginName);
        return session;
    }

    /**
     * Flattens an event's name-value pairs into a map; a repeated name keeps its last value.
     */
    private static Map<String, String> data(Event event)
    {
        Map<String, String> values = new HashMap<String, String>();
        for (NameValue value : event.getData())
        {
            values.put(value.getName(), value.getValue());
        }
        return values;
    }

    @Test
    void assetsArePurgedInBatchesBetweenAStartAndACompletedEvent() throws Exception
    {
        // A bulk limit of 2 splits the five ids below into batches [1, 2], [3, 4] and [5].
        AppServerContextFactory.bean("SystemBean").entities().add(new PrefData("COMMON", "CLIENT",
                "BULK_OPERATIONS_ASSET_LIMIT", "2", PrefData.PrefDataType.INTEGER, true));
        List<AssetIdentifier> ids = new ArrayList<AssetIdentifier>();
        for (int i = 1; i <= 5; i++)
        {
            ids.add(new AssetIdentifier("purge-" + i));
        }
        // Another user holds the lock of the third asset, so the second batch purges only its other asset.
        AssetServices.getInstance().lockAsset(ids.get(2), session("jdoe"));

        InitialContext context = EjbJndiUtil.getInitialContext();
        Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
        try
        {
            connection.start();
            // A non-transacted, auto-acknowledging session, so each received message needs no
            // explicit acknowledgement.
            MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
                    .createConsumer((Destination) context.lookup(EventConstants.CLIENT_INTERNAL_EVENT_TOPIC));

            // The receives below wait up to ten seconds each, so the events may arrive after
            // initiate returns.
            new PurgeAllAsyncSubmitter(ids, session("tsuper")).initiate();

            Event started = EventUtils.buildEvent((MapMessage) consumer.receive(10000));
            assertEquals(WorkflowEvents.PURGE_ALL_ASSETS_STARTED_WF, started.getEventId());
            // The start event lists every requested id as formatted by List.toString, e.g.
            // "[purge-1, ..., purge-5]".
            assertEquals(ids.toString(), data(started).get("ProcessingAssetIds"));

            Event completed = EventUtils.buildEvent((MapMessage) consumer.receive(10000));
            assertEquals(WorkflowEvents.PURGE_ALL_ASSETS_SUCCESS_WF, completed.getEventId());
            // Its batch partner purge-4 still succeeds, so one failing asset does not sink the
            // rest of its batch.
            assertEquals(Arrays.asList(ids.get(0), ids.get(1), ids.get(3), ids.get(4)).toString(),
                    data(completed).get("SuccessfulAssetIds"));
            assertEquals(Arrays.asList(ids.get(2)).toString(), data(completed).get("FailedAssetIds"));
            // Both events carry the same object name, which ties the completion to its start.
            assertEquals(started.getObjectName(), completed.getObjectName());
            // Batches of two: the last one holds the fifth asset alone.
            assertEquals(Arrays.asList(ids.get(4)), AppServerContextFactory.bean("AssetBean").lastArguments()[0]);
            // Half a second with nothing more received shows that the run sent exactly two events.
            assertNull(consumer.receive(500));
        }
        finally
        {
            // Closing in finally releases the consumer even when an assertion fails.
            connection.close();
        }
    }

    @Test
    void withoutIdsTheRecycleBinIsPurgedAndAnEmptyBinSendsNoEvent() throws Exception
    {
        // The AssetAdminBean entity list serves as the recycle bin; clearing it first drops
        // anything left by other tests.
        List<Object> recycleBin = AppServerContextFactory.bean("AssetAdminBean").entities();
        recycleBin.clear();
        recycleBin.add(new AssetIdentifier("binned-1"));

        InitialContext context = EjbJndiUtil.getInitialContext();
        Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
        try
        {
            connection.start();
            MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
                    .createConsumer((Destination) context.lookup(EventConstants.CLIENT_INTERNAL_EVENT_TOPIC));

            // process runs with the given session, and a null id list makes it take the bin
            // contents, so the events name binned-1.
            new PurgeAllAsyncSubmitter(null, session("tsuper")).process(session("tsuper"));
            assertEquals("[binned-1]", data(EventUtils.buildEvent((MapMessage) consumer.receive(10000))).get("ProcessingAssetIds"));
            assertEquals("[binned-1]", data(EventUtils.buildEvent((MapMessage) consumer.receive(10000))).get("SuccessfulAssetIds"));

            recycleBin.clear();
            // With both the id list and the bin empty there is nothing to purge, and the short
            // receive below shows no start event is sent.
            new PurgeAllAsyncSubmitter(new ArrayList<AssetIdentifier>(), session("tsuper")).process(session("tsuper"));
            assertNull(consumer.receive(500));
        }
        finally
        {
            connection.close();
        }
    }
}
