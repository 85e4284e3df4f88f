/*
 * Checks LegacyTransformerHelper.GetTransformerListing. The helper turns its numeric and string
 * flags into a TransformerProperties request to the TransformerBean. It then converts each
 * TransformerInfo the bean returns into a legacy Transformer with attributes. The bean's entities
 * are cleared before each test, so the first test sees only the transformer it adds and the second
 * sees none. Each test reads the request from the bean's last recorded arguments and the status
 * number from the reply.
 */
package com.eldanex.transformer.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.transformer.ArgumentDataType;
import com.eldanex.transformer.ArgumentDisplay;
import com.eldanex.transformer.ArgumentOptionType;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentValue;
import com.eldanex.transformer.TransformerConstants;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerProperties;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import evsara.admin.security.TSecCtx;
import evsara.export.Attributes;
import evsara.export.Transformer;
import evsara.uoi.engine.export.GetTransformerListingReply;
import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class LegacyTransformerHelperTest
{
	private final StandInBean bean = AppServerContextFactory.bean("TransformerBean");

	/**
	 * Passed straight through to the helper; no assertion reads its fields.
	 */
	private final TSecCtx secCtx = new TSecCtx(1L, "1001", "tsuper", 1, "Admin", "T Super", null, null, null);

	@BeforeEach
	void emptyServer()
	{
		// Clearing the shared bean's entities keeps a transformer added in one test out of the
		// next.
		bean.entities().clear();
	}

	@Test
	void listingAsksTheServerWithTheLegacyFlagsAndConvertsItsTransformers()
	{
		// One argument with an id, a name, empty data, option and display types, and a single
		// value "High" = "90". The conversion must carry the id and the value into the legacy
		// attribute.
		TransformerArgument argument = new TransformerArgument();
		argument.setId(new TeamsNumberIdentifier(31L));
		argument.setName("quality");
		argument.setDataType(new ArgumentDataType());
		argument.setOptionType(new ArgumentOptionType());
		argument.setDisplay(new ArgumentDisplay());
		argument.setRequired(true);
		argument.setArgumentNumber(2);
		TransformerArgumentValue high = new TransformerArgumentValue();
		high.setName("High");
		high.setValue("90");
		argument.setValues(Arrays.asList(high));
		// The legacy id 7, not the TeamsIdentifier, becomes the legacy Transformer's id. The
		// export content types become its content types.
		TransformerInfo info = new TransformerInfo();
		info.setId(new TeamsIdentifier("ELDANEX.TRANSFORMER.JPEG"));
		info.setLegacyId(7);
		info.setName("JPEG");
		info.setImportTransformer(true);
		info.setFilterMask(5);
		info.setExportContentTypes(Collections.singletonList("BITMAP"));
		info.setArguments(Arrays.asList(argument));
		bean.entities().add(info);

		// The flags 1, "JOB", 5 and 0 map to the PRIVATE public flag, the JOB type, filter mask 5
		// and PARTIAL detail, as asserted next.
		GetTransformerListingReply reply = new LegacyTransformerHelper().GetTransformerListing(1, "JOB", 5, 0, secCtx);

		TransformerProperties asked = (TransformerProperties) bean.lastArguments()[0];
		assertEquals(TransformerConstants.PUBLIC_FLAG.PRIVATE, asked.getPublicFlag());
		assertEquals(TransformerConstants.TRANSFORMER_TYPE.JOB, asked.getTransformerType());
		assertEquals(5, asked.getFilterMask());
		assertEquals(TransformerConstants.TRANSFORMER_DETAIL.PARTIAL, asked.getLevelOfDetail());
		assertEquals(0, reply.getStatMsg().getStatNum());
		Transformer transformer = reply.getTransformers()[0];
		assertEquals(7, transformer.getId());
		assertEquals(5, transformer.getFilterMask());
		assertArrayEquals(new String[] { "BITMAP" }, transformer.getContentTypes());
		Attributes attribute = transformer.getAttributes()[0];
		assertEquals(31, attribute.getId());
		assertEquals("90", attribute.getValues()[0].getValue());
	}

	@Test
	void outOfRangeFlagsAskForAllTransformersInFullAndNoTransformersGiveAnEmptyListing()
	{
		// The flags 2, "" and -1 map to BOTH, ALL and FULL. With no entities, the reply still has
		// status 0 and an empty, non-null transformer array.
		GetTransformerListingReply reply = new LegacyTransformerHelper().GetTransformerListing(2, "", 0, -1, secCtx);

		TransformerProperties asked = (TransformerProperties) bean.lastArguments()[0];
		assertEquals(TransformerConstants.PUBLIC_FLAG.BOTH, asked.getPublicFlag());
		assertEquals(TransformerConstants.TRANSFORMER_TYPE.ALL, asked.getTransformerType());
		assertEquals(TransformerConstants.TRANSFORMER_DETAIL.FULL, asked.getLevelOfDetail());
		assertEquals(0, reply.getStatMsg().getStatNum());
		assertEquals(0, reply.getTransformers().length);
	}
}
