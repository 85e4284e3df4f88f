/*
 * Checks event publishing and listener registration through EventServices and EventPublisher. Each
 * test signs in and stores two event configurations, one enabled externally and one disabled. It
 * then registers a listener that puts received events on a queue and polls that queue with a
 * timeout. Listeners are removed in finally blocks because their client and subscription names are
 * fixed strings.
 */
package com.eldanex.event.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.NameValue;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.Event;
import com.eldanex.event.EventConfiguration;
import com.eldanex.event.EventConstants;
import com.eldanex.event.EventPublisher;
import com.eldanex.event.MessageKeyCatalog;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;

import evsara.common.common.WorkflowEvents;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class EventServicesTest
{
	/**
	 * An event id the server knows; configure turns it on externally.
	 */
	private static final TeamsIdentifier ENABLED = WorkflowEvents.SAVE_METADATA_CHANGES_WF;

	/**
	 * Configured but disabled, so publishing it does not fail, yet nothing reaches listeners.
	 */
	private static final TeamsIdentifier DISABLED = new TeamsIdentifier("TEST.EVENT.DISABLED");

	private final EventServices events = EventServices.getInstance();

	/**
	 * Every test calls this first so that both event ids are configured before anything is
	 * published.
	 */
	private SecuritySession configure() throws Exception
	{
		SecuritySession session = AuthenticationServices.getInstance().login("jdoe", "jdoe-secret");
		events.updateEventConfigurations(Arrays.asList(configuration(ENABLED, true), configuration(DISABLED, false)), session);
		return session;
	}

	private static EventConfiguration configuration(TeamsIdentifier eventId, boolean enabled)
	{
		EventConfiguration configuration = new EventConfiguration();
		configuration.setEventId(eventId);
		configuration.setEnabledExternal(enabled);
		return configuration;
	}

	@Test
	void publishedEventArrivesAtRegisteredListenerAndReadsBack() throws Exception
	{
		SecuritySession session = configure();
		BlockingQueue<Event> received = new LinkedBlockingQueue<Event>();
		// A durable listener needs a client id and a subscription name; received::add feeds the
		// queue the test polls.
		events.addDurableEventListener("cm-client", "cm-sub", received::add, session);
		try
		{
			// NameValue takes name, old value and new value here, as the checks show: red comes
			// back as the old value and blue as the value. Only the MetadataField Value entry
			// keeps its old value in the XML, while Field loses x.
			Event event = new Event(EventConstants.EventContextType.AUDIT, 3, ENABLED,
					new NameValue[] { new NameValue("MetadataField Value", "red", "blue"), new NameValue("Field", "x", "COLOR") });
			event.setObjectData("asset-1", "Sunset", EventConstants.CONTAINER_OBJECT_TYPE_STR);
			event.setMessage("changed");
			// The disabled event comes first in the array. The enabled one still arrives and the
			// later one-second poll finds nothing, so the disabled event is skipped without
			// stopping the batch.
			EventPublisher.sendTeamsEvents(new Event[] { new Event(EventConstants.EventContextType.AUDIT, 3, DISABLED), event },
					false, session);

			// Ten seconds allows for delivery that is not immediate. The user id comes from the
			// session, since the event was built without one.
			Event arrived = received.poll(10, TimeUnit.SECONDS);
			assertEquals(ENABLED, arrived.getEventId());
			assertEquals(session.getUserId(), arrived.getUserId());
			assertEquals("asset-1", arrived.getObjectId());
			assertEquals("Sunset", arrived.getObjectName());
			assertEquals("changed", arrived.getMessage());
			NameValue[] data = EventUtils.extractAttributesFromEventXmlContent(arrived.getXmlContent());
			assertEquals("MetadataField Value", data[0].getName());
			assertEquals("blue", data[0].getValue());
			assertEquals("red", data[0].getOldValue());
			assertNull(data[1].getOldValue(), "only the field value carries its old value");
			assertNull(received.poll(1, TimeUnit.SECONDS), "the disabled event is not sent");
		}
		finally
		{
			events.removeEventListener("cm-client", "cm-sub", session);
		}
	}

	@Test
	void removedListenerHearsNothingMore() throws Exception
	{
		SecuritySession session = configure();
		BlockingQueue<Event> received = new LinkedBlockingQueue<Event>();
		// The name has surrounding spaces; removing with the identical string must unregister it.
		events.addEventListener(" cm-plain ", received::add, session);
		events.removeEventListener(" cm-plain ", session);

		// This is published after removal, so a one-second poll that returns null shows nothing
		// was delivered.
		EventPublisher.sendTeamsEvent(new Event(EventConstants.EventContextType.AUDIT, 3, ENABLED), false, session);

		assertNull(received.poll(1, TimeUnit.SECONDS));
	}

	@Test
	void twoDurableSubscriptionsOfOneClientIdBothWork() throws Exception
	{
		SecuritySession session = configure();
		BlockingQueue<Event> second = new LinkedBlockingQueue<Event>();
		// The first subscription drops its events and only holds the shared client id. Removing it
		// must leave the second subscription under that id working.
		events.addDurableEventListener("cm-shared", "cm-first", event -> { }, session);
		try
		{
			events.addDurableEventListener("cm-shared", "cm-second", second::add, session);
			events.removeEventListener("cm-shared", "cm-first", session);

			EventPublisher.sendTeamsEvent(new Event(EventConstants.EventContextType.AUDIT, 3, ENABLED), false, session);

			assertEquals(ENABLED, second.poll(10, TimeUnit.SECONDS).getEventId());
		}
		finally
		{
			// cm-first was already removed in the try block; removing it again must not throw, or
			// cm-second would stay registered.
			events.removeEventListener("cm-shared", "cm-first", session);
			events.removeEventListener("cm-shared", "cm-second", session);
		}
	}

	@Test
	void unknownEventIdFailsTheWholeBatchAndListenersNeedAClientId() throws Exception
	{
		SecuritySession session = configure();
		// An id that configure never stored fails the publish with the invalid-argument key, even
		// in a one-event batch.
		BaseTeamsException unknown = assertThrows(BaseTeamsException.class, () -> EventPublisher.sendTeamsEvent(
				new Event(EventConstants.EventContextType.AUDIT, 3, new TeamsIdentifier("TEST.EVENT.UNKNOWN")), false, session));
		assertEquals(MessageKeyCatalog.MESSAGE_ERROR_EVENT_INVALID_ARGUMENT_KEY, unknown.getMessageId());
		// A null client id is refused with its own message key.
		BaseTeamsException noClient = assertThrows(BaseTeamsException.class,
				() -> events.addDurableEventListener(null, "sub", event -> { }, session));
		assertEquals(MessageKeyCatalog.MESSAGE_ERROR_INVALID_CLIENT_ID, noClient.getMessageId());
	}
}
