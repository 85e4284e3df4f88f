/*
 * Checks the life cycle of a trigger mapping in MetadataServices. A mapping added under a field id
 * is found again through an equal identifier, appears in the full list, and is gone after
 * deletion.
 */
package com.eldanex.metadata.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.TriggerMapping;
import com.eldanex.security.SecuritySession;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class MetadataServicesTest
{
	private final SecuritySession session = new SecuritySession();

	private final MetadataServices metadata = MetadataServices.getInstance();

	@Test
	void triggerMappingIsAddedFoundByItsFieldAndDeleted() throws Exception
	{
		TeamsIdentifier triggerField = new TeamsIdentifier("CM.FIELD.COUNTRY");
		TriggerMapping mapping = new TriggerMapping();
		mapping.setId(triggerField);

		metadata.addTriggerMapping(mapping, session);

		// The lookup builds a new TeamsIdentifier with the same text, so identifiers must match by
		// value. The stored instance itself must come back.
		assertSame(mapping, metadata.retrieveTriggerMappingById(new TeamsIdentifier("CM.FIELD.COUNTRY"), session));
		// The list must hold exactly this one mapping.
		assertEquals(Arrays.asList(mapping), metadata.retrieveTriggerMappings(session));
		metadata.deleteTriggerMapping(triggerField, session);
		// After deletion the lookup returns null rather than throwing.
		assertNull(metadata.retrieveTriggerMappingById(triggerField, session));
	}
}
